package pl.jalmerex.partner.dod.api

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.jalmerex.partner.dod.api.dtos.EditedEventsDto
import pl.jalmerex.partner.dod.api.dtos.NewParamsDto
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.model.IdToDeleteResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.PhotosMiniaturesData
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.newParams

interface Calls {

    /**
     * data.second must be either an EditedEventsDto or an Exception. Any other type throws
     * ClassCastException in the else branch instead of producing a DataOrException.
     */
    fun sendEditedEvents(db: DodDatabase, data: Pair<Login, Any>): Single<DataOrException<DefaultResponse, Exception>> {
        return if(data.second is EditedEventsDto){
            Api.postEditEventsService(data.first.baseUrl).postEvents( data.second as EditedEventsDto )
                .flatMap{ result ->
                    if(result.status.equals("ok",true)){
                        Single.fromCallable{
                            // The table is cleared only when the server answers "ok", so on
                            // failure the edits stay stored for the next send.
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

    @SuppressLint("CheckResult")
    fun getExistingEvents(db: DodDatabase, context: Context, addedLogin: Login? = null ): Observable<DataOrException<ExistingEventsResponse, Exception>> {
        val login: Login = addedLogin ?: Login.getLoginSafe(context)

        return Api.getEventsService(login.baseUrl).getAllExistingEvents(
            Identifier("get_events", login.user, login.passwd)
        ).flatMapObservable { result ->
            if (result.status.equals("ok", true)) {
                // The wipes and inserts run right here in the flatMap lambda, on whichever thread
                // the Single emits, not inside the fromCallable below.
                try {
                    // Every table is cleared before any insert, so the server response replaces
                    // local data rather than merging into it. A null list leaves its table empty.
                    db.existingEventDao().nukeExistingEvent()
                    db.modulesSurveyDao().nukeTable()
                    db.photosMiniaturesDao().nukeTable()

                    db.modulesDao().nukeZlecenia()

                    if(result.usterki != null)
                        db.existingEventDao().insert(result.usterki!!.map { ExistingEvent(it) })
                    if(result.foto!= null)
                        db.photosMiniaturesDao().insert(result.foto!!.map { PhotosMiniaturesData(it.parentUsterkaId, it.fileName, "jpg", "", it.moduleid) })
                    if(result.modules_data != null) {
                        // A failure while filtering or inserting modules is only printed. The
                        // survey insert and the success result still follow.
                        try {

                                    Log.d("TEST_PRZEPUSCIK", "modules_data: " + result.modules_data!!)
                                    // GPS routes without a description are not stored
                                    result.modules_data!!.removeAll(result.modules_data!!.filter { it.modulecode == "GPSRoutes" && it.moduledata!!.contains("\"opis\": null") })

                                    // The list was filtered in place above, so dropped routes
                                    // never reach the database.
                                    db.modulesDao().insert(result.modules_data!!.map { ModulesData(it) })

                        }catch (e: Exception){
                            println(e.message.toString())
                        }
                    }
                    if(result.modulydiagdata != null) {
                        db.modulesSurveyDao().insert(result.modulydiagdata!!.map { ModulesDataSurvey(it) })
                    }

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

                // A missing msg gets a fixed text, so the returned Exception always carries a
                // message.
                Observable.fromCallable {
                    DataOrException(
                        null,
                        "Pobranie obiektów",
                        Exception(result.msg ?: "Brak wiadomości")
                    )
                }
            }

        }.doOnNext {
            // This runs for every emitted item, including the failure-wrapped ones. Its result is
            // only logged and never joins the returned stream.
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

            // This is a detached subscription like the one above. Its errors are logged and never
            // reach the caller.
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

    @SuppressLint("CheckResult")
    fun prepareNewParamsAndSend(db: DodDatabase, context: Context): Observable<DataOrException<DefaultResponse, Exception>> {
        return Observable.fromCallable{
            // This is outside the try, so a failure here surfaces as onError instead of a
            // DataOrException.
            val login = Login.getLoginSafe(context)

            try{
                val editedEvents = db.newparamsDao().getAllNParamsData().map { newParams(it.paramnewid, it.paramnewval, it.paramcolumn, it.paramtable, it.additionalInfo) }

                val editedToSend = NewParamsDto("send_events", login.user, login.passwd, editedEvents)
                Pair(login, editedToSend)
            }catch (e: Exception){
                // A DAO failure is passed on as the second element, and concatMapSingle turns it
                // into a DataOrException rather than a stream error.
                Pair(login, e)
            }

        }.concatMapSingle{ data ->
            if (data.second is NewParamsDto) {
                Api.postNewParamsService(data.first.baseUrl).postParams(data.second as NewParamsDto)
                    .flatMap { result ->
                        if (result.status.equals("ok", true)) {
                            Single.fromCallable {
                                // The new params are cleared only after an "ok" answer. Otherwise
                                // they are kept so a later call can resend them.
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
    @SuppressLint("CheckResult")
    fun getIdDelete(tag: String, ctx: Context): Single<IdToDeleteResponse> {
        // The request uses the cached login, not a caller-supplied one, unlike getExistingEvents.
        return getLoginCached(ctx).flatMap { login ->

             Api.getIdDelete(login.baseUrl)
                .getIdDelete(Identifier("get_del",login.user, login.passwd))
        }
            .doOnSuccess {
                // Handle the success case
                Log.d(tag,"Data for secion feched "+it.ids?.size.toString())
            }
    }
}
