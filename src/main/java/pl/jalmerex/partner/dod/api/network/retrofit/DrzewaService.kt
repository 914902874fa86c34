/*
 * Fetches Drzewa data by posting an Identifier, whose token comes from TokenHolder unless given,
 * and emits DrzewaDataResponse.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.DrzewaDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface DrzewaService {
    @POST("mapi/dod.json")
    fun getDrzewaData(@Body identifier: Identifier): Single<DrzewaDataResponse>
}
