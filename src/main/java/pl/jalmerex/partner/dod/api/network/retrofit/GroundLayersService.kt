/*
 * Requests ground layer configuration by posting a GroundLayerConfigurationDto and emits one
 * GroundLayersConfigResponse, with the call made only on subscription.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.GroundLayerConfigurationDto
import pl.jalmerex.partner.dod.api.model.GroundLayersConfigResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface GroundLayersService {
    @POST("mapi/dod.json")
    fun getGroundLayersConfig(@Body glconfig: GroundLayerConfigurationDto): Single<GroundLayersConfigResponse>
}
