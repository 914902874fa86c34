/*
 * Posts a ModulesData object from the database package directly as the body and parses the reply
 * as KmGlobDataResponse, like KmGlobService.
 */
package pl.jalmerex.partner.dod.api.network.retrofit

import io.reactivex.Single
import pl.jalmerex.partner.dod.api.model.KmGlobDataResponse
import pl.jalmerex.partner.dod.database.ModulesData
import retrofit2.http.Body
import retrofit2.http.POST

interface ModulesDataService {
    @POST ("mapi/dod.json")
    fun getKmGlobData (@Body modules_data: ModulesData ): Single<KmGlobDataResponse>
}
