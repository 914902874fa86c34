/*
 * Posts an Identifier to mapi/dod.json and emits one InnePowierzchnioweDataResponse; the token
 * inside defaults to TokenHolder.token when not passed.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.InnePowierzchnioweDataResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface InnePowierzchnioweService {
    @POST("mapi/dod.json")
    fun getInnePowierzchnioweData(@Body identifier: Identifier): Single<InnePowierzchnioweDataResponse>
}
