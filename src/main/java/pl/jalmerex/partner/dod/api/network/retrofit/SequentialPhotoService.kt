/*
 * Declares a Retrofit POST of a SeqPhotoDto to mapi/dod.json whose Single emits the server reply
 * converted into a SequentialPhotoDataResponse, or signals the error.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.SeqPhotoDto
import pl.jalmerex.partner.dod.api.model.SequentialPhotoDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SequentialPhotoService {

    @POST("mapi/dod.json")
    fun getSeqPhotoData(@Body seqphoto: SeqPhotoDto): Single<SequentialPhotoDataResponse>
}
