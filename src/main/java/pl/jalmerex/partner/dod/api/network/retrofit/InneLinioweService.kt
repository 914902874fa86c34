/*
 * Fetches InneLiniowe data by posting an Identifier to mapi/dod.json and emits a single
 * InneLinioweDataResponse or an error.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.InneLinioweDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface InneLinioweService {
    @POST("mapi/dod.json")
    fun getInneLinioweData(@Body identifier: Identifier): Single<InneLinioweDataResponse>
}
