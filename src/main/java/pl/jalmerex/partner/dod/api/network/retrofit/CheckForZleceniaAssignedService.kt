/*
 * Posts a CheckForZleceniaAssignedDto to mapi/dod.json; the single result parses as
 * CheckForZleceniaAssignedResponse, or the Single fails with the request error.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.CheckForZleceniaAssignedDto
import pl.jalmerex.partner.dod.api.dtos.CheckForZleceniaAssignedResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckForZleceniaAssignedService {
    @POST("mapi/dod.json")
    fun checkForZleceniaAssigned(@Body racount  : CheckForZleceniaAssignedDto): Single<CheckForZleceniaAssignedResponse>
}
