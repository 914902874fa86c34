/*
 * Fetches files data by posting an Identifier to mapi/dod.json and emits a single
 * FilesDataResponse or the request error.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.FilesDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface FilesService {
    @POST("mapi/dod.json")
    fun getFilesData(@Body identifier: Identifier): Single<FilesDataResponse>
}
