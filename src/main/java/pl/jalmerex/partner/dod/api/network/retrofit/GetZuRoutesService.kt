/*
 * Posts an Identifier to mapi/dod.json and emits the parsed WinterMaintananceRoutesResponse, or an
 * error if the request or parsing fails.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.WinterMaintananceRoutesResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface GetZuRoutesService {
    @POST("mapi/dod.json")
    fun getAllZuRoutes(@Body identifier: Identifier): Single<WinterMaintananceRoutesResponse>
}
