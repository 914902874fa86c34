package pl.jalmerex.partner.dod.api

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Exception
import pl.jalmerex.partner.dod.api.dtos.EditedEventsDto
import pl.jalmerex.partner.dod.api.dtos.EditedFrDto
import pl.jalmerex.partner.dod.api.dtos.EditedFrInfo
import pl.jalmerex.partner.dod.api.dtos.EditedGpsRoutesDto
import pl.jalmerex.partner.dod.api.dtos.EditedGpsRoutesInfo
import pl.jalmerex.partner.dod.api.dtos.ExistingEventDto
import pl.jalmerex.partner.dod.api.dtos.FrInfo
import pl.jalmerex.partner.dod.api.dtos.NewFrDto
import pl.jalmerex.partner.dod.api.model.DefaultResponse
import pl.jalmerex.partner.dod.api.model.GpsRoutesResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.model.DataOrException

/**
 * Each method emits exactly one DataOrException. Network or login failures are not wrapped and
 * reach the subscriber as an Observable error.
 */
interface Calls {

    // Nowe fotorejestracje
    fun prepareNewFrAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>> {
        return Observable
            .fromCallable {
                // Read outside the try so the login is still available when the catch builds its
                // Pair. If this call throws, the Observable errors instead of emitting a
                // DataOrException.
                val loginDto = Login.getLoginSafe(context)
                try {
                    val newDocuments = db.newPhotoregistrationDocumentDao().getNewDocuments()
                    val traces = db.photoregistrationTraceDao().getAllTrace()
                    val newFrDto = NewFrDto("send_new_fr", loginDto.user, loginDto.passwd)
                    newFrDto.`in` = FrInfo(newDocuments, traces)
                    // The second element is either the DTO or the caught Exception. The type check
                    // in concatMapSingle depends on exactly these two cases.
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
                                // The status check ignores case. Local tables are emptied only
                                // after the server accepts the batch, so a rejected or failed send
                                // keeps the data for the next attempt.
                                if (it.status.equals("ok", true)) {
                                    Single.fromCallable {
                                        // Both tables are cleared as a whole, not only the rows
                                        // read into newFrDto.
                                        db.newPhotoregistrationDocumentDao().clearTable()
                                        db.photoregistrationTraceDao().clearTable()
                                        DataOrException(it, "Nowe fotorejestracje")
                                    }
                                } else {
                                    Single.fromCallable {
                                        // A non-ok status becomes an emitted item carrying the
                                        // server message, not an Observable error.
                                        DataOrException(null, "Nowe fotorejestracje", Exception(it.msg))
                                    }
                                }
                            }
                    }
                    else -> {
                        Single.fromCallable {
                            // This cast holds because the callable only produces the DTO or an
                            // Exception.
                            DataOrException(null, "Nowe fotorejestracje", (data.second as Exception))
                        }
                    }
                }
            }
    }

    // Edytowane fotorejestracje
    fun prepareEditedFrAndSend(db: DodDatabase, context: Context): Observable<DataOrException<GpsRoutesResponse, Exception>> {
        return Observable
            .fromCallable {
                val loginDto = Login.getLoginSafe(context)
                try {
                    val editedFrDto = EditedFrDto("update_fr", loginDto.user, loginDto.passwd)
                    // Each edited entry is paired with its document name from a separate lookup.
                    // An exception from either DAO is reported through the catch below.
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
                                        // On success the whole edited-documents table is emptied.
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
        return Observable
            .fromCallable {
                val loginDto = Login.getLoginSafe(context)
                try {
                    // The action name, user and password travel in the request body together with
                    // the payload.
                    val editedGpsRoutesDto = EditedGpsRoutesDto("update_gpsRoutes", loginDto.user, loginDto.passwd)
                    editedGpsRoutesDto.`in` = db.editedGpsRoutesDao()
                        .getAllEditedRoutes()
                        .map {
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
                                    // Only the routes that were actually sent are deleted, by id.
                                    // Entries added after the read remain for the next send.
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
        return Observable
            .fromCallable {
                val loginDto = Login.getLoginSafe(context)
                try {
                    // The payload is built from the stored event rows looked up by usterkaid, not
                    // from the edit records, so current values are sent.
                    val editeds = db.editedEventsDao().getEditedEvents()
                    val usterki = editeds
                        .map {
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

                    // An empty list of edits still produces a request with no events.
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
}
