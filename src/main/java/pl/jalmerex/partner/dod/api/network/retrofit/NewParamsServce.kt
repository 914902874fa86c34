/*
 * Posts a NewParamsDto to mapi/dod.json and emits the reply as the generic DefaultResponse, once
 * the Single is subscribed.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.NewParamsDto
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NewParamsServce {
    @POST("mapi/dod.json")
    fun postParams(@Body newParamsDto: NewParamsDto): Single<DefaultResponse>
}
