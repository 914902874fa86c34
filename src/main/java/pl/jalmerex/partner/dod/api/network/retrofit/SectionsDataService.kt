/*
 * Uploads a SectionsDataDto through postSectionsData and emits one SendSectionsDataResponse, with
 * failures delivered as the Single's error.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.SectionsDataDto
import pl.jalmerex.partner.dod.api.model.SendSectionsDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SectionsDataService {
    @POST("mapi/dod.json")
    fun postSectionsData(@Body  sectionsDataDto: SectionsDataDto): Single<SendSectionsDataResponse>
}
