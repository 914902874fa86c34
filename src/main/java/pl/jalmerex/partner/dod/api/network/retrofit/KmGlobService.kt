/*
 * Posts a KmGlobDto to mapi/dod.json and emits one KmGlobDataResponse, the same reply type
 * ModulesDataService declares.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.KmGlobDto
import pl.jalmerex.partner.dod.api.model.KmGlobDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface KmGlobService {
    @POST("mapi/dod.json")
    fun getKmGlobData(@Body kmglob: KmGlobDto): Single<KmGlobDataResponse>
}
