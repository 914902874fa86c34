/*
 * Posts an EditedModulesDataDto through postMD and emits one EditedModulesDataResponse; the
 * request runs only when the Single is subscribed.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.EditedModulesDataDto
import pl.jalmerex.partner.dod.api.model.EditedModulesDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface EditModulesDataService {
    @POST("mapi/dod.json")
    fun postMD(@Body  editedModulesDataDto :EditedModulesDataDto): Single<EditedModulesDataResponse>
}
