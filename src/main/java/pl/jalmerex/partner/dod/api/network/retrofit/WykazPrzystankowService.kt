/*
 * Retrofit POST of an Identifier to mapi/dod.json that emits a WykazPrzystankowDataResponse; the
 * body type and path match UpdateMsgService, and only the parsed response differs.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.WykazPrzystankowDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface WykazPrzystankowService {

    @POST("mapi/dod.json")
    fun getWykazPrzystankowData(@Body identifier: Identifier): Single<WykazPrzystankowDataResponse>

}
