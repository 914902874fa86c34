/*
 * Posts an Identifier and parses the reply straight into a RemoteConfigDto from the dtos.config
 * package, emitted once per subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.config.RemoteConfigDto
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface GetConfigService {
    @POST("mapi/dod.json")
    fun getConfig(@Body identifier: Identifier): Single<RemoteConfigDto>
}
