/*
 * Unlike the other services here, posts to mapi/file_m.json, sending a GetFileMDto and emitting
 * one FileMResponse.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.GetFileMDto
import pl.jalmerex.partner.dod.api.model.FileMResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FileMService {
    @POST("mapi/file_m.json")
    fun getFilesMData(@Body racount: GetFileMDto): Single<FileMResponse>
}
