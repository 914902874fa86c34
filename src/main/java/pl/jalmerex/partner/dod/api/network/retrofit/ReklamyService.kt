/*
 * Posts an Identifier to mapi/dod.json and emits the parsed ReklamyDataResponse; no request is
 * made until subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.ReklamyDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface ReklamyService {
    @POST("mapi/dod.json")
    fun getReklamyData(@Body identifier: Identifier): Single<ReklamyDataResponse>
}
