/*
 * Three calls on mapi/dod.json: postNewFr and postEditedFr send NewFrDto and EditedFrDto and both
 * parse replies as GpsRoutesResponse, while getFr posts an Identifier and emits FrDataResponse.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.EditedFrDto
import pl.jalmerex.partner.dod.api.dtos.NewFrDto
import pl.jalmerex.partner.dod.api.model.FrDataResponse
import pl.jalmerex.partner.dod.api.model.GpsRoutesResponse
import pl.jalmerex.partner.dod.api.network.Identifier
import retrofit2.http.Body
import retrofit2.http.POST

interface PhotoregistrationService {
    @POST("mapi/dod.json")
    fun postNewFr(@Body newFrDto: NewFrDto): Single<GpsRoutesResponse>

    @POST("mapi/dod.json")
    fun postEditedFr(@Body editedFrDto: EditedFrDto): Single<GpsRoutesResponse>

    /**
     * The Identifier's token defaults to TokenHolder.token when the caller does not pass one.
     */
    @POST("mapi/dod.json")
    fun getFr(@Body identifier: Identifier): Single<FrDataResponse>
}
