package pl.jalmerex.partner.dod.api

import android.content.Context
import android.util.Log
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import pl.jalmerex.partner.dod.api.dtos.DiagnosticsDto
import pl.jalmerex.partner.dod.api.dtos.EditedModulesDataDto
import pl.jalmerex.partner.dod.api.dtos.ModulesDataDto
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import pl.jalmerex.partner.dod.api.model.EditedModulesDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.diagnosticsData

/**
 * Each prepare*AndSend method emits exactly one result. Failures come back as a DataOrException
 * carrying the exception instead of an Rx error, so subscribers handle success and failure in
 * onNext.
 */
interface Calls {
    
    /**
     * The database read and the request both run only on subscribe. The Observable emits a single
     * Pair, so concatMapSingle makes one call.
     */
    fun prepareDiagnosticsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>> {
        return Observable.fromCallable {
            loadDiagnosticsPayload(context, db)
        }.concatMapSingle { data -> sendDiagnosticsOrFail(db, data) }
    }

    /**
     * Returns Pair(Login, DiagnosticsDto) on success or Pair(Login, Exception) on failure.
     * sendDiagnosticsOrFail picks the path by checking the type of the second element.
     */
    private fun loadDiagnosticsPayload(context: Context, db: DodDatabase): Pair<*, *> {
        // This runs outside the try, so an exception from getLoginSafe is not turned into a
        // failure Pair.
        var login = Login.getLoginSafe(context)
        return try {
            val modulesedited = db.modulesSurveyDao().getAllModulesDataForSync()
            Log.d("send_przeglady","editeds ${modulesedited.size}")
            // A null modulecode throws here. The catch turns that into a failure result, and
            // nothing is sent.
            val moduledata = modulesedited.map { survey ->
                diagnosticsData(
                    survey.moduleorigdataid,
                    survey.objectorigid,
                    survey.surveydata,
                    survey.dataprzegladurealizacja,
                    db.remoteConfigDao().getModuleDiagTableByCode(survey.modulecode!!),
                    survey.modulecode
                )
            }
            val editedToSend = DiagnosticsDto("send_przeglady", login.user, login.passwd, moduledata)

            Pair(login,editedToSend)
        }
        catch (exception: java.lang.Exception) {
            Pair(login,exception)
        }
    }

    private fun sendDiagnosticsOrFail(db: DodDatabase,data: Pair<*,*>): Single<DataOrException<DefaultResponse, Exception>> {
        // loadDiagnosticsPayload only ever puts a DiagnosticsDto or an Exception in second, so the
        // casts in both branches match.
        return if (data.second is DiagnosticsDto) {
            Api.postDiagnosticsService(basein = (data.first as Login).baseUrl)
                .postDiagnostics(data.second as DiagnosticsDto)
                .flatMap { handleDiagnosticsResponse(db,it) }
        }
        else {
            Single.fromCallable {
                failedDiagnosticsPair(data)
            }
        }
    }

    private fun handleDiagnosticsResponse(db: DodDatabase,it: DefaultResponse): Single<DataOrException<DefaultResponse, Exception>> {
        // Status is compared case-insensitively, so "OK" and "ok" both count as success.
        return if (it.status.equals("ok",ignoreCase = true)) {
            Single.fromCallable {
                clearSentDiagnostics(db, it)
            }
        }
        else {
            Single.fromCallable {
                failedDiagnosticsResponse(it)
            }
        }
    }

    private fun clearSentDiagnostics(db: DodDatabase, it: DefaultResponse): DataOrException<DefaultResponse, Exception> {
        // This clears the whole survey table, not just the rows that were sent. It runs only after
        // an "ok" status.
        db.modulesSurveyDao().nukeTable()

        return DataOrException(it,"Wysyłanie przeglądów")
    }

    private fun failedDiagnosticsResponse(it: DefaultResponse): DataOrException<DefaultResponse, Exception> {
        // it.msg goes in as is, so the exception message may be null. The edited-modules path
        // falls back to "Brak wiadomości" instead.
        val exception = Exception(it.msg)
        return DataOrException(null,"Wysyłanie przeglądów",exception)
    }

    private fun failedDiagnosticsPair(data: Pair<*, *>): DataOrException<DefaultResponse, Exception> {
        return DataOrException(null,"Wysyłanie przeglądów",data.second as Exception)
    }

    fun prepareEditedModulesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<EditedModulesDataResponse, Exception>> {
        return Observable.fromCallable {
            loadEditedModulesPayload(context, db)
        }.concatMapSingle { data -> sendEditedModules(this, db,data) }
    }

    private fun loadEditedModulesPayload(context: Context, db: DodDatabase): Pair<*, *> {
        var login = Login.getLoginSafe(context)
        return try {
            // storeEditedModules passes the same 16, so the rows sent here and the rows copied and
            // deleted after "ok" come from the same query.
            val modulesedited = db.editedDataDao().getEditedDataExcludeGpsRoutes(16)
            Log.d("SYNC_ACT","editeds ${modulesedited.size}")
            val moduledata = modulesedited.map { modulesdt ->
                ModulesDataDto(
                    modulesdt.moduledataid,
                    modulesdt.moduledata,
                    modulesdt.moduledatageometry,
                    db.remoteConfigDao().getModuleTableById(modulesdt.paramvalueid!!.toInt()),
                    modulesdt.isnew,
                    modulesdt.timestamp
                )
            }
            val editedToSend = EditedModulesDataDto("send_events", login.user, login.passwd, moduledata)

            // Only builds the request; nothing subscribes to it here
            Api.postEditMDService(basein = login.baseUrl)
                .postMD(
                    editedToSend
                )
            Pair(login,editedToSend)
        }
        catch (exception: java.lang.Exception) {
            Pair(login,exception)
        }
    }

    private fun sendEditedModules(calls: Calls, db: DodDatabase,data: Pair<*,*>): Single<DataOrException<EditedModulesDataResponse, Exception>> {
        return if (data.second is EditedModulesDataDto) {
            Api.postEditMDService(basein = (data.first as Login).baseUrl)
                .postMD(data.second as EditedModulesDataDto)
                .flatMap { handleEditedModulesResponse(calls, db,it) }
        }
        else {
            Single.fromCallable {
                failedEditedModulesPair(data)
            }
        }
    }

    private fun handleEditedModulesResponse(calls: Calls, db: DodDatabase,it: EditedModulesDataResponse): Single<DataOrException<EditedModulesDataResponse, Exception>> {
        return if (it.status.equals("ok",ignoreCase = true)) {
            Single.fromCallable {
                storeEditedModules(calls, db, it)
            }
        }
        else {
            Single.fromCallable {
                failedEditedModulesResponse(it)
            }
        }
    }
    /**
     * The rows are read again at this point rather than taken from the sent DTO. Copying must run
     * before deleteSyncedEntries, because the copy reads the same rows that the delete removes.
     */
    private fun storeEditedModules(calls: Calls, db: DodDatabase, it: EditedModulesDataResponse): DataOrException<EditedModulesDataResponse, Exception> {
            calls.insertEditedModules2Modules(
                db,
                db.editedDataDao().getEditedDataExcludeGpsRoutes(
                    16
                )
            )

            db.editedDataDao().deleteSyncedEntries(
                db.editedDataDao().getEditedDataExcludeGpsRoutes(
                    16
                )
            )

            return DataOrException(it, "Edytowane obiekty")
    }

    private fun failedEditedModulesResponse(it: EditedModulesDataResponse): DataOrException<EditedModulesDataResponse, Exception> {
        return DataOrException(null, "Edytowane obiekty", Exception(it.msg ?: "Brak wiadomości"))
    }

    private fun failedEditedModulesPair(data: Pair<*, *>): DataOrException<EditedModulesDataResponse, Exception> {
        return DataOrException(null, "Edytowane obiekty", data.second as Exception)
    }

    // Copies the sent edits into the local modules table
    private fun insertEditedModules2Modules(
        db: DodDatabase,
        list: List<EditedData>
    ) {
        // Each item is inserted as it is reached. An exception part-way leaves the earlier items
        // inserted and propagates out of the Single.
        list.forEach {
            val module =
                it.paramvalueid

            when(module) {
                "1" -> {
                    var idOrig = ""
                    var identyfikat = ""
                    var code= "PRZ"
                    // The geometry is merged into the JSON under "geom" and also stored as its own
                    // column.
                    val moduleData = JSONObject(it.moduledata)
                    moduleData.put("geom",it.moduledatageometry)
                    val modData = moduleData.toString()
                    // JSONObject.get throws if the key is absent, so moduledata for this module
                    // must contain this id field.
                    idOrig = moduleData.get("wykazprzystankowid").toString()
                    val modulesDataEntity = ModulesData(identyfikat,"",code,
                        modData, idOrig, it.moduledatageometry, it.moduledataid.toInt())
                    db.modulesDao().insert(
                        modulesDataEntity
                    )
                }
                "2" -> {
                    var idOrig = ""
                    var identyfikat = ""
                    var code= "DRZ"
                    val moduleData = JSONObject(it.moduledata)
                    moduleData.put("geom",it.moduledatageometry)
                    val modData = moduleData.toString()
                    idOrig = moduleData.get("drzewaid").toString()
                    val modulesDataEntity = ModulesData(identyfikat,"",code,
                        modData, idOrig, it.moduledatageometry, it.moduledataid.toInt())
                    db.modulesDao().insert(
                        modulesDataEntity
                    )
                }
                "110" -> {
                    var idOrig = ""
                    var identyfikat = ""
                    var code= "PRZEPUSTY"
                    val moduleData = JSONObject(it.moduledata)
                    moduleData.put("geom",it.moduledatageometry)
                    val modData = moduleData.toString()
                    idOrig = moduleData.get("przepustid").toString()
                    val modulesDataEntity = ModulesData(identyfikat,"",code,
                        modData, idOrig, it.moduledatageometry, it.moduledataid.toInt())
                    db.modulesDao().insert(
                        modulesDataEntity
                    )
                    db.modulesDao().getModuleDataById(it.moduledataid.toInt())
                }
                else -> {
                    // This return leaves the whole method, not only this item, so the items after
                    // it are not copied.
                    if (it.paramvalueid == null) return
                    var moduleCode = db.remoteConfigDao().getModuleCodeById(it.paramvalueid!!.toInt())
                    // The primary-key field name comes from remote config for this paramvalueid.
                    // That key must be present in moduledata.
                    var itemId = JSONObject(it.moduledata).get(db.remoteConfigDao().getParamsPKforid(it.paramvalueid!!.toInt())).toString()
                    // Unlike the fixed codes above, this branch stores moduledata without the
                    // "geom" merge and does not pass moduledataid.
                    db.modulesDao().insert(ModulesData("","",moduleCode,it.moduledata,itemId, it.moduledatageometry))

                }
            }
        }


    }

    fun prepareEditedGpsEventsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<EditedModulesDataResponse, Exception>> {
        return Observable.fromCallable {
            loadGpsEventsPayload(context, db)
        }.concatMapSingle { data -> sendGpsEvents(db,data) }
    }

    private fun loadGpsEventsPayload(context: Context, db: DodDatabase): Pair<*, *> {
        var login = Login.getLoginSafe(context)
        return try {
            val modulesedited = db.editedDataDao().getAllGpsEventsForSync(context)
            val moduledata = modulesedited.map { modulesdt ->
                ModulesDataDto(
                    modulesdt.moduledataid,
                    modulesdt.moduledata,
                    modulesdt.moduledatageometry,
                    db.remoteConfigDao().getModuleTableById(modulesdt.paramvalueid!!.toInt()),
                    modulesdt.isnew,
                    modulesdt.timestamp
                )
            }
            val editedToSend = EditedModulesDataDto("send_events", login.user, login.passwd, moduledata)
            Pair(login,editedToSend)
        }
        catch (exception: java.lang.Exception) {
            Pair(login,exception)
        }
    }

    private fun sendGpsEvents(db: DodDatabase,data: Pair<*,*>): Single<DataOrException<EditedModulesDataResponse, Exception>> {
        return if (data.second is EditedModulesDataDto) {
            // When there are no GPS events, no request is made, and the result is a locally built
            // "ok" response.
            if ((data.second as EditedModulesDataDto).`in`.usterki.isEmpty()) {
                Single.fromCallable {
                    emptyGpsEventsResult()
                }
            }
            else {
                Api.postEditMDService(basein = (data.first as Login).baseUrl)
                    .postMD(data.second as EditedModulesDataDto)
                    .flatMap { handleGpsEventsResponse(data ,db, it) }
            }
        }
        else {
            Single.fromCallable {
                failedGpsEventsPair(data)
            }
        }
    }

    /**
     * This response is built on the device, not received from the server.
     */
    private fun emptyGpsEventsResult(): DataOrException<EditedModulesDataResponse, Exception> {
        return DataOrException(
            EditedModulesDataResponse("ok", "ok"),
            "Obiekty tras gps"
        )
    }

    private fun handleGpsEventsResponse(data: Pair<*,*>,db: DodDatabase,it: EditedModulesDataResponse): Single<DataOrException<EditedModulesDataResponse, Exception>> {
        return if (it.status.equals("ok",ignoreCase = true)) {
            Single.fromCallable {
                storeGpsEvents(data,db, it)
            }
        }
        else {
            Single.fromCallable {
                failedGpsEventsResponse(it)
            }
        }
    }

}
