/*
 * Requests document pictures by posting a DocumentPicturesDto from the geojson dtos package, and
 * emits one DocumentPicturesResponse per subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.DocumentPicturesResponse
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentPicturesDto
import retrofit2.http.Body
import retrofit2.http.POST

interface DocumentPicturesService {
    @POST(value = "mapi/dod.json")
    fun getDocumentPictures(@Body documentPicturesDto: DocumentPicturesDto): Single<DocumentPicturesResponse>
}
