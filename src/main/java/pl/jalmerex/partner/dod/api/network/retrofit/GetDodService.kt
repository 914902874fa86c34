/*
 * Posts an Identifier to mapi/dod.json and emits the parsed GetDodResponse; each subscription
 * issues a new request.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.GetDodResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface GetDodService {
    @POST("mapi/dod.json")
    fun getDods(@Body identifier: Identifier): Single<GetDodResponse>
}
