/*
 * Two posts to the same mapi/dod.json path, one sending a GpsRoutesDto and one an
 * EditedGpsRoutesDto; both replies parse as GpsRoutesResponse, so only the body type tells them
 * apart.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.EditedGpsRoutesDto
import pl.jalmerex.partner.dod.api.dtos.GpsRoutesDto
import pl.jalmerex.partner.dod.api.model.GpsRoutesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GpsRoutesService {
    @POST("mapi/dod.json")
    fun postGpsRoutes(@Body gpsRoutesDto: GpsRoutesDto): Single<GpsRoutesResponse>

    @POST("mapi/dod.json")
    fun postEditedGpsRoutes(@Body editedGpsRoutesDto: EditedGpsRoutesDto): Single<GpsRoutesResponse>
}
