/*
 * Posts the same NewSurveyDto body type as NewSurveyService but parses this reply as
 * WykazPrzystankowDataResponse instead.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.NewSurveyDto
import pl.jalmerex.partner.dod.api.model.WykazPrzystankowDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NewSurveyWykazPrzystankowService {
    @POST("mapi/dod.json")
    fun postNewSurveyWykazPrzystankow(@Body newsurvey : NewSurveyDto): Single<WykazPrzystankowDataResponse>
}
