/*
 * Retrofit call that POSTs a GetOdcinekidDto to helper/findOdcinekIdByLotLan.json, outside the
 * mapi paths used elsewhere, and emits a findOdcinekIdResponse through a Single.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.GetOdcinekidDto
import pl.jalmerex.partner.dod.api.model.findOdcinekIdResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface findOdcinekIdByLotLan{

    @POST("helper/findOdcinekIdByLotLan.json")
    fun getSectionId(@Body getOdcinekidDto: GetOdcinekidDto): Single<findOdcinekIdResponse>

}
