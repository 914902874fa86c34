/*
 * Retrofit POST of an Identifier to mapi/dod.json that emits an UpdateMsgDataResponse;
 * WykazPrzystankowService sends the same body type to the same path, and only the response type
 * differs.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.UpdateMsgDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateMsgService {

    @POST("mapi/dod.json")
    fun getUpdateMsgData(@Body identifier: Identifier): Single<UpdateMsgDataResponse>
}
