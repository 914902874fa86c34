/*
 * Posts a DocumentsOnPointDto from the geojson dtos package to mapi/dod.json and emits one
 * DocumentsOnPointResponse per subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.DocumentsOnPointResponse
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentsOnPointDto
import retrofit2.http.Body
import retrofit2.http.POST

interface DocumentsOnPointService {
    @POST(value = "mapi/dod.json")
    fun getDocumentsOnPoint(@Body documentsOnPointDto: DocumentsOnPointDto): Single<DocumentsOnPointResponse>
}
