/*
 * Posts an Identifier to mapi/dod.json and emits the parsed KanalizacjaDataResponse once the
 * returned Single is subscribed.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.KanalizacjaDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface KanalizacjaService {
    @POST("mapi/dod.json")
    fun getKanalizacjaData(@Body identifier: Identifier): Single<KanalizacjaDataResponse>
}
