/*
 * Posts a CheckForRoutesAssignedDto to the shared mapi/dod.json path; the Single performs the
 * request on subscription and emits CheckForRoutesAssignedResponse.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.CheckForRoutesAssignedDto
import pl.jalmerex.partner.dod.api.dtos.CheckForRoutesAssignedResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckForRoutesAssignedService {
    @POST("mapi/dod.json")
    fun checkForRoutesAssigned(@Body racount : CheckForRoutesAssignedDto): Single<CheckForRoutesAssignedResponse>
}
