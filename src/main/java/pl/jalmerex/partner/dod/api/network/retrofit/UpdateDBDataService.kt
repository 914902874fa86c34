/*
 * Retrofit call that POSTs an UpdateDBDataDto to mapi/main.json, not the dod.json path of its
 * neighbours, and emits an UpdateResponse through a Single.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.UpdateDBDataDto
import pl.jalmerex.partner.dod.api.model.UpdateResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateDBDataService {

    @POST("mapi/main.json")
    fun postMD(@Body updateDBDataDto: UpdateDBDataDto): Single<UpdateResponse>
}
