/*
 * Retrofit call that serializes a SzkiceDto into the POST body for mapi/dod.json and emits one
 * SendSzkiceDataResponse, or an error, through a Single.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.SzkiceDto
import pl.jalmerex.partner.dod.api.model.SendSzkiceDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SendSzkiceService {

    @POST("mapi/dod.json")
    fun sendSzkice(@Body szkiceDto: SzkiceDto): Single<SendSzkiceDataResponse>
}
