/*
 * Uploads edited events as an EditedEventsDto and emits the server's reply parsed as
 * DefaultResponse, or an error.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.EditedEventsDto
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface EditEventsService {
    @POST("mapi/dod.json")
    fun postEvents(@Body editedEventsDto: EditedEventsDto): Single<DefaultResponse>
}
