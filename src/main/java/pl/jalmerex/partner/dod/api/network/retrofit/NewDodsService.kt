/*
 * Uploads a DodDto through postDods and emits one NewDODDataResponse, or an error, after
 * subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.DodDto
import pl.jalmerex.partner.dod.api.model.NewDODDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NewDodsService  {
    @POST("mapi/dod.json")
    fun postDods(@Body dodDto: DodDto): Single<NewDODDataResponse>
}
