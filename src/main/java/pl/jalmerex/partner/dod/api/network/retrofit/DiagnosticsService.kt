/*
 * Sends a DiagnosticsDto to mapi/dod.json and emits the reply parsed as the generic
 * DefaultResponse that other posts also use.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.DiagnosticsDto
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DiagnosticsService {
    @POST("mapi/dod.json")
    fun postDiagnostics(@Body diagnosticsDto: DiagnosticsDto): Single<DefaultResponse>
}
