/*
 * Fetches InnePunktowe data with an Identifier body and emits one InnePunktoweDataResponse, or the
 * request error, per subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.InnePunktoweDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface InnePunktoweService {
    @POST("mapi/dod.json")
    fun getInnePunktoweData(@Body identifier: Identifier): Single<InnePunktoweDataResponse>
}
