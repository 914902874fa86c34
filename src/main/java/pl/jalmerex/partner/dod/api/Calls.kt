/*
 * Moves field data between the device's Room database and the server. Each prepare…AndSend method
 * reads pending rows, wraps them with the stored login into a request DTO, posts it, and on an
 * "ok" status deletes or clears what was sent. Most get… methods download one kind of object and
 * rewrite the matching local rows, numbering new ModulesData ids on from getMaxModuleId. Apart
 * from getIdDelete and afterSyncSend, results reach the caller as a DataOrException holding either
 * the response or an exception, plus a Polish origin label, so a non-ok status is an emitted value
 * rather than an Rx error; most senders also turn a failure while building the payload into such a
 * value. Senders carry a Pair of login and either the DTO or the caught exception from the build
 * step to the posting step. Several methods also fill the shared Global lists and Responses
 * fields, and getExistingEvents ends by firing getIdDelete and afterSyncSend, which both read the
 * login through getLoginCached.
 */
package pl.jalmerex.partner.dod.api

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import kotlin.Exception
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import pl.jalmerex.partner.dod.api.dtos.AfterSyncResponse
import pl.jalmerex.partner.dod.api.dtos.DiagnosticsDto
import pl.jalmerex.partner.dod.api.dtos.DodDto
import pl.jalmerex.partner.dod.api.dtos.DrzewoGeometriaDto
import pl.jalmerex.partner.dod.api.dtos.EditedEventsDto
import pl.jalmerex.partner.dod.api.dtos.EditedFrDto
import pl.jalmerex.partner.dod.api.dtos.EditedFrInfo
import pl.jalmerex.partner.dod.api.dtos.EditedGpsRoutesDto
import pl.jalmerex.partner.dod.api.dtos.EditedGpsRoutesInfo
import pl.jalmerex.partner.dod.api.dtos.EditedModulesDataDto
import pl.jalmerex.partner.dod.api.dtos.ExistingEventDto
import pl.jalmerex.partner.dod.api.dtos.FrInfo
import pl.jalmerex.partner.dod.api.dtos.GeoFixDataDto
import pl.jalmerex.partner.dod.api.dtos.GpsRoutesDto
import pl.jalmerex.partner.dod.api.dtos.InneLinioweDto
import pl.jalmerex.partner.dod.api.dtos.InnePowierzchnioweDto
import pl.jalmerex.partner.dod.api.dtos.InnePunktoweDto
import pl.jalmerex.partner.dod.api.dtos.ModulesDataDto
import pl.jalmerex.partner.dod.api.dtos.NewFrDto
import pl.jalmerex.partner.dod.api.dtos.NewParamsDto
import pl.jalmerex.partner.dod.api.dtos.SzkiceDto
import pl.jalmerex.partner.dod.api.dtos.NewWinterMaintananceDto
import pl.jalmerex.partner.dod.api.dtos.Trasa
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import pl.jalmerex.partner.dod.api.model.DrzewaDataResponse
import pl.jalmerex.partner.dod.api.model.SendSzkiceDataResponse
import pl.jalmerex.partner.dod.api.model.EditedModulesDataResponse
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.model.FilesDataResponse
import pl.jalmerex.partner.dod.api.model.FrDataResponse
import pl.jalmerex.partner.dod.api.model.GpsRoutesResponse
import pl.jalmerex.partner.dod.api.model.IdToDeleteResponse
import pl.jalmerex.partner.dod.api.model.InneLinioweDataResponse
import pl.jalmerex.partner.dod.api.model.InnePowierzchnioweDataResponse
import pl.jalmerex.partner.dod.api.model.InnePunktoweDataResponse
import pl.jalmerex.partner.dod.api.model.KanalizacjaDataResponse
import pl.jalmerex.partner.dod.api.model.NewDODDataResponse
import pl.jalmerex.partner.dod.api.model.PhotoDataResponse
import pl.jalmerex.partner.dod.api.model.PrzepustyDataResponse
import pl.jalmerex.partner.dod.api.model.ReklamyDataResponse
import pl.jalmerex.partner.dod.api.model.SendSectionsDataResponse
import pl.jalmerex.partner.dod.api.model.WinterMaintananceResponse
import pl.jalmerex.partner.dod.api.model.WykazPrzystankowDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.database.ExistingGpsRoutes
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.PhotosMiniaturesData
import pl.jalmerex.partner.dod.database.TokenHolder
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.Responses
import pl.jalmerex.partner.dod.ui.helpers.diagnosticsData
import pl.jalmerex.partner.dod.ui.helpers.newParams
import pl.jalmerex.partner.dod.ui.syncscreen.SyncActivity
import pl.jalmerex.partner.dod.utils.fileOk
import pl.jalmerex.partner.dod.utils.getAppVersion
import pl.jalmerex.partner.dod.utils.getUrzNazwa

/**
 * Holds only default methods, so a class gets the whole sync API just by implementing the
 * interface. Each method takes the database to read or write and a Context from which
 * Login.getLoginSafe reads the stored login; every request goes to that login's baseUrl with its
 * user and password.
 */
interface Calls {
    /**
     * Sends winter maintenance rides and their traces as one send_wm request. Reading happens at
     * subscription inside fromCallable, and the single Pair it emits goes to concatMapSingle,
     * which either posts the DTO or turns the caught exception into a failure result. An error
     * signalled by the request Single itself is not caught here and reaches the subscriber as an
     * Rx error.
     */
    fun prepareZuAndSend(db: DodDatabase, context: Context): Observable<DataOrException<WinterMaintananceResponse, Exception>>{
        return Observable.fromCallable {
            // The login is read before the try, so the failure branch still carries it in the
            // Pair.
            val login = Login.getLoginSafe(context)
            return@fromCallable try{
                // A DAO exception while reading goes to the catch below, not to onError, so the
                // stream still emits one item.
                val myPrzejazdy = db.NewWinterMaintananceDao().getAllWinterData()
                // Traces are looked up for the same rides that go into the DTO; a null ride list
                // is passed on as empty.
                val myPrzejazdyTrace = db.NewWinterMaintananceTraceDao().getWmTraceList(myPrzejazdy.orEmpty())

                val nwd = NewWinterMaintananceDto("send_wm", login.user, login.passwd)
                nwd.`in`.przejazd = myPrzejazdy
                nwd.`in`.trasy = myPrzejazdyTrace

                // The Pair's second element is either this DTO or the exception below;
                // concatMapSingle tells them apart by type.
                Pair(login, nwd)
            }catch (e: Exception){
                Pair(login, e)
            }
        }.concatMapSingle{
            // The is-check picks the branch; in the false case the second element can only be the
            // exception caught while building.
            return@concatMapSingle when(it.second is NewWinterMaintananceDto) {
                true -> {
                    val sent = it.second as NewWinterMaintananceDto
                    // A service for the login's baseUrl is built on every call.
                    Api.postZUparams(it.first.baseUrl).postZUparams(sent).flatMap {
                        // Status is compared ignoring case, so "OK" also counts as success.
                        if(it.status.equals("ok", true)) {
                            // Deletion is given the same ride and trace lists that were put into
                            // the DTO, not a fresh read, and it runs as soon as the response
                            // arrives, before the result Single is built.
                            db.NewWinterMaintananceDao().deleteSyncedElements(sent.`in`.przejazd.orEmpty())
                            db.NewWinterMaintananceTraceDao().deleteSyncedElements(sent.`in`.trasy.orEmpty())
                            Single.fromCallable {
                                DataOrException(it, "Zimowe utrzymanie")
                            }
                        } else{
                            // A null msg becomes an empty exception message.
                            Single.fromCallable {
                                DataOrException(
                                    null,
                                    "Zimowe utrzymanie",
                                    Exception(it.msg ?: "")
                                )
                            }
                        }
                    }
                }
                false -> Single.fromCallable {
                    DataOrException(null, "Zimowe utrzymanie", it.second as Exception)
                }
            }
        }
    }

    /**
     * Sends recorded GPS routes with their trace points as send_gpsRoutes. On "ok" the sent routes
     * are first copied into the existing-routes table, then the pending trace rows and route rows
     * are deleted; otherwise the server message becomes the exception. As in prepareZuAndSend, a
     * build failure travels in the Pair and ends as a failure result.
     */
    fun prepareGpsRoutesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>>{
        return Observable.fromCallable {
            val login = Login.getLoginSafe(context)
            return@fromCallable try{
                // Only non-empty routes are read, and the trace is fetched for exactly those
                // routes.
                val przejazdy = db.GpsroutesDao().getAllNonEmptyGpsRoutes()
                val sladgps = db.GpsRoutesTraceDao().fetchGpsRoutesTraceToSend(przejazdy)

                // The DTO carries the action name and the login's user and password; its in object
                // is filled after construction.
                val grDto = GpsRoutesDto("send_gpsRoutes", login.user, login.passwd)
                grDto.`in`.przejazd = przejazdy
                grDto.`in`.sladgps = sladgps

                Pair(login, grDto)
            }catch (e: Exception){
                Pair(login, e)
            }
        }.concatMapSingle{ data ->
            return@concatMapSingle when(data.second is GpsRoutesDto) {
                true -> {
                    // data.second is cast again at each use below, and the DTO's lists drive the
                    // copy and both deletions.
                    Api.postGpsRoutes(data.first.baseUrl).postGpsRoutes(data.second as GpsRoutesDto).flatMap {
                        if(it.status.equals("ok", true)) {
                            // sent routes are kept locally as existing routes before the pending ones are removed
                            db.existingGpsRoutesDao().insertNewGpsRoutes(
                                (data.second as GpsRoutesDto).`in`.przejazd?.map { trasa ->
                                    ExistingGpsRoutes(
                                        trasa.gpsrouteid,
                                        trasa.nazwa,
                                        trasa.komentarz,
                                        trasa.geometria,
                                        trasa.dystans,
                                        trasa.dataStart,
                                        trasa.dataEnd
                                    )
                                } ?: emptyList()
                            )
                            // Traces are removed before the routes they belong to; both deletes
                            // use the sent lists, and a null list deletes nothing.
                            db.GpsRoutesTraceDao().deleteSyncedGpsRoutesTrace(
                                (data.second as GpsRoutesDto).`in`.sladgps ?: emptyList()
                            )
                            db.GpsroutesDao().deleteSyncedGpsRoutes(
                                (data.second as GpsRoutesDto).`in`.przejazd ?: emptyList()
                            )
                            Single.fromCallable {
                                DataOrException(it, "Trasy gps")
                            }
                        } else{
                            // it.msg is passed as is, so a null message gives an exception without
                            // a message.
                            Single.fromCallable {
                                DataOrException(
                                    null,
                                    "Trasy gps",
                                    Exception(it.msg)
                                )
                            }
                        }
                    }
                }
                false -> Single.fromCallable {
                    DataOrException(null, "Trasy gps", data.second as Exception)
                }
            }
        }
    }

    /**
     * Downloads adverts with get_reklamy and rewrites the local REKLAMY module rows. When
     * addedLogin is given it replaces the stored login, and the login is read when this method is
     * called, not at subscription. The database work runs inside fromCallable, so it happens only
     * when the inner Observable is subscribed.
     */
    fun getReklamy(
            db: DodDatabase,
            context: Context,
            addedLogin: Login? = null
    ): Observable<DataOrException<ReklamyDataResponse, Exception>> {

        val loggedLogin = addedLogin ?: Login.getLoginSafe(context)

        // A service for the chosen login's baseUrl is built on each call.
        val api = Api.getReklamyData(loggedLogin.baseUrl)
        return api.getReklamyData(
                Identifier(
                        "get_reklamy",
                        loggedLogin.user,
                        loggedLogin.passwd
                )
        ).flatMapObservable {
            // Only an "ok" status, in any case, leads to storing; any other status gives one
            // failure result with the server message or "Brak wiadomości".
            if (it.status.equals("ok", true)) {
                Observable.fromCallable {
                    // A null or empty advert list leaves the stored REKLAMY rows as they are, yet
                    // the response is still published and returned as success.
                    if (it.reklamy != null) {
                        if (it.reklamy!!.size > 0) {

                            // Adverts are added to Global.listaReklam without clearing it first,
                            // so each call appends to what earlier calls left.
                            Global.listaReklam.addAll(it.reklamy!!)
                            val listModData: ArrayList<ModulesData> = arrayListOf()
                            // The index is read before this module's old rows are removed, so new
                            // rows are numbered on after the highest stored id, including the rows
                            // about to go. For example, stored ids up to 10 give the new adverts the
                            // ids 11, 12 and 13.
                            var index = db.modulesDao().getMaxModuleId() + 1
                            // Old REKLAMY rows are removed one by one by their moduledataid before
                            // the new rows are inserted.
                            db.modulesDao().getModulesDataByCode("REKLAMY")?.forEach { db.modulesDao().deleteByModuleDataId(it.moduledataid) }
                            for (reklama in it.reklamy!!) {

                                val geomJson = reklama.geom
                                // Each advert's geom text is parsed as a JSON object. Nothing here
                                // catches a parse failure, so one bad geometry makes fromCallable
                                // signal an Rx error; none of this batch is inserted, but the old
                                // rows are already gone.
                                val geomObject = JsonParser().parse(geomJson).asJsonObject

                                // Only type and coordinates are kept from the parsed geometry;
                                // they are written out again as JSON through DrzewoGeometriaDto.
                                val mGeometria = DrzewoGeometriaDto(
                                        geomObject.get("type").asString, geomObject.get("coordinates").asJsonArray
                                )

                                // The row holds the whole advert as JSON, its reklamyid as the
                                // original id and the re-serialised geometry; the two leading
                                // strings are left empty.
                                val mData = ModulesData(
                                        "",
                                        "",
                                        "REKLAMY",
                                        Gson().toJson(reklama),
                                        reklama.reklamyid,
                                        Gson().toJson(mGeometria),
                                        moduledataid = index)
                                listModData.add(mData)
                                index++
                            }
                            if (listModData.size > 0) {
                                db.modulesDao().insertAll(listModData.toList())
                            }
                        }
                    }
                    // Responses.reklamyDataResponse is set on every "ok" answer, including one
                    // with no adverts.
                    Responses.reklamyDataResponse = it
                    return@fromCallable DataOrException(
                            it,
                            "Pobranie reklam"
                    )
                }
            } else {
                return@flatMapObservable Observable.fromCallable {
                    return@fromCallable DataOrException<ReklamyDataResponse, Exception>(
                            null,
                            "Pobranie reklam",
                            Exception(it.msg ?: "Brak wiadomości")
                    )
                }
            }
        }
    }

    /**
     * Downloads sewerage objects with get_kanalizacja and replaces the KANALIZACJA module rows, in
     * the same steps as getReklamy.
     */
    fun getKanalizacja(
            db: DodDatabase,
            context: Context,
            addedLogin: Login? = null
    ): Observable<DataOrException<KanalizacjaDataResponse, Exception>> {

        val loggedLogin = addedLogin ?: Login.getLoginSafe(context)

        val api = Api.getKanalizacjaData(loggedLogin.baseUrl)
        return api.getKanalizacjaData(
                Identifier(
                        "get_kanalizacja",
                        loggedLogin.user,
                        loggedLogin.passwd
                )
        ).flatMapObservable {
            if (it.status.equals("ok", true)) {
                Observable.fromCallable {
                    // Unlike the advert download, the shared list is cleared on every "ok" answer,
                    // even when the new list is null or empty.
                    Global.listaKanalizacji.clear()
                    if (it.kanalizacja != null) {
                        if (it.kanalizacja!!.size > 0) {
                            Global.listaKanalizacji.addAll(it.kanalizacja!!)
                            val listModData: ArrayList<ModulesData> = arrayListOf()
                            // As with adverts, numbering continues after the highest id taken
                            // before removal.
                            var index = db.modulesDao().getMaxModuleId() + 1
                            Log.d("MArkerBubble", "USUWAM KANALIZACJE")
                            // Old rows are deleted only when the new list has items; otherwise
                            // they stay.
                            db.modulesDao().getModulesDataByCode("KANALIZACJA")?.forEach { db.modulesDao().deleteByModuleDataId(it.moduledataid) }
                            for (kanaliza in it.kanalizacja!!) {

                                val geomJson = kanaliza.geom
                                val geomObject = JsonParser().parse(geomJson).asJsonObject

                                val mGeometria = DrzewoGeometriaDto(
                                        geomObject.get("type").asString, geomObject.get("coordinates").asJsonArray
                                )

                                val mData = ModulesData(
                                        "",
                                        "",
                                        "KANALIZACJA",
                                        Gson().toJson(kanaliza),
                                        kanaliza.kanalizacjaid,
                                        Gson().toJson(mGeometria),
                                        moduledataid = index)
                                listModData.add(mData)
                                index++
                            }
                            // No size check is needed: each pass of the loop either adds a row or
                            // throws, so the list has items here.
                            db.modulesDao().insertAll(listModData.toList())
                        }

                    }
                    Responses.kanalizacjaDataResponse = it
                    return@fromCallable DataOrException(
                            it,
                            "Pobranie kanalizacja"
                    )
                }
            } else {
                return@flatMapObservable Observable.fromCallable {
                    return@fromCallable DataOrException<KanalizacjaDataResponse, Exception>(
                            null,
                            "Pobranie kanalizacja",
                            Exception(it.msg ?: "Brak wiadomości")
                    )
                }
            }
        }
    }

    /**
     * Sends new inspection routes as send_route, each with the defects recorded for it, and on
     * "ok" empties the whole route table.
     */
    fun prepareNewDodsAndSend(
        db: DodDatabase,
        context: Context
    ): Observable<DataOrException<NewDODDataResponse, Exception>> {

        return Observable.fromCallable{
            val login = Login.getLoginSafe(context)

            try {

                // Every stored route goes out in one request.
                val dodsToPost = db.dodDao().getAll()

                val dodDto = DodDto("send_route", login.user, login.passwd)

                // The same active-login list is set as kontrolujacyid on every route.
                val peoples = db.remoteConfigDao().getLoginByISActive()

                dodDto.`in`.trasa = dodsToPost.map { daneNowejTrasy ->
                    val nowaTrasa = Trasa().apply {
                        // Ids are sent as strings, dziennikId is taken from trueId and dataobjazdu
                        // from the stored timestamp.
                        trasaid = daneNowejTrasy.trasaid.toString()
                        uatrasaid = daneNowejTrasy.uatrasaid.toString()
                        dziennikId = daneNowejTrasy.trueId
                        dataobjazdu = daneNowejTrasy.timestamp
                        kontrolujacyid = peoples.toList()
                        gpsGeom = daneNowejTrasy.gpsGeom
                    }
                    // Defects are found by the route's dodId converted to Int and copied field by
                    // field into Usterki.
                    val usterkiDoTrasy = db.newEventsDao().getEventsForDod(daneNowejTrasy.dodId.toInt()).map {
                        Usterki(
                            it.usterkaId,
                            it.lat,
                            it.lon,
                            it.priorytetId,
                            it.usterkaOpis,
                            it.status,
                            it.zaleceniapokontrolne,
                            it.terminrealizacji,
                            it.datawykonaniazlecenia,
                            it.uwagidotzgloszenia,
                            it.uwagidtoterminurealizacji,
                            it.datazamknieciazlecenia,
                            it.datawprowadzeniazlecenia,
                            it.additionalgeom
                        )
                    }
                    nowaTrasa.usterki = usterkiDoTrasy
                    nowaTrasa
                }

                // Both branches declare Pair<Login, Any>, so the lambda has a single element type
                // for concatMapSingle.
                return@fromCallable Pair<Login,Any>(login, dodDto)
            } catch (e: Exception) {
                return@fromCallable Pair<Login,Any>(login, e)
            }
        }.concatMapSingle {
            if (it.second is DodDto) {

                val api = Api.postNewDodsService((it.first as Login).baseUrl)
                api.postDods((it.second as DodDto)).flatMap {
                    if (it.status.equals("ok", true)) {
                        Single.fromCallable {
                            // nukeTable clears the entire route table, not only the routes that
                            // were sent, and runs only when this Single is subscribed. The defects
                            // read for the routes are not deleted here.
                            db.dodDao().nukeTable()
                            return@fromCallable DataOrException<NewDODDataResponse, Exception>(
                                    it,
                                    "Nowe dody"
                            )
                        }
                    } else {
                        Single.fromCallable {
                            return@fromCallable DataOrException<NewDODDataResponse, Exception>(
                                    null,
                                    "Nowe dody",
                                    Exception(it.msg ?: "Brak wiadomości")
                            )
                        }
                    }
                }
            } else {
                // After the is-check above, the second element here is the exception caught while
                // building.
                Single.fromCallable {
                    return@fromCallable DataOrException<NewDODDataResponse, Exception>(
                            null,
                            "Nowe dody",
                            it.second as java.lang.Exception
                    )
                }
            }
        }

    }

    /**
     * Sends geofixes as send_gf together with the active people, and empties the geofix table on
     * "ok".
     */
    fun prepareGeofixesAndSend(
        db: DodDatabase,
        context: Context
    ): Observable<DataOrException<SendSectionsDataResponse, Exception>> {

        return Observable.fromCallable{
            val login = Login.getLoginSafe(context)

            try {

                val geos = db.geoFixDao().getGeoFixesForDod(0)

                val activePeoples = db.remoteConfigDao().getActivePeople()

                val editedToSend = GeoFixDataDto(
                    "send_gf",
                    login.user,
                    login.passwd,
                    geos
                )

                // The active people list is put into the DTO after construction, through its in
                // object.
                editedToSend.`in`.activeUser = activePeoples

                return@fromCallable Pair<Login,Any>(login, editedToSend)
            } catch (e: Exception) {
                return@fromCallable Pair<Login,Any>(login, e)
            }
        }.concatMapSingle {
            if (it.second is GeoFixDataDto) {

                val api = Api.sendGeoFix((it.first as Login).baseUrl)
                api.sendGeoFix((it.second as GeoFixDataDto)).flatMap {
                    if (it.status.equals("ok", true)) {
                        Single.fromCallable {
                            // The whole geofix table is cleared, not just the rows read into this
                            // request.
                            db.geoFixDao().nukeTable()
                            return@fromCallable DataOrException<SendSectionsDataResponse, Exception>(
                                    it,
                                    "Geofixy"
                            )
                        }
                    } else {
                        Single.fromCallable {
                            return@fromCallable DataOrException<SendSectionsDataResponse, Exception>(
                                    null,
                                    "Geofixy",
                                    Exception(it.msg ?: "Brak wiadomości")
                            )
                        }
                    }
                }
            } else {
                Single.fromCallable {
                    return@fromCallable DataOrException<SendSectionsDataResponse, Exception>(
                            null,
                            "Geofixy",
                            it.second as java.lang.Exception
                    )
                }
            }
        }

    }

    private fun kanalizacjaError(response: KanalizacjaDataResponse): DataOrException<KanalizacjaDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(origin = "Pobranie kanalizacja", exception = error)
    }

    /**
     * Downloads culverts with get_przepusty; przepustyResult picks storing or failing by status,
     * and savePrzepusty or przepustyError builds the result.
     */
    fun getPrzepusty(db: DodDatabase, context: Context, addedLogin: Login? = null): Observable<DataOrException<PrzepustyDataResponse, Exception>> {
        val login = addedLogin ?: Login.getLoginSafe(context)
        // The login is read when getPrzepusty is called, so a login changed before subscription is
        // not seen.
        return Api.getPrzepustyData(login.baseUrl)
            .getPrzepustyData(Identifier("get_przepusty", login.user, login.passwd))
            .flatMapObservable { response -> przepustyResult(db, response) }
    }

    /**
     * Both branches wrap their work in fromCallable, so storing waits until the returned source is
     * subscribed.
     */
    private fun przepustyResult(db: DodDatabase, response: PrzepustyDataResponse): ObservableSource<DataOrException<PrzepustyDataResponse, Exception>> =
        if (response.status.equals("ok", true)) Observable.fromCallable { savePrzepusty(response, db) }
        else Observable.fromCallable { przepustyError(response) }

    /**
     * Stores downloaded culverts as PRZEPUSTY module rows and publishes the response. Culverts are
     * appended to Global.listaPrzepustow without clearing it.
     */
    private fun savePrzepusty(response: PrzepustyDataResponse, db: DodDatabase): DataOrException<PrzepustyDataResponse, Exception> {
        // A null or empty list keeps the old PRZEPUSTY rows and still returns success.
        if (!response.przepusty.isNullOrEmpty()) {
            Global.listaPrzepustow.addAll(response.przepusty!!)
            val listModData = ArrayList<ModulesData>()
            // The start index follows the highest id, taken before the PRZEPUSTY rows are removed,
            // so removed rows still count. With ids up to 10, new rows are numbered 11, 12 and so
            // on.
            var index = db.modulesDao().getMaxModuleId() + 1
            db.modulesDao().getModulesDataByCode("PRZEPUSTY")?.forEach { db.modulesDao().deleteByModuleDataId(it.moduledataid) }
            // A culvert with a null geom is skipped and takes no index, so the rows built stay
            // numbered without gaps: with ids up to 10 and culverts A without geometry, then B and
            // C, B gets 11 and C 12.
            response.przepusty!!.forEach { data ->
                data.geom?.let { geom ->
                    val obGeom = JsonParser().parse(geom).asJsonObject
                    val mGeometria = DrzewoGeometriaDto(obGeom["type"].asString, obGeom["coordinates"].asJsonArray)
                    // The index is passed as the seventh positional argument, the one other calls
                    // name moduledataid.
                    val mData = ModulesData("", "", "PRZEPUSTY", Gson().toJson(data), data.przepustid, Gson().toJson(mGeometria), index)
                    listModData.add(mData)
                    index++
                }
            }
            // If every culvert lacked a geometry, an empty list is passed to insertAll.
            db.modulesDao().insertAll(listModData.toList())
        }
        Responses.przepustyDataResponse = response
        return DataOrException(data = response, origin = "Pobranie przepustów")
    }

    /**
     * Builds the failure result for a non-ok status; a null msg becomes "Brak wiadomości".
     */
    private fun przepustyError(response: PrzepustyDataResponse): DataOrException<PrzepustyDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(origin = "Pobranie przepustów", exception = error)
    }

    /**
     * Downloads bus stops with get_przystanki along with their campaigns, damage types and
     * surveys, split into result, save and error steps like getPrzepusty.
     */
    fun getWykazPrzystankow(db: DodDatabase, context: Context, addedLogin: Login? = null): Observable<DataOrException<WykazPrzystankowDataResponse, Exception>> {
        val login = addedLogin ?: Login.getLoginSafe(context)
        return Api.getWykazPrzystankowData(login.baseUrl)
            .getWykazPrzystankowData(Identifier("get_przystanki", login.user, login.passwd))
            .flatMapObservable { response -> wykazPrzystankowResult(db, response) }
    }

    private fun wykazPrzystankowResult(db: DodDatabase, response: WykazPrzystankowDataResponse): ObservableSource<DataOrException<WykazPrzystankowDataResponse, Exception>> =
        if (response.status.equals("ok", true)) Observable.fromCallable { saveWykazPrzystankow(response, db) }
        else Observable.fromCallable { wykazPrzystankowError(response) }

    /**
     * Each non-empty extra list is appended to its Global list, and then the whole Global list,
     * earlier entries included, is handed to the DAO insert.
     */
    private fun saveWykazPrzystankow(response: WykazPrzystankowDataResponse, db: DodDatabase): DataOrException<WykazPrzystankowDataResponse, Exception> {
        if (!response.kampania.isNullOrEmpty()) {
            Global.listaKampanii.addAll(response.kampania!!)
            db.kampaniaDao().insertKampania(Global.listaKampanii)
        }
        if (!response.wykazprzystankowdiagnostyka.isNullOrEmpty()) {
            Global.listaWykazPrzystankowDiagnostyka.addAll(response.wykazprzystankowdiagnostyka!!)
            db.wykazPrzystankowUszkodzeniaDao().insertWykazPrzystankowUszkodzenia(Global.listaWykazPrzystankowDiagnostyka)
        }
        if (!response.wykazprzystankowprzeglady.isNullOrEmpty()) {
            Global.listaPrzegladowPrzystankow.addAll(response.wykazprzystankowprzeglady!!)
            db.wykazPrzystankowPrzegladyDao().insertWykazPrzystankowPrzeglady(Global.listaPrzegladowPrzystankow)
        }

        if (!response.wykazprzystankow.isNullOrEmpty()) {
            val listModData = ArrayList<ModulesData>()
            // The index is read before nukePrzystanki, so the stop rows about to be removed still
            // count: with stored ids up to 10, new stops get 11, 12 and so on.
            var index = db.modulesDao().getMaxModuleId() + 1
            response.wykazprzystankow!!.forEach { data ->
                val geom = data.geom
                // There is no per-item catch here: a geometry that is not a JSON object throws
                // before nukePrzystanki, so the old stop rows stay and fromCallable signals an Rx
                // error.
                val obGeom = JsonParser().parse(geom).asJsonObject
                val mGeometria = DrzewoGeometriaDto(obGeom["type"].asString, obGeom["coordinates"].asJsonArray)
                val mData = ModulesData("", "", "PRZ", Gson().toJson(data), data.wykazprzystankowid, Gson().toJson(mGeometria), index)
                listModData.add(mData)
                index++
            }
            // Old stops are removed only after all new rows have been built, and only when the new
            // list has items.
            db.modulesDao().nukePrzystanki()
            db.modulesDao().insertAll(listModData.toList())
        }

        Responses.wykazPrzystankowDataResponse = response
        return DataOrException(data = response, origin = "Pobranie wykazu przystanków")
    }

    private fun wykazPrzystankowError(response: WykazPrzystankowDataResponse): DataOrException<WykazPrzystankowDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(origin = "Pobranie wykazu przystanków", exception = error)
    }

    /**
     * Downloads trees with get_drzewa plus campaigns, damage types and surveys; drzewaResult,
     * saveDrzewa and drzewaError follow the same split as the stop download.
     */
    fun getDrzewa(db: DodDatabase, context: Context, addedLogin: Login? = null): Observable<DataOrException<DrzewaDataResponse, Exception>> {
        val login = addedLogin ?: Login.getLoginSafe(context)

        return Api.getDrzewaData(login.baseUrl)
            .getDrzewaData(Identifier("get_drzewa", login.user, login.passwd))
            .flatMapObservable { response -> drzewaResult(db, response) }
    }

    private fun drzewaResult(db: DodDatabase, response: DrzewaDataResponse): ObservableSource<DataOrException<DrzewaDataResponse, Exception>> {
        return if (response.status.equals("ok", true)) Observable.fromCallable { saveDrzewa(response, db) }
        else Observable.fromCallable { drzewaError(response) }
    }

    private fun saveDrzewa(response: DrzewaDataResponse, db: DodDatabase): DataOrException<DrzewaDataResponse, Exception> {
        // The extra lists are appended to the shared Global lists and the accumulated lists are
        // inserted, as for stops.
        if (!response.kampania.isNullOrEmpty()) {
            Global.listaKampanii.addAll(response.kampania!!)
            db.kampaniaDao().insertKampania(Global.listaKampanii)
        }
        if (!response.uszkodzenia.isNullOrEmpty()) {
            Global.listaUszkodzen.addAll(response.uszkodzenia!!)
            db.drzewaUszkodzeniaDao().insertDrzewaUszkodzenia(Global.listaUszkodzen)
        }
        if (!response.przeglady.isNullOrEmpty()) {
            Global.listaPrzegladow.addAll(response.przeglady!!)
            db.drzewaPrzegladyDao().insertDrzewaPrzeglady(Global.listaPrzegladow)
        }

        if (!response.drzewa.isNullOrEmpty()) {
            val listModData = ArrayList<ModulesData>()
            var index = db.modulesDao().getMaxModuleId() + 1
            // When the new list has items, the tree list is cleared and refilled, and every tree
            // is added to it even when its geometry later fails.
            Global.listaDrzew.clear()
            response.drzewa!!.forEach { data ->
                Global.listaDrzew.add(data)
                // Each tree is guarded on its own: a failure is logged with its drzewaid and
                // skipped without using an index, so trees 1, 2 and 3 with a bad geometry on tree
                // 2 get ids max+1 and max+2.
                try {
                    val geom = data.geom
                    val mData = geom.let {
                        val obGeom = JsonParser().parse(it).asJsonObject
                        val mGeometria = DrzewoGeometriaDto(obGeom["type"].asString, obGeom["coordinates"].asJsonArray)
                        ModulesData("", "", "DRZ", Gson().toJson(data), data.drzewaid, Gson().toJson(mGeometria), index)
                    }
                    listModData.add(mData)
                    index++
                } catch (ex: Exception) {
                    android.util.Log.e("DRZEWA_CONF", "Błąd dla: ${data.drzewaid} Szczegóły: ${ex.message}")
                }
            }

            Log.d("DRZEWA_CONF", "Global.listaUszkodzen: ${Global.listaUszkodzen}")
            // nukeDrzewa runs after the loop, so the old rows are replaced by whichever trees
            // parsed, possibly none.
            db.modulesDao().nukeDrzewa()
            db.modulesDao().insertAll(listModData.toList())
        }
        Responses.drzewaDataResponse = response
        return DataOrException(data = response, origin = "Pobranie drzew")
    }

    private fun drzewaError(response: DrzewaDataResponse): DataOrException<DrzewaDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(origin = "Pobranie drzew", exception = error)
    }

    /**
     * Downloads photo records with get_files; filesResult, savePhotoFiles and filesError split the
     * work as in the other downloads.
     */
    fun getFiles(db: DodDatabase, context: Context): Observable<DataOrException<FilesDataResponse, Exception>> {
        val login = Login.getLoginSafe(context)
        return Api.getFilesData(login.baseUrl)
            .getFilesData(Identifier("get_files", login.user, login.passwd))
            .flatMapObservable { response -> filesResult(db, response) }
    }

    private fun filesResult(db: DodDatabase, response: FilesDataResponse): ObservableSource<DataOrException<FilesDataResponse, Exception>> =
        if (response.status.equals("ok", true)) Observable.fromCallable { savePhotoFiles(response, db) }
        else Observable.fromCallable { filesError(response) }

    // Default implementations for fetching the photo registration and the file list,
    // and for sending photos, sketches and photo registration images to the server.

    private fun savePhotoFiles(files: FilesDataResponse, db: DodDatabase): DataOrException<FilesDataResponse, Exception> {
        // Nothing is stored for a null or empty photo list, but the response is still published
        // and returned.
        if ((files.zdjecia != null) && (files.zdjecia!!.size > 0)) {
            var mModulesData: ModulesData
            val listModDataWithZdjecia = ArrayList<ModulesData>()
            // New rows are numbered after the rows already stored, so index continues after the
            // highest stored id and grows only when a row is actually built.
            var index = db.modulesDao().getMaxModuleId() + 1
            listModDataWithZdjecia.clear()

            for(zdjecie in files.zdjecia!!) {
                try {
                    // A photo with a null geom is skipped: it gets no row, no index and no entry
                    // in Global.listaZdjec.
                    if(zdjecie.geom != null) {
                        val json2 = zdjecie.geom

                        // The geom string must be a JSON object; anything else throws and is
                        // caught below for this photo only.
                        val jsonObject3 = JsonParser().parse(json2).asJsonObject
                        val mGeometria = DrzewoGeometriaDto(jsonObject3.get("type").asString, jsonObject3.get("coordinates").asJsonArray)

                        mModulesData = ModulesData("", "", "ZDJECIA",
                            Gson().toJson(zdjecie),
                            zdjecie.object_id, Gson().toJson(mGeometria),
                            index
                        )

                        // Global.listaZdjec receives the photo only after its row was built, so
                        // the list matches the rows added.
                        listModDataWithZdjecia.add(mModulesData)
                        index++
                        Global.listaZdjec.add(zdjecie)
                    }
                } catch (ex: Exception)
                {
                    // Parse failures are logged per photo and the loop goes on with the next one.
                    Log.e("ZDJECIA", "Błąd dla: " + zdjecie.object_id + " Szczegóły: " + ex.message)
                }
            }
            if (listModDataWithZdjecia.size > 0) {
                // New rows are only inserted; ZDJECIA rows stored earlier are not removed first.
                db.modulesDao().insertAll(listModDataWithZdjecia.toList())
            }
        }

        Responses.filesDataResponse = files
        return DataOrException(files, "Pobranie zdjęć")
    }

    private fun filesError(files: FilesDataResponse): DataOrException<FilesDataResponse, Exception> {
        val e = Exception(files.msg ?: "Brak wiadomości")
        return DataOrException(null, "Pobranie zdjęć", e)
    }

    /**
     * Downloads photo registration documents with get_fr and inserts those not yet stored.
     */
    fun getFr(db: DodDatabase, context: Context): Observable<DataOrException<FrDataResponse, Exception>> {
        val login = Login.getLoginSafe(context)
        // Fetching goes through the same service that later posts new and edited documents.
        return Api.postPhotoregistration(login.baseUrl).getFr(
            Identifier("get_fr", login.user, login.passwd)
        ).flatMapObservable { response ->
            when {
                response.status.equals(
                    "ok",
                    ignoreCase = true
                ) -> Observable.fromCallable {
                    return@fromCallable try {
                        // A null data list is inserted as an empty list, and documents already held
                        // (from an earlier sync) are left as they are. A database failure is
                        // returned as a result value, not an Rx error, so the stream still
                        // completes normally.
                        db.photoregistrationDocumentDao()
                            .insertDocument(response.data.orEmpty().filter { db.photoregistrationDocumentDao().isInTable(it.id) == 0 })
                        // Success is returned after the insert; a document counts as new when
                        // isInTable returns 0 for its id.
                        DataOrException(response, "Pobranie fotorejestracji")
                    } catch (e: Exception) {
                        DataOrException(null, "Pobranie fotorejestracji", e)
                    }
                }
                else -> Observable.fromCallable {
                    return@fromCallable DataOrException(
                        null,
                        "Pobranie fotorejestracji",
                        Exception(response.msg ?: "Brak wiadomości")
                    )
                }
            }
        }
    }

    /**
     * Uploads one photo file as a multipart request and turns the answer into a PhotoResult. A
     * file that fileOk rejects is never sent and yields PhotoNoGood with the rejection message.
     */
    private fun postSinglePhoto(login: Login, context:Context, moduleTable: String, thePhoto: PhotoToUpload): Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    {
        Log.d("postPhoto", thePhoto.filePath)
        val file = File(thePhoto.filePath)
        val msgStatus = file.fileOk()

        //msgStatus == null oznacza, że plik i extension ok
        if (msgStatus == null) {
            // Each part is a form field named mapiPliki[...]: credentials, token, app version,
            // device name, module table, current year, defect id, file name and EXIF data go as
            // text parts beside the file.
            val photoLOGIN = MultipartBody.Part.createFormData("mapiPliki[login]", login.user)
            val photoPASSWD = MultipartBody.Part.createFormData("mapiPliki[password]", login.passwd)
            // The token is read from TokenHolder when this photo is prepared.
            val photoTOKEN = MultipartBody.Part.createFormData("mapiPliki[token]", TokenHolder.token)
            val photoVERSION = MultipartBody.Part.createFormData("mapiPliki[version]", getAppVersion(context))
            // urzadzenieid is always sent as an empty string.
            val photoURZDZENIEID = MultipartBody.Part.createFormData("mapiPliki[urzadzenieid]", "")
            val photoURZADZENIENAZWA = MultipartBody.Part.createFormData("mapiPliki[urzadzenienazwa]", getUrzNazwa())
            val photoMODULEID = MultipartBody.Part.createFormData("mapiPliki[moduleid]", moduleTable)
            // The year comes from the device clock at upload time, not from the photo.
            val photoYEAR = MultipartBody.Part.createFormData("mapiPliki[year]", Calendar.getInstance().get(Calendar.YEAR).toString())
            val photoUSTERKAID = MultipartBody.Part.createFormData("mapiPliki[usterkaid]", thePhoto.parentUsterkaId.toString())
            val photoZDJECIEID = MultipartBody.Part.createFormData("mapiPliki[zdjecieid]", thePhoto.fileName)
            val photoEXIFDATA = MultipartBody.Part.createFormData("mapiPliki[exifdata]", thePhoto.exifdata.toString())
            // The file part's media type is "image/" plus the stored extension; toMediaTypeOrNull
            // yields null when that text does not parse as a media type.
            val photoFile = MultipartBody.Part.createFormData("mapiPliki[plik][]", file.name,
                file.asRequestBody(("image/" + thePhoto.fileExtension).toMediaTypeOrNull()))

            val uploadService = Api.postUploadImageService(login.baseUrl)

            val postImageResult:Single<PhotoDataResponse>

            postImageResult = uploadService.postPhoto(
                photoLOGIN, photoPASSWD, photoTOKEN,
                photoVERSION, photoURZDZENIEID, photoURZADZENIENAZWA,
                photoMODULEID, photoYEAR, photoUSTERKAID,
                photoZDJECIEID, photoEXIFDATA, photoFile
            )

            // The response is turned into a result whatever its status; only the local deletion
            // depends on "ok".
            return postImageResult.flatMapObservable { resp -> //wysyłanie danych
                println("XDDD " + resp.status)
                if (resp.status.equals("ok", ignoreCase = true)) { //jeśli coście wysłali, to usuwamy ze sqllite
                    // The photo row is deleted by file path through DodDatabase.getInstance, since
                    // no database is passed to this method; this happens when the response
                    // arrives, before the result Observable is built.
                    DodDatabase.getInstance(context).photosDao().deletePhotoByFilepath(thePhoto.filePath)
                }

                return@flatMapObservable Observable.fromCallable {
                    // dodanych_zdjec and dodanych_szkicy are forced non-null, so an answer without
                    // them throws inside fromCallable and becomes an Rx error for this photo.
                    val afterUploadPhotoData = SyncActivity.PhotoResult.AfterUploadPhotoData(
                        thePhoto.fileName,
                        thePhoto.filePath,
                        thePhoto.parentUsterkaId.toString(),
                        resp.dodanych_zdjec!!,
                        resp.dodanych_szkicy!!
                    )

                    return@fromCallable DataOrException<SyncActivity.PhotoResult, Exception>(afterUploadPhotoData)
                }

            }
        }
        else //nie ok, odrzucić wysyłkę
            return Observable.fromCallable {
                // No request is made for a rejected file, and its row stays in the database.
                DataOrException<SyncActivity.PhotoResult, Exception>(
                    SyncActivity.PhotoResult.PhotoNoGood(
                        thePhoto.fileName,
                        thePhoto.filePath,
                        thePhoto.parentUsterkaId.toString(),
                        msgStatus
                    )
                )
            }
    }

    /**
     * Uploads every stored photo through postSinglePhoto. The login is read when this method is
     * called, while the photo list is read at subscription.
     */
    fun preparePhotosAndSend(db: DodDatabase, context: Context):Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    {
        val login = Login.getLoginSafe(context)

        fun fireTasks():Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
        {
            //Pobiera z SQLite listę wszystkich zdjęć
            return Observable.fromCallable { db.photosDao().getAllPhotos() }
                    .flatMap { items -> //dla każdego zdjęcia
                        return@flatMap Observable.fromIterable(items).flatMap { thePhoto ->
                            return@flatMap postSinglePhoto(login, context, db.remoteConfigDao().getModuleTableById(thePhoto.moduleid!!), thePhoto)
                        }
                    }

        }

        return fireTasks()
    }

    /**
     * Same flow as preparePhotosAndSend, over the sketches stored in the photos table.
     */
    fun prepareSketchesAndSend(db: DodDatabase, context: Context):Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    {
        val login = Login.getLoginSafe(context)

        fun fireTasks():Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
        {
            //Pobiera z SQLite listę wszystkich szkiców
            return Observable.fromCallable { db.photosDao().getAllSketches() }
                    .flatMap { items -> //dla każdego szkicu
                        return@flatMap Observable.fromIterable(items).flatMap { thePhoto ->
                            return@flatMap postSinglePhoto(login, context, db.remoteConfigDao().getModuleTableById(thePhoto.moduleid!!), thePhoto)
                        }
                    }

        }

        return fireTasks()
    }

    /**
     * The sketches drawn on the map, with the records of their pictures, go through send_szkice; an "ok" answer
     * clears the sketches sent.
     */
    fun prepareSzkiceAndSend(db: DodDatabase, context: Context): Observable<DataOrException<SendSzkiceDataResponse, Exception>> {
        // The login is read when the method is called, before subscription.
        val login = Login.getLoginSafe(context)
        return Observable.fromCallable {
            SzkiceDto("send_szkice", login.user, login.passwd).apply {
                `in`.szkice = db.editedSketchesDao().getEditedData()
                // Pictures are gathered for each sketch by its moduledataid and flattened into one
                // list. No try surrounds this, so a read failure becomes an Rx error rather than a
                // failure result.
                `in`.zdjecia = `in`.szkice!!.flatMap { db.photosDao().getPhotosById(it.moduledataid) }
            }
        }.concatMapSingle { dto ->
            Api.postSzkice(login.baseUrl).sendSzkice(dto).map { result ->
                if (result.status.equals("ok", true)) {
                    // The status is handled synchronously in map, and the request's own error
                    // passes through unchanged. Only the sketches in the DTO are passed for
                    // deletion; the pictures listed alongside are not deleted here.
                    db.editedSketchesDao().deleteSyncedEntries(dto.`in`.szkice!!)
                    DataOrException<SendSzkiceDataResponse, Exception>(result, "Szkice", null)
                } else DataOrException(null, "Szkice", Exception(result.msg))
            }
        }
    }

    /**
     * Uploads every photo-registration picture through postSinglePhoto, with the same concurrent
     * flatMap and completion-order results as preparePhotosAndSend.
     */
    fun prepareFrPhotosAndSend(db: DodDatabase, context: Context): Observable<DataOrException<SyncActivity.PhotoResult, Exception>> {
        val login = Login.getLoginSafe(context)

        return Observable.fromCallable { db.photosDao().getAllFrPhotos() }
            .flatMap { photos ->
                return@flatMap Observable.fromIterable(photos).flatMap { photo ->
                    postSinglePhoto(
                        login,
                        context,
                        db.remoteConfigDao().getModuleTableById(photo.moduleid!!),
                        photo
                    )
                }
            }
    }


    /**
     * Sends survey data as send_przeglady: loadDiagnosticsPayload builds a Pair of login and DTO
     * or exception, sendDiagnosticsOrFail posts or fails, handleDiagnosticsResponse checks the
     * status, and clearSentDiagnostics empties the survey table on success.
     */
    fun prepareDiagnosticsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>> {
        return Observable.fromCallable {
            loadDiagnosticsPayload(context, db)
        }.concatMapSingle { data -> sendDiagnosticsOrFail(db, data) }
    }

    /**
     * Returns Pair<*, *> so one type covers both outcomes; callers cast the elements after
     * checking the second with is.
     */
    private fun loadDiagnosticsPayload(context: Context, db: DodDatabase): Pair<*, *> {
        var login = Login.getLoginSafe(context)
        return try {
            val modulesedited = db.modulesSurveyDao().getAllModulesDataForSync()
            Log.d("send_przeglady","editeds ${modulesedited.size}")
            // Each survey row becomes one diagnosticsData, with its diagnostic table looked up by
            // modulecode, which is forced non-null; a null code throws and the catch turns it into
            // the failure Pair.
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
        // The DTO case posts; any other second element is taken to be the caught exception.
        return if (data.second is DiagnosticsDto) {
            // The first element is cast back to Login because the Pair's types are not kept.
            Api.postDiagnosticsService(baseUrl = (data.first as Login).baseUrl)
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
        // Both outcomes are wrapped in fromCallable, so clearing the table waits for subscription.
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
        // The whole survey table is emptied, not only the rows that were sent.
        db.modulesSurveyDao().nukeTable()

        return DataOrException(it,"Wysyłanie przeglądów")
    }

    private fun failedDiagnosticsResponse(it: DefaultResponse): DataOrException<DefaultResponse, Exception> {
        // A null msg gives an exception without a message here, unlike the download methods.
        val exception = Exception(it.msg)
        return DataOrException(null,"Wysyłanie przeglądów",exception)
    }

    private fun failedDiagnosticsPair(data: Pair<*, *>): DataOrException<DefaultResponse, Exception> {
        return DataOrException(null,"Wysyłanie przeglądów",data.second as Exception)
    }

    /**
     * Sends edited module objects, apart from GPS route events, as send_events; on "ok" the sent
     * rows are copied into the modules table and deleted from the edit table. this is passed down
     * so storeEditedModules calls the copy method through that instance.
     */
    fun prepareEditedModulesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<EditedModulesDataResponse, Exception>> {
        return Observable.fromCallable {
            loadEditedModulesPayload(context, db)
        }.concatMapSingle { data -> sendEditedModules(this, db,data) }
    }

    private fun loadEditedModulesPayload(context: Context, db: DodDatabase): Pair<*, *> {
        var login = Login.getLoginSafe(context)
        return try {
            // After "ok", only the rows sent here are copied and deleted, found again by the ids
            // and timestamps in the sent DTO.
            val modulesedited = db.editedDataDao().getEditedDataExcludeGpsRoutes(16)
            Log.d("SYNC_ACT","editeds ${modulesedited.size}")
            // Each edit becomes a ModulesDataDto with its id, JSON, geometry, the module table
            // looked up from paramvalueid, the isnew flag and the timestamp that later finds the
            // row again. paramvalueid is forced non-null and parsed to Int, so a null or
            // non-numeric value throws and lands in the catch.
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
            Api.postEditMDService(baseUrl = login.baseUrl)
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
        // Only an EditedModulesDataDto is posted; otherwise the Pair holds the exception caught
        // while loading.
        return if (data.second is EditedModulesDataDto) {
            Api.postEditMDService(baseUrl = (data.first as Login).baseUrl)
                .postMD(data.second as EditedModulesDataDto)
                .flatMap { handleEditedModulesResponse(calls, db, data, it) }
        }
        else {
            Single.fromCallable {
                failedEditedModulesPair(data)
            }
        }
    }

    private fun handleEditedModulesResponse(calls: Calls, db: DodDatabase, data: Pair<*, *>, it: EditedModulesDataResponse): Single<DataOrException<EditedModulesDataResponse, Exception>> {
        // Status "ok" in any case leads to storing; anything else gives a failure result with the
        // message or "Brak wiadomości".
        return if (it.status.equals("ok",ignoreCase = true)) {
            Single.fromCallable {
                storeEditedModules(calls, db, data, it)
            }
        }
        else {
            Single.fromCallable {
                failedEditedModulesResponse(it)
            }
        }
    }
    /**
     * The rows sent are found again by the ids and timestamps in the sent DTO, so a row saved again
     * while the request was out stays for the next send. Copying runs before deleteSyncedEntries.
     */
    private fun storeEditedModules(calls: Calls, db: DodDatabase, data: Pair<*, *>, it: EditedModulesDataResponse): DataOrException<EditedModulesDataResponse, Exception> {
            // getEditedDataById can return several rows for one id, and each is kept only if its
            // timestamp equals the one sent for that id.
            val sent = (data.second as EditedModulesDataDto).`in`.usterki.flatMap { dto -> db.editedDataDao().getEditedDataById(dto.moduledataid).filter { it.timestamp == dto.timestamp } }
            calls.insertEditedModules2Modules(db, sent)
            db.editedDataDao().deleteSyncedEntries(sent)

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
        // Each edit becomes a ModulesData row; the module code and the JSON field holding the
        // original id are chosen from paramvalueid.
        list.forEach {
            val module =
                it.paramvalueid

            // paramvalueid "1" maps to code PRZ with id key wykazprzystankowid, "2" to DRZ with
            // drzewaid and "110" to PRZEPUSTY with przepustid; any other value, null included,
            // goes to the config lookup in else.
            when(module) {
                "1" -> {
                    var idOrig = ""
                    var identyfikat = ""
                    var code= "PRZ"
                    // The edit's geometry is written into its JSON under geom before storing.
                    // JSONObject throws on text that is not a JSON object, and get throws when the
                    // id key is missing; the exception stops the loop, edits copied before it stay
                    // copied, and the caller's fromCallable signals an Rx error before
                    // deleteSyncedEntries runs.
                    val moduleData = JSONObject(it.moduledata)
                    moduleData.put("geom",it.moduledatageometry)
                    val modData = moduleData.toString()
                    idOrig = moduleData.get("wykazprzystankowid").toString()
                    // moduledataid is converted with toInt, so the copy keeps the edit's own id.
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
                    // Because forEach is inline, this return leaves insertEditedModules2Modules
                    // itself, not just the current item, so later edits in the list are not
                    // copied.
                    if (it.paramvalueid == null) return
                    // In this branch the module code and the name of the primary-key field come
                    // from the remote config by paramvalueid, and the id is read from the edit's
                    // JSON under that name.
                    var moduleCode = db.remoteConfigDao().getModuleCodeById(it.paramvalueid!!.toInt())
                    var itemId = JSONObject(it.moduledata).get(db.remoteConfigDao().getParamsPKforid(it.paramvalueid!!.toInt())).toString()
                    // Here the JSON is stored as it came, without geom merged into it, and no
                    // moduledataid is passed, so the constructor's default applies.
                    db.modulesDao().insert(ModulesData("","",moduleCode,it.moduledata,itemId, it.moduledatageometry))

                }
            }
        }

    }

    /**
     * Sends the edits that belong to GPS routes in the same load, post and store steps as
     * prepareEditedModulesAndSend, except that an empty list is not sent at all.
     */
    fun prepareEditedGpsEventsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<EditedModulesDataResponse, Exception>> {
        return Observable.fromCallable {
            loadGpsEventsPayload(context, db)
        }.concatMapSingle { data -> sendGpsEvents(db,data) }
    }

    private fun loadGpsEventsPayload(context: Context, db: DodDatabase): Pair<*, *> {
        var login = Login.getLoginSafe(context)
        return try {
            // This is the only edited-data read here that takes the Context.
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
            // With nothing to send, no request is made and a made-up "ok" response is emitted, so
            // the caller counts this step as done.
            if ((data.second as EditedModulesDataDto).`in`.usterki.isEmpty()) {
                Single.fromCallable {
                    emptyGpsEventsResult()
                }
            }
            else {
                Api.postEditMDService(baseUrl = (data.first as Login).baseUrl)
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

    /**
     * The rows sent are found again by the ids and timestamps in the sent DTO, then copied and
     * deleted as in storeEditedModules.
     */
    private fun storeGpsEvents(data: Pair<*,*>, db: DodDatabase, it: EditedModulesDataResponse): DataOrException<EditedModulesDataResponse, Exception> {
        val sent = (data.second as EditedModulesDataDto).`in`.usterki.flatMap { dto -> db.editedDataDao().getEditedDataById(dto.moduledataid).filter { it.timestamp == dto.timestamp } }
        insertEditedModules2Modules(db, sent)
        db.editedDataDao().deleteSyncedEntries(sent)
        return DataOrException(it, "Obiekty tras gps")
    }

    private fun failedGpsEventsResponse(it: EditedModulesDataResponse): DataOrException<EditedModulesDataResponse, Exception> {
        return DataOrException(null, "Obiekty tras gps", Exception(it.msg ?: "Brak wiadomości"))
    }

    private fun failedGpsEventsPair(data: Pair<*, *>): DataOrException<EditedModulesDataResponse, Exception> {
        return DataOrException(null, "Obiekty tras gps", data.second as Exception)
    }


    // Nowe fotorejestracje
    fun prepareNewFrAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>> {
        // Sends new photo-registration documents with all recorded traces as send_new_fr and
        // clears both tables on "ok". The service answers with a GpsRoutesResponse, which is why
        // that is the element type.
        return Observable
            .fromCallable {
                val loginDto = Login.getLoginSafe(context)
                try {
                    val newDocuments = db.newPhotoregistrationDocumentDao().getNewDocuments()
                    // Every stored trace is sent, not only those of the new documents.
                    val traces = db.photoregistrationTraceDao().getAllTrace()
                    val newFrDto = NewFrDto("send_new_fr", loginDto.user, loginDto.passwd)
                    // The in object is replaced as a whole with the documents and traces.
                    newFrDto.`in` = FrInfo(newDocuments, traces)
                    Pair(loginDto, newFrDto)
                } catch (e: Exception) {
                    Pair(loginDto, e)
                }
            }
            .concatMapSingle { data ->
                when (data.second) {
                    is NewFrDto -> {
                        Api
                            .postPhotoregistration((data.first as Login).baseUrl)
                            .postNewFr(data.second as NewFrDto)
                            .flatMap {
                                if (it.status.equals("ok", true)) {
                                    Single.fromCallable {
                                        // Both tables are cleared completely on success.
                                        db.newPhotoregistrationDocumentDao().clearTable()
                                        db.photoregistrationTraceDao().clearTable()
                                        DataOrException(it, "Nowe fotorejestracje")
                                    }
                                } else {
                                    Single.fromCallable {
                                        // A null msg gives an exception without a message.
                                        DataOrException(null, "Nowe fotorejestracje", Exception(it.msg))
                                    }
                                }
                            }
                    }
                    else -> {
                        Single.fromCallable {
                            DataOrException(null, "Nowe fotorejestracje", (data.second as Exception))
                        }
                    }
                }
            }
    }

    // Edytowane fotorejestracje
    fun prepareEditedFrAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>> {
        // Sends edited photo-registration documents as update_fr, each as its id and the name
        // currently in the document table, and clears the edited-documents table on "ok".
        return Observable
            .fromCallable {
                val loginDto = Login.getLoginSafe(context)
                try {
                    val editedFrDto = EditedFrDto("update_fr", loginDto.user, loginDto.passwd)
                    // The name is read from the document table at send time, so the latest stored
                    // name is what goes out.
                    editedFrDto.`in` = db.editedPhotoregistrationDocumentDao()
                        .getEditedDocuments()
                        .map {
                            EditedFrInfo(
                                it.editedDocumentId, db.photoregistrationDocumentDao()
                                    .getDocumentName(it.editedDocumentId)
                            )
                        }
                    Pair(loginDto, editedFrDto)
                } catch (e: Exception) {
                    Pair(loginDto, e)
                }
            }
            .concatMapSingle { data ->
                when (data.second) {
                    is EditedFrDto -> {
                        Api.postPhotoregistration((data.first as Login).baseUrl)
                            .postEditedFr(data.second as EditedFrDto)
                            .flatMap {
                                if (it.status.equals("ok", true)) {
                                    Single.fromCallable {
                                        db.editedPhotoregistrationDocumentDao().clearTable()
                                        DataOrException(it, "Edytowane fotorejestracje")
                                    }
                                } else {
                                    Single.fromCallable {
                                        DataOrException(null, "Edytowane fotorejestracje", Exception(it.msg))
                                    }
                                }
                            }
                    }
                    else -> {
                        Single.fromCallable {
                            DataOrException(null, "Edytowane fotorejestracje", (data.second as Exception))
                        }
                    }
                }
            }
    }

    // Edytowane trasy gps
    fun prepareEditedGpsRoutesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>> {
        // Sends edited GPS routes as update_gpsRoutes, each as its id and the name held in the
        // existing-routes table, and on "ok" deletes each sent entry by id.
        return Observable
            .fromCallable {
                val loginDto = Login.getLoginSafe(context)
                try {
                    val editedGpsRoutesDto = EditedGpsRoutesDto("update_gpsRoutes", loginDto.user, loginDto.passwd)
                    editedGpsRoutesDto.`in` = db.editedGpsRoutesDao()
                        .getAllEditedRoutes()
                        .map {
                            // getRoute is read for every edited id; a failure there is caught
                            // below and becomes the failure Pair.
                            EditedGpsRoutesInfo(
                                it.gpsrouteid, db.existingGpsRoutesDao().getRoute(it.gpsrouteid).nazwa
                            )
                        }
                    Pair(loginDto, editedGpsRoutesDto)
                } catch (e: Exception) {
                    Pair(loginDto, e)
                }
            }
            .concatMapSingle { data ->
                when (data.second) {
                    is EditedGpsRoutesDto -> {
                        Api.postGpsRoutes((data.first as Login).baseUrl)
                            .postEditedGpsRoutes(data.second as EditedGpsRoutesDto)
                            .flatMap {
                                if (it.status.equals("ok", true)) {
                                    // Each sent entry is deleted by its id, and a null id is
                                    // passed as an empty string.
                                    Single.fromCallable {
                                        (data.second as EditedGpsRoutesDto).`in`.forEach { editedGpsRoutesInfo ->
                                            db.editedGpsRoutesDao().deleteEntryById(editedGpsRoutesInfo.ids ?: "")
                                        }
                                        DataOrException(it, "Edytowane trasy gps")
                                    }
                                } else {
                                    Single.fromCallable {
                                        DataOrException(null, "Edytowane trasy gps", Exception(it.msg))
                                    }
                                }
                            }
                    }
                    else -> {
                        Single.fromCallable {
                            DataOrException(null, "Edytowane trasy gps", (data.second as Exception))
                        }
                    }
                }
            }
    }

    // Edytowane usterki
    fun prepareEditedEventsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>> {
        // Sends edited defects as send_events, with their values taken from the existing-event
        // table, and empties the edited-events table on "ok".
        return Observable
            .fromCallable {
                val loginDto = Login.getLoginSafe(context)
                try {
                    val editeds = db.editedEventsDao().getEditedEvents()
                    val usterki = editeds
                        .map {
                            // Each edited row supplies only the usterkaid; every value sent comes
                            // from the existing event with that id.
                            val exisitng = db.existingEventDao().getForId(it.usterkaid)
                            ExistingEventDto(
                                exisitng.lat,
                                exisitng.lon,
                                exisitng.usterkaid,
                                exisitng.priorytetid,
                                exisitng.usterka_opis,
                                exisitng.uwagidotzgloszenia,
                                exisitng.datazamknieciazlecenia,
                                exisitng.datawprowadzeniazlecenia,
                                exisitng.uwagidotterminurealizacji,
                                exisitng.additionalgeom
                            )
                        }

                    // The DTO type, not the action name, differs from the module-edit and
                    // new-param senders, which also use send_events.
                    val editedToSend = EditedEventsDto(
                        "send_events",
                        loginDto.user,
                        loginDto.passwd,
                        usterki
                    )
                    Pair(loginDto, editedToSend)
                } catch (e: Exception) {
                    Pair(loginDto, e)
                }
            }
            .concatMapSingle { data ->
                sendEditedEvents(db, data)
            }
    }

    /**
     * Typed on Pair<Login, Any>, so data.first is read without a cast; the second element is
     * either the DTO or the exception from the build step.
     */
    fun sendEditedEvents(db: DodDatabase, data: Pair<Login, Any>): Single<DataOrException<DefaultResponse, Exception>> {
        return if(data.second is EditedEventsDto){
            Api.postEditEventsService(data.first.baseUrl).postEvents( data.second as EditedEventsDto )
                .flatMap{ result ->
                    if(result.status.equals("ok",true)){
                        Single.fromCallable{
                            // The whole edited-events table is cleared.
                            db.editedEventsDao().nukeTable()
                            DataOrException(result, "Edytowane usterki", null)
                        }
                    }else{
                        Single.fromCallable{
                            DataOrException(null, "Edytowane usterki", Exception(result.msg) )
                        }
                    }
                }
        }else {
            Single.fromCallable { DataOrException(null,"Edytowane usterki", data.second as Exception) }
        }
    }

    /**
     * Downloads events, objects, surveys and photo miniatures with get_events and replaces the
     * local copies; after each emitted result it fires getIdDelete and afterSyncSend. CheckResult
     * is suppressed because those two subscriptions drop their Disposables.
     */
    @SuppressLint("CheckResult")
    fun getExistingEvents(db: DodDatabase, context: Context, addedLogin: Login? = null ): Observable<DataOrException<ExistingEventsResponse, Exception>> {
        val login: Login = addedLogin ?: Login.getLoginSafe(context)

        // A non-ok status gives a failure result with the server message and leaves the local
        // tables untouched.
        return Api.getEventsService(login.baseUrl).getAllExistingEvents(
            Identifier("get_events", login.user, login.passwd)
        ).flatMapObservable<DataOrException<ExistingEventsResponse, Exception>> { result ->
            if (result.status.equals("ok", true)) {
                // This block runs directly in the flatMapObservable lambda when the response
                // arrives, not inside fromCallable; only its outcome is wrapped in an Observable.
                try {
                    // Existing events, surveys, miniatures and the zlecenia module rows are
                    // cleared first and refilled below. These are separate DAO calls with no
                    // enclosing transaction here, so if a later step throws, what was cleared
                    // stays cleared and the catch returns a failure result.
                    db.existingEventDao().nukeExistingEvent()
                    db.modulesSurveyDao().nukeTable()
                    db.photosMiniaturesDao().nukeTable()

                    db.modulesDao().nukeZlecenia()

                    if(result.usterki != null)
                        // Events are stored only when the list is present; the event table was
                        // emptied above either way.
                        db.existingEventDao().insert(result.usterki!!.map { ExistingEvent(it) })
                    if(result.foto!= null)
                        // Miniatures are stored with the extension "jpg" and an empty fourth
                        // field, whatever the photo record holds.
                        db.photosMiniaturesDao().insert(result.foto!!.map { PhotosMiniaturesData(it.parentUsterkaId, it.fileName, "jpg", "", it.moduleid) })
                    if(result.modules_data != null) {
                        try {

                                    Log.d("TEST_PRZEPUSCIK", "modules_data: " + result.modules_data!!)
                                    // GPS routes without a description are not stored
                                    result.modules_data!!.removeAll(result.modules_data!!.filter { it.modulecode == "GPSRoutes" && it.moduledata!!.contains("\"opis\": null") })

                                    // The filter above matches the exact text "opis": null, with
                                    // one space, in the raw JSON. Any failure in filtering or
                                    // inserting module rows is printed, and the download still
                                    // counts as success.
                                    db.modulesDao().insert(result.modules_data!!.map { ModulesData(it) })

                        }catch (e: Exception){
                            println(e.message.toString())
                        }
                    }
                    // Surveys are stored as ModulesDataSurvey rows after the survey table was
                    // emptied above.
                    if(result.modulydiagdata != null) {
                        db.modulesSurveyDao().insert(result.modulydiagdata!!.map { ModulesDataSurvey(it) })
                    }

                    // The response is published once the steps above have run without an outer
                    // exception.
                    Responses.existingEventsResponse = result
                    Observable.fromCallable {
                        DataOrException(
                            result,
                            "Pobranie obiektów",
                            null
                        )
                    }
                }catch(e : java.lang.Exception){
                    Observable.fromCallable {
                        DataOrException(
                            null,
                            "Pobranie obiektów",
                            e
                        )
                    }
                }
            } else {

                Observable.fromCallable {
                    DataOrException(
                        null,
                        "Pobranie obiektów",
                        Exception(result.msg ?: "Brak wiadomości")
                    )
                }
            }

        }.doOnNext {
            // doOnNext fires for every emitted item, failure results included, so both follow-up
            // requests also run after a failed download. Each Single is subscribed on the io
            // scheduler and observed on the main thread; its result is only logged and its
            // Disposable is dropped, so it is not tied to the outer stream's lifetime.
            getIdDelete("tag",context  )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { idDeleteResp ->
                        // Handle the success case
                        Log.d("getIdDeleteTag","Data for secion feched "+idDeleteResp.ids?.size)
                    },
                    { throwable ->
                        // Handle the error
                        Log.d("getIdDeleteTag","error occured "+throwable)
                    }
                )

            afterSyncSend(  "afterSyncSendTag",context )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { afterSyncResp ->
                        if(afterSyncResp.status  == "error") {
                            Log.d("afterSyncSendTag",afterSyncResp.msg.toString())
                        }
                        else{
                            Log.d("afterSyncSendTag","Data for secion feched "+afterSyncResp.msg)
                        }
                    },
                    { throwable ->
                        // Handle the error
                        Log.d("TAG",throwable.toString())
                    }
                )
        }
    }

    /**
     * Sends new parameter values as send_events and empties the new-params table on "ok".
     */
    @SuppressLint("CheckResult")
    fun prepareNewParamsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>> {
        return Observable.fromCallable{
            val login = Login.getLoginSafe(context)

            try{
                // A null list from the DAO becomes empty, so a request with no parameters is still
                // sent.
                val editedEvents = db.newparamsDao().getAllNParamsData().orEmpty().map { newParams(it.paramnewid, it.paramnewval, it.paramcolumn, it.paramtable, it.additionalInfo) }

                val editedToSend = NewParamsDto("send_events", login.user, login.passwd, editedEvents)
                Pair(login, editedToSend)
            }catch (e: Exception){
                Pair(login, e)
            }

        }.concatMapSingle{ data ->
            if (data.second is NewParamsDto) {
                // data.first is read without a cast because the inferred Pair keeps Login as its
                // first type.
                Api.postNewParamsService(data.first.baseUrl).postParams(data.second as NewParamsDto)
                    .flatMap { result ->
                        if (result.status.equals("ok", true)) {
                            Single.fromCallable {
                                // The whole new-params table is cleared.
                                db.newparamsDao().nukeTable()
                                DataOrException(result, "Nowe parametry", null)
                            }
                        } else {
                            Single.fromCallable {
                                DataOrException(null, "Nowe parametry", Exception(result.msg))
                            }
                        }
                    }
            } else {
                Single.fromCallable {
                    DataOrException(
                        null,
                        "Nowe parametry",
                        data.second as Exception
                    )
                }
            }
        }
    }
    /**
     * Fetches get_del with the login from getLoginCached and logs how many ids came back; the
     * response is handed on to the subscriber unchanged.
     */
    @SuppressLint("CheckResult")
    fun getIdDelete(tag: String, ctx: Context): Single<IdToDeleteResponse> {
        // getLoginCached is called anew here, so each call reads the login again.
        return getLoginCached(ctx).flatMap { login ->

             Api.getIdDelete(login.baseUrl)
                .getIdDelete(Identifier("get_del",login.user, login.passwd))
        }
            .doOnSuccess {
                // Handle the success case
                Log.d(tag,"Data for secion feched "+it.ids?.size.toString())
            }
    }

    // Default implementations that fetch the linear, surface and point objects and store them
    // locally, and that send the after-sync request.

    fun getInneLiniowe(db: DodDatabase, ctx: Context, addedLogin: Login? = null): Observable<DataOrException<InneLinioweDataResponse, Exception>> {
        // Downloads linear objects with get_inne_liniowe and replaces the IELIN rows. The storing
        // runs directly in the flatMapObservable lambda when the response arrives.
        val login = addedLogin ?: Login.getLoginSafe(ctx)

        return Api.getInneLinioweData(login.baseUrl)
            .getInneLinioweData(Identifier("get_inne_liniowe", login.user, login.passwd))
            .flatMapObservable { response ->
                if (response.status.equals("ok", true)) {
                    try {
                        Log.d("INNE_LINIOWE", "OK")
                        // Old linear rows and the shared list are cleared before the new list is
                        // checked, so a null or empty list leaves no linear objects stored.
                        db.modulesDao().nukeLiniowe()
                        Global.listaInneLiniowe.clear()
                        response.liniowe?.takeIf { it.size > 0 }?.let { liniowe ->
                            var listModData_WithZdjecia : ArrayList<ModulesData> = ArrayList<ModulesData>()
                            // New rows are numbered on after the highest stored id
                            var lastId = db.modulesDao().getMaxModuleId() + 1
                            listModData_WithZdjecia.clear()
                            for (linia in liniowe) {
                                try {
                                    // Items without geometry are skipped and take no id; a parse
                                    // failure is logged for that item only.
                                    if (linia.geom != null) {
                                        val parser = JsonParser()
                                        val jsObject = parser.parse(linia.geom).asJsonObject
                                        val mGeometria = DrzewoGeometriaDto(type = jsObject.get("type").asString, coordinates = jsObject.get("coordinates").asJsonArray)
                                        // IELIN rows keep the item as JSON, inneelemliniaid as the
                                        // original id and the re-serialised geometry.
                                        val mData = ModulesData("", "", "IELIN", Gson().toJson(linia), linia.inneelemliniaid, Gson().toJson(mGeometria), lastId)
                                        listModData_WithZdjecia.add(mData)
                                        lastId++

                                        Global.listaInneLiniowe.add(linia)
                                    }
                                } catch (ex: Exception) {
                                    Log.e("INNE_LINIOWE", "Błąd dla: " + linia.inneelemliniaid + " Szczegóły: " + ex.message)
                                }
                            }
                            if (listModData_WithZdjecia.size > 0) {
                                try {
                                    // An insert failure is only logged, and the download still
                                    // returns success with the response.
                                    db.modulesDao().insertAll(listModData_WithZdjecia.toList())
                                } catch (e: Exception) {
                                    Log.e("INNE_LINIOWE", "Error: " + e.message)
                                }
                            }
                        }
                        return@flatMapObservable Observable.fromCallable {
                            DataOrException(response, "Pobieranie innych elementów liniowych", null)
                        }
                    } catch (e: Exception) {
                        return@flatMapObservable Observable.fromCallable {
                            DataOrException<InneLinioweDataResponse, Exception>(null, "Pobieranie innych elementów liniowych", e)
                        }
                    }
                }
                // Reached only for a non-ok status, since both paths of the try above return.
                return@flatMapObservable Observable.fromCallable {
                    DataOrException<InneLinioweDataResponse, Exception>(null, "Pobieranie innych elementów liniowych", Exception(response.msg ?: "Brak wiadomości"))
                }
            }
    }

    fun getInnePowierzchniowe(db: DodDatabase, ctx: Context, addedLogin: Login? = null): Observable<DataOrException<InnePowierzchnioweDataResponse, Exception>> {
        // Downloads surface objects with get_inne_powierzchniowe and replaces the IEPOW rows, in
        // the same steps as getInneLiniowe.
        val login = addedLogin ?: Login.getLoginSafe(ctx)
        return Api.getInnePowierzchnioweData(login.baseUrl)
            .getInnePowierzchnioweData(Identifier("get_inne_powierzchniowe", login.user, login.passwd))
            .flatMapObservable { response ->
                if (response.status.equals("ok", true)) {
                    try {
                        Log.d("INNE_POWIERZCHNIOWE", "OK")
                        // Old surface rows and the shared list are cleared before the new list is
                        // checked.
                        db.modulesDao().nukePowierzchniowe()
                        Global.listaInnePowierzchniowe.clear()
                        response.powierzchniowe?.takeIf { it.size > 0 }?.let { powierzchniowe ->
                            var listModData_WithZdjecia : ArrayList<ModulesData> = ArrayList<ModulesData>()
                            // Ids are taken after the delete above, so they continue after the
                            // highest id left. If that is 40, this batch gets 41, 42 and so on.
                            var lastId = db.modulesDao().getMaxModuleId() + 1
                            listModData_WithZdjecia.clear()
                            for (powierzchnia in powierzchniowe) {
                                try {
                                    if (powierzchnia.geom != null) {
                                        val parser = JsonParser()
                                        val jsObject = parser.parse(powierzchnia.geom).asJsonObject
                                        val mGeometria = DrzewoGeometriaDto(type = jsObject.get("type").asString, coordinates = jsObject.get("coordinates").asJsonArray)
                                        val mData = ModulesData("", "", "IEPOW", Gson().toJson(powierzchnia), powierzchnia.inneelempoligonid, Gson().toJson(mGeometria), lastId)
                                        listModData_WithZdjecia.add(mData)
                                        lastId++

                                        Global.listaInnePowierzchniowe.add(powierzchnia)
                                    }
                                } catch (ex: Exception) {
                                    Log.e("INNE_POWIERZCHNIOWE", "Błąd dla: " + powierzchnia.inneelempoligonid + " Szczegóły: " + ex.message)
                                }
                            }
                            if (listModData_WithZdjecia.size > 0) {
                                try {
                                    // As for linear objects, an insert failure is only logged.
                                    db.modulesDao().insertAll(listModData_WithZdjecia.toList())
                                } catch (e: Exception) {
                                    Log.e("INNE_POWIERZCHNIOWE", "Error: " + e.message)
                                }
                            }
                        }
                        return@flatMapObservable Observable.fromCallable {
                            DataOrException(response, "Pobranie elementów powierzchniowych", null)
                        }
                    } catch (e: Exception) {
                        return@flatMapObservable Observable.fromCallable {
                            DataOrException<InnePowierzchnioweDataResponse, Exception>(null, "Pobranie elementów powierzchniowych", e)
                        }
                    }
                }
                // Only reached when the status is not ok.
                return@flatMapObservable Observable.fromCallable {
                    DataOrException<InnePowierzchnioweDataResponse, Exception>(null, "Pobranie elementów powierzchniowych", Exception(response.msg ?: "Brak wiadomości"))
                }
            }
    }

    fun getInnePunktowe(db: DodDatabase, ctx: Context, addedLogin: Login? = null): Observable<DataOrException<InnePunktoweDataResponse, Exception>> {
        // Downloads point objects with get_inne_punktowe into IEPKT rows, as the linear and
        // surface downloads do, but with an explicit else for a non-ok status.
        val login = addedLogin ?: Login.getLoginSafe(ctx)
        return Api.getInnePunktoweData(login.baseUrl)
            .getInnePunktoweData(Identifier("get_inne_punktowe", login.user, login.passwd))
            .flatMapObservable { response ->
                if (response.status.equals("ok", true)) {
                    try {
                        // Point rows are deleted before the index is read, so if the highest
                        // remaining id is 40 the new points are numbered 41, 42 and so on.
                        db.modulesDao().nukePunktowe()
                        Log.d("INNE_PUNKTOWE", "OK")
                        Global.listaInnePunktowe.clear()
                        response.punktowe?.takeIf { it.size > 0 }?.let { punktowe ->
                            var listModData_WithZdjecia : ArrayList<ModulesData> = ArrayList<ModulesData>()
                            var lastId = db.modulesDao().getMaxModuleId() + 1
                            listModData_WithZdjecia.clear()
                            for (punkt in punktowe) {
                                try {
                                    if (punkt.geom != null) {
                                        val parser = JsonParser()
                                        val jsObject = parser.parse(punkt.geom).asJsonObject
                                        val mGeometria = DrzewoGeometriaDto(type = jsObject.get("type").asString, coordinates = jsObject.get("coordinates").asJsonArray)
                                        // IEPKT rows keep inneelempunktid as the original id.
                                        val mData = ModulesData("", "", "IEPKT", Gson().toJson(punkt), punkt.inneelempunktid, Gson().toJson(mGeometria), lastId)
                                        listModData_WithZdjecia.add(mData)
                                        lastId++

                                        Global.listaInnePunktowe.add(punkt)
                                    }
                                } catch (ex: Exception) {
                                    Log.e("INNE_PUNKTOWE", "Błąd dla: " + punkt.inneelempunktid + " Szczegóły: " + ex.message)
                                }
                            }
                            if (listModData_WithZdjecia.size > 0) {
                                try {
                                    db.modulesDao().insertAll(listModData_WithZdjecia.toList())
                                } catch (e: Exception) {
                                    Log.e("INNE_PUNKTOWE", "Error: " + e.message)
                                }
                            }
                        }
                        Observable.fromCallable {
                            DataOrException(response, "Pobranie elementów punktowych", null)
                        }
                    } catch (e: Exception) {
                        Observable.fromCallable {
                            DataOrException<InnePunktoweDataResponse, Exception>(null, "Pobranie elementów punktowych", e)
                        }
                    }
                } else {
                    Observable.fromCallable {
                        DataOrException<InnePunktoweDataResponse, Exception>(null, "Pobranie elementów punktowych", Exception(response.msg ?: "Brak wiadomości"))
                    }
                }
            }
    }

    /**
     * Sends after_sync with the login from getLoginCached, logs the returned message and passes
     * the response on unchanged.
     */
    fun afterSyncSend(tag: String, ctx: Context): Single<AfterSyncResponse> =
        getLoginCached(ctx)
            .flatMap { login ->
                Api.sendAfterSync(login.baseUrl)
                    .sendAfterSync(Identifier("after_sync", login.user, login.passwd))
            }
            .doOnSuccess { response -> Log.d(tag, "aftersynchok: ${response?.msg}") }

    /**
     * cache() applies only to the Single built by this call: subscribers of that one Single share
     * one login read, but each call to getLoginCached builds a new Single and reads the login
     * again.
     */
    private fun getLoginCached(ctx: Context): Single<Login> =
        Single.fromCallable { Login.getLoginSafe(ctx) }.cache()
}
