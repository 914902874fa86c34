/*
 * Posts a DrzewoPrzegladyDto to mapi/dod.json and emits the parsed DrzewoPrzegladDataResponse;
 * nothing is sent until the Single is subscribed.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.DrzewoPrzegladyDto
import pl.jalmerex.partner.dod.api.model.DrzewoPrzegladDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DrzewoPrzegladyService {
    @POST("mapi/dod.json")
    fun getDrzewoPrzegladyData(@Body drzewoPrzeglad : DrzewoPrzegladyDto): Single<DrzewoPrzegladDataResponse>
}
