/*
 * Two posts to mapi/dod.json: postZUTrace sends a NewWinterMaintananceTraceDto and postZUparams a
 * NewWinterMaintananceDto, and both emit a WinterMaintananceResponse, or an error, once
 * subscribed.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.NewWinterMaintananceDto
import pl.jalmerex.partner.dod.api.dtos.NewWinterMaintananceTraceDto
import pl.jalmerex.partner.dod.api.model.WinterMaintananceResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NewWinterMaintananceService {
    @POST("mapi/dod.json")
    fun postZUTrace(@Body newWinterMaintananceTraceDto: NewWinterMaintananceTraceDto): Single<WinterMaintananceResponse>

    @POST("mapi/dod.json")
    fun postZUparams(@Body newWinterMaintanaceDto: NewWinterMaintananceDto): Single<WinterMaintananceResponse>
}
