/*
 * Posts a GetRoutesAssignedDto, passed under the parameter name identifier, and emits one
 * GetRoutesAssignedResponse per subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.GetRoutesAssignedDto
import pl.jalmerex.partner.dod.api.model.GetRoutesAssignedResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GetRoutesAssignedService {
    @POST("mapi/dod.json")
    fun getRoutesAssigned(@Body identifier: GetRoutesAssignedDto): Single<GetRoutesAssignedResponse>
}
