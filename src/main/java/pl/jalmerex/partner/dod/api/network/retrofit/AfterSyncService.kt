/*
 * Posts an Identifier to mapi/dod.json and emits one AfterSyncResponse, or an error, once the
 * Single is subscribed.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.AfterSyncResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface AfterSyncService {
    @POST("mapi/dod.json")
    fun sendAfterSync(@Body identifier: Identifier): Single<AfterSyncResponse>
}
