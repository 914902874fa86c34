/*
 * Retrofit declaration that POSTs a UserActivityDataDto to mapi/dod.json; the returned Single
 * performs the request when subscribed and emits the UserActivityResponse.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.UserActivityDataDto
import pl.jalmerex.partner.dod.api.model.UserActivityResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SendUserActivityService {

    @POST("mapi/dod.json")
    fun sendUserActivity(@Body userAtivityDataDto: UserActivityDataDto): Single<UserActivityResponse>

}
