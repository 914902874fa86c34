/*
 * Declares one Retrofit call that POSTs a GeoFixDataDto as the body to mapi/dod.json and emits the
 * parsed SendSectionsDataResponse through a Single.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.GeoFixDataDto
import pl.jalmerex.partner.dod.api.model.SendSectionsDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SendGeoFixService {

    @POST("mapi/dod.json")
    fun sendGeoFix(@Body sectionsDataDto: GeoFixDataDto): Single<SendSectionsDataResponse>
}
