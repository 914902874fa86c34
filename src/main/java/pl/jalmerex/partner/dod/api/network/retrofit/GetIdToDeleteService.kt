/*
 * Posts an Identifier to mapi/dod.json and emits one IdToDeleteResponse once subscribed; failures
 * arrive as the Single's error.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.IdToDeleteResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface GetIdToDeleteService {
    @POST("mapi/dod.json")
    fun getIdDelete(@Body identifier: Identifier): Single<IdToDeleteResponse>
}
