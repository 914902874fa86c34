/*
 * Retrieves existing events by posting an Identifier; the reply type ExistingEventsResponse is the
 * same one GetZleceniaService uses.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface GetEventsService {
    @POST("mapi/dod.json")
    fun getAllExistingEvents(@Body identifier: Identifier): Single<ExistingEventsResponse>
}
