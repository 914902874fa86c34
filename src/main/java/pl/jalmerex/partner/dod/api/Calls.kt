package pl.jalmerex.partner.dod.api

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import io.reactivex.Observable
import io.reactivex.Single
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.AfterSyncResponse
import pl.jalmerex.partner.dod.api.dtos.GpsRoutesDto
import pl.jalmerex.partner.dod.api.dtos.NewDODDataDto
import pl.jalmerex.partner.dod.api.dtos.NewWinterMaintananceDto
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import pl.jalmerex.partner.dod.api.model.DrzewaDataResponse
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
import pl.jalmerex.partner.dod.api.model.PrzepustyDataResponse
import pl.jalmerex.partner.dod.api.model.ReklamyDataResponse
import pl.jalmerex.partner.dod.api.model.SendSectionsDataResponse
import pl.jalmerex.partner.dod.api.model.WinterMaintananceResponse
import pl.jalmerex.partner.dod.api.model.WykazPrzystankowDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingGpsRoutes
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.syncscreen.SyncActivity

interface Calls {
    /**
     * Reading ANDROID_ID needs this suppression. The id is sent with the credentials, so it ties
     * the sync to this device and app signing key.
     */
    @SuppressLint("HardwareIds")
    fun afterSyncSend(tag: String, ctx: Context): Single<AfterSyncResponse>{
        val login = Login.getLoginSafe(ctx)

        val id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID)
        // The stored base URL picks the client: a login whose base URL equals the app's baseUrl
        // resource goes through RequestServer1, any other URL through RequestServer2. Both get the
        // same user, password and device id.
        return if(login.baseUrl == ctx.getString(R.string.baseUrl))
            RequestServer1(login.type).afterSyncSend(login.user, login.passwd, id)
        else
            RequestServer2(login.type).afterSyncSend(login.user, login.passwd, id)
    }

    fun getIdDelete(tag: String, ctx: Context): Single<IdToDeleteResponse>

    fun prepareNewDodsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<NewDODDataResponse, Exception>>{
        // fromCallable emits exactly one item, so concatMapSingle posts at most one request per
        // subscription.
        return Observable.fromCallable {
            newDodsPair(context, db)
        }.concatMapSingle {
            sendNewDods(db, it)
        }
    }

    /**
     * The second element is either the request DTO or the exception thrown while building it.
     * Login is read outside the try, so it is available in both cases; a failure inside
     * getLoginSafe itself is not caught here and errors the stream.
     */
    private fun newDodsPair(context: Context, db: DodDatabase): Pair<Login, Any> {
        val login = Login.getLoginSafe(context)
        return try {
            Pair(login, NewDODDataDto("send_newDod", login.user, login.passwd))
        } catch (e: Exception) {
            Pair(login, e)
        }
    }

    private fun sendNewDods(db: DodDatabase, data: Pair<Login, Any>): Single<DataOrException<NewDODDataResponse, Exception>> {
        // The runtime type of the second element decides the path: a DTO is posted, anything else
        // is treated as the captured exception.
        return if(data.second is NewDODDataDto) {
            Api.postNewDods(data.first.baseUrl).postNewDods((data.second as NewDODDataDto))
                .flatMap {
                    if (it.status.equals("ok", true)) {
                        // These deletions run only after the server answers "ok", compared
                        // case-insensitively. They empty whole tables, not just the rows sent, and
                        // this includes the GPS route tables that prepareGpsRoutesAndSend reads
                        // from.
                        db.barrierMarkerDao.nukeTable()
                        db.barrierMarkerTraceDao.nukeTable()
                        db.accidentMarkerDao.nukeTable()
                        db.accidentMarkerTraceDao.nukeTable()
                        db.sectionDataDao.nukeTable()
                        db.geoFixesDao.nukeTable()
                        db.photoDataDao.nukeTable()
                        db.sketchDataDao.nukeTable()
                        db.GpsroutesDao().nukeTable()
                        db.GpsRoutesTraceDao().nukeTable()
                        Single.fromCallable {
                            DataOrException(it, "Nowe DOD")
                        }
                    } else {
                        Single.fromCallable {
                            DataOrException(
                                null,
                                "Nowe DOD",
                                Exception(it.msg)
                            )
                        }
                    }
                }
        } else {
            // Build failures are emitted as a normal item labelled "Nowe DOD", so the stream
            // completes. Only errors raised by the HTTP call itself reach onError.
            Single.fromCallable {
                DataOrException(
                    null,
                    "Nowe DOD",
                    data.second as Exception
                )
            }
        }
    }

    fun getFiles(db: DodDatabase, context: Context): Observable<DataOrException<FilesDataResponse, Exception>>

    fun prepareZuAndSend(db: DodDatabase, context: Context): Observable<DataOrException<WinterMaintananceResponse, Exception>>{
        return Observable.fromCallable {
            val login = Login.getLoginSafe(context)
            return@fromCallable try{
                // The trace list is fetched for exactly these runs, so the runs and their traces
                // in one request come from the same snapshot.
                val myPrzejazdy = db.NewWinterMaintananceDao().getAllWinterData()
                val myPrzejazdyTrace = db.NewWinterMaintananceTraceDao().getWmTraceList(myPrzejazdy)

                val nwd = NewWinterMaintananceDto("send_wm", login.user, login.passwd)
                nwd.getIn().setPrzejazd(myPrzejazdy)
                nwd.getIn().setTrasy(myPrzejazdyTrace)

                Pair(login, nwd)
            }catch (e: Exception){
                Pair(login, e)
            }
        }.concatMapSingle{
            return@concatMapSingle when(it.second is NewWinterMaintananceDto) {
                true -> {
                    Api.postZUparams(it.first.baseUrl).postZUparams(it.second as NewWinterMaintananceDto).flatMap {
                        if(it.status.equals("ok", true)) {
                            db.NewWinterMaintananceDao().nukeTable()
                            db.NewWinterMaintananceTraceDao().nukeTable()
                            Single.fromCallable {
                                DataOrException(it, "Zimowe utrzymanie")
                            }
                        } else{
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

    fun prepareGpsRoutesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>>{
        return Observable.fromCallable {
            val login = Login.getLoginSafe(context)
            return@fromCallable try{
                // Only routes that are not empty are sent; the rest stay in the table and are not
                // deleted by the success branch.
                val przejazdy = db.GpsroutesDao().getAllNonEmptyGpsRoutes()
                val sladgps = db.GpsRoutesTraceDao().fetchGpsRoutesTraceToSend(przejazdy)

                val grDto = GpsRoutesDto("send_gpsRoutes", login.user, login.passwd)
                grDto.getIn().setPrzejazd(przejazdy)
                grDto.getIn().setSladgps(sladgps)

                Pair(login, grDto)
            }catch (e: Exception){
                Pair(login, e)
            }
        }.concatMapSingle{ data ->
            return@concatMapSingle when(data.second is GpsRoutesDto) {
                true -> {
                    Api.postGpsRoutes(data.first.baseUrl).postGpsRoutes(data.second as GpsRoutesDto).flatMap {
                        if(it.status.equals("ok", true)) {
                            // sent routes are kept locally as existing routes before the pending ones are removed
                            db.existingGpsRoutesDao().insertNewGpsRoutes(
                                (data.second as GpsRoutesDto).getIn().getPrzejazd()?.map { trasa ->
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
                            // Unlike the new DOD step, only the traces and routes held in the sent
                            // DTO are deleted, so rows recorded after the request was built
                            // survive. The routes are first copied into the existing routes table,
                            // then their traces are removed, then the routes themselves.
                            db.GpsRoutesTraceDao().deleteSyncedGpsRoutesTrace(
                                (data.second as GpsRoutesDto).getIn().getSladgps() ?: emptyList()
                            )
                            db.GpsroutesDao().deleteSyncedGpsRoutes(
                                (data.second as GpsRoutesDto).getIn().getPrzejazd() ?: emptyList()
                            )
                            Single.fromCallable {
                                DataOrException(it, "Trasy gps")
                            }
                        } else{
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
                // A failure while reading the routes or traces is reported under the label "Trasy
                // gps" with no response.
                false -> Single.fromCallable {
                    DataOrException(null, "Trasy gps", data.second as Exception)
                }
            }
        }
    }

    fun getWykazPrzystankow(db: DodDatabase, context: Context, addedLogin: Login): Observable<DataOrException<WykazPrzystankowDataResponse, Exception>>
    fun getInnePowierzchniowe(
        db: DodDatabase,
        ctx: Context,
        addedLogin: Login
    ): Observable<DataOrException<InnePowierzchnioweDataResponse, Exception>>

    fun getInneLiniowe(
        db: DodDatabase,
        ctx: Context,
        addedLogin: Login
    ): Observable<DataOrException<InneLinioweDataResponse, Exception>>

    fun getInnePunktowe(
        db: DodDatabase,
        ctx: Context,
        addedLogin: Login
    ): Observable<DataOrException<InnePunktoweDataResponse, Exception>>

    fun getPrzepusty(db: DodDatabase, context: Context, addedLogin: Login): Observable<DataOrException<PrzepustyDataResponse, Exception>>
    fun getDrzewa(db: DodDatabase, context: Context, addedLogin: Login): Observable<DataOrException<DrzewaDataResponse, Exception>>
    fun getKanalizacja(db: DodDatabase, context: Context, addedLogin: Login): Observable<DataOrException<KanalizacjaDataResponse, Exception>>
    fun getReklamy(db: DodDatabase, context: Context, addedLogin: Login): Observable<DataOrException<ReklamyDataResponse, Exception>>
    fun getExistingEvents(db: DodDatabase, context: Context, addedLogin: Login): Observable<DataOrException<ExistingEventsResponse, Exception>>
    fun getFr(db: DodDatabase, ctx: Context): Observable<DataOrException<FrDataResponse, Exception>>

    fun prepareDiagnosticsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>>
    fun prepareEditedEventsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>>
    fun prepareEditedFrAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>>
    fun prepareEditedGpsEventsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<EditedModulesDataResponse, Exception>>
    fun prepareEditedGpsRoutesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>>
    fun prepareEditedModulesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<EditedModulesDataResponse, Exception>>
    fun prepareFrPhotosAndSend(db: DodDatabase, context: Context): Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    fun prepareGeofixesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<SendSectionsDataResponse, Exception>>
    fun prepareNewFrAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>>
    fun prepareNewParamsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>>
    fun preparePhotosAndSend(db: DodDatabase, context: Context): Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    fun prepareSketchesAndSend(db: DodDatabase, context: Context): Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
}
