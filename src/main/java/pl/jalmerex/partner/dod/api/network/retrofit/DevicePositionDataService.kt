/*
 * Posts a DevicePositionDto and hands back the raw ResponseBody unparsed, so callers must read or
 * close it.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import okhttp3.ResponseBody
import pl.jalmerex.partner.dod.api.dtos.DevicePositionDto
import retrofit2.http.Body
import retrofit2.http.POST

interface DevicePositionDataService {
    @POST("mapi/dod.json")
    fun sendPosition(@Body devicePosition: DevicePositionDto): Single<ResponseBody>
}
