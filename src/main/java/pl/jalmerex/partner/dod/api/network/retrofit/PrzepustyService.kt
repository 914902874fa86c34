/*
 * Fetches Przepusty data by posting an Identifier and emits one PrzepustyDataResponse, or an
 * error, per subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.PrzepustyDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface PrzepustyService {
    @POST("mapi/dod.json")
    fun getPrzepustyData(@Body identifier: Identifier): Single<PrzepustyDataResponse>
}
