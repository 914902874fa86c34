/*
 * Retrofit call that sends a SeqPhotoYearDto as the POST body to mapi/dod.json, the same path most
 * neighbouring services use, and emits a SeqPhotoYearResponse.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.geojson.SeqPhotoYearDto
import pl.jalmerex.partner.dod.api.model.SeqPhotoYearResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SeqPhotoYearService {

    @POST("mapi/dod.json")
    fun getSeqPhotoYear(@Body seqPhotoYearDto: SeqPhotoYearDto): Single<SeqPhotoYearResponse>

}
