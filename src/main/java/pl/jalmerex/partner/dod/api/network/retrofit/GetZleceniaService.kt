/*
 * Posts an Identifier and parses the reply as ExistingEventsResponse, the same type
 * GetEventsService.getAllExistingEvents emits.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface GetZleceniaService {
    @POST("mapi/dod.json")
    fun getZlecenia(@Body identifier: Identifier): Single<ExistingEventsResponse>
}
