/*
 * Posts a NewSurveyDto and parses the reply as DrzewaDataResponse, the type
 * DrzewaService.getDrzewaData also emits.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.NewSurveyDto
import pl.jalmerex.partner.dod.api.model.DrzewaDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NewSurveyService {
    @POST("mapi/dod.json")
    fun postNewSurvey(@Body newsurvey: NewSurveyDto): Single<DrzewaDataResponse>
}
