/*
 * Uploads one photo as a multipart POST to mapi/files/save/dod.json and emits a PhotoDataResponse
 * through a Single. The login, pass and token, the identifiers, the EXIF data and the plik part
 * each travel as a separate part.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import okhttp3.MultipartBody
import pl.jalmerex.partner.dod.api.model.PhotoDataResponse
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadImageService {

    @Multipart
    @POST("mapi/files/save/dod.json")
    fun postPhoto(
            @Part login: MultipartBody.Part,
            @Part pass: MultipartBody.Part,
            @Part token: MultipartBody.Part?,
            @Part version: MultipartBody.Part,
            @Part urzId: MultipartBody.Part,
            @Part nazwa: MultipartBody.Part,
            @Part moduleId: MultipartBody.Part,
            @Part year: MultipartBody.Part,
            @Part usterkaId: MultipartBody.Part,
            @Part zdjecieId: MultipartBody.Part,
            @Part exifData: MultipartBody.Part,
            @Part plik: MultipartBody.Part
    ): Single<PhotoDataResponse>
}
