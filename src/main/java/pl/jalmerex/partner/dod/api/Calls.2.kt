package pl.jalmerex.partner.dod.api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.DodDto
import pl.jalmerex.partner.dod.api.dtos.DrzewoGeometriaDto
import pl.jalmerex.partner.dod.api.dtos.GeoFixDataDto
import pl.jalmerex.partner.dod.api.dtos.Trasa
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.api.model.KanalizacjaDataResponse
import pl.jalmerex.partner.dod.api.model.NewDODDataResponse
import pl.jalmerex.partner.dod.api.model.ReklamyDataResponse
import pl.jalmerex.partner.dod.api.model.SendSectionsDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.Global

interface Calls {

    fun getReklamy(
            db: DodDatabase,
            context: Context,
            addedLogin: Login? = null
    ): Observable<DataOrException<ReklamyDataResponse, Exception>> {

        // An explicitly passed login takes precedence over the stored one and also selects the
        // base URL.
        val loggedLogin = addedLogin ?: Login.getLoginSafe(context)

        val api = Api.getReklamyData(loggedLogin.baseUrl)
        return api.getReklamyData(
                Identifier(
                        mode = "get_reklamy",
                        login = loggedLogin.user,
                        token = loggedLogin.passwd
                )
        ).flatMapObservable {
            // Status is matched case-insensitively. Any other value becomes an item carrying an
            // exception, not a stream error.
            if (it.status.equals("ok", true)) {
                Observable.fromCallable {
                    if (it.reklamy != null) {
                        // Old adverts are removed only when the response holds at least one. A
                        // null or empty list leaves the stored rows untouched.
                        if (it.reklamy!!.size > 0) {

                            Global.listaReklam.addAll(it.reklamy!!)
                            val listModData: ArrayList<ModulesData> = arrayListOf()
                            // The draw index is read before this module's old rows are removed, so
                            // new rows are numbered on from the total count, including the rows
                            // about to go. For example, 10 stored rows with 3 of them adverts give
                            // the new adverts indices 10, 11 and 12.
                            var index = db.modulesDao().getModulesDataCount()
                            db.modulesDao().removeReklamy()
                            for (reklama in it.reklamy!!) {

                                val geomJson = reklama.geom
                                // The geom must be a JSON object with "type" and "coordinates".
                                // Otherwise parsing throws inside the callable, and the stream
                                // ends with an error instead of emitting a DataOrException.
                                val geomObject = JsonParser().parse(geomJson).asJsonObject

                                val mGeometria = DrzewoGeometriaDto(
                                        geomObject.get("type").asString, geomObject.get("coordinates").asJsonArray
                                )

                                val mData = ModulesData(
                                        "",
                                        "",
                                        "REKLAMY",
                                        Gson().toJson(reklama),
                                        reklama.reklamyid,
                                        Gson().toJson(mGeometria),
                                        drawIndex = index)
                                listModData.add(mData)
                                index++
                            }
                            // Inserting is skipped when nothing was built.
                            if (listModData.size > 0) {
                                db.modulesDao().insertAll(listModData.toList())
                            }
                        }
                    }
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

    fun getKanalizacja(
            db: DodDatabase,
            context: Context,
            addedLogin: Login? = null
    ): Observable<DataOrException<KanalizacjaDataResponse, Exception>> {

        val loggedLogin = addedLogin ?: Login.getLoginSafe(context)

        val api = Api.getKanalizacjaData(loggedLogin.baseUrl)
        return api.getKanalizacjaData(
                Identifier(
                        mode = "get_kanalizacja",
                        login = loggedLogin.user,
                        token = loggedLogin.passwd
                )
        ).flatMapObservable {
            if (it.status.equals("ok", true)) {
                Observable.fromCallable {
                    // The in-memory list is cleared on every "ok" response, but stored rows are
                    // replaced only when the list is non-empty. So an empty response empties this
                    // list while the database keeps its rows.
                    Global.listaKanalizacji.clear()
                    if (it.kanalizacja != null) {
                        if (it.kanalizacja!!.size > 0) {
                            Global.listaKanalizacji.addAll(it.kanalizacja!!)
                            val listModData: ArrayList<ModulesData> = arrayListOf()
                            // As with adverts, numbering continues from the total count taken
                            // before removal.
                            var index = db.modulesDao().getModulesDataCount()
                            Log.d("MArkerBubble", "USUWAM KANALIZACJE")
                            db.modulesDao().removeKanalizacja()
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
                                        drawIndex = index)
                                listModData.add(mData)
                                index++
                            }
                            db.modulesDao().insertAll(listModData.toList())
                        }

                    }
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

    fun prepareNewDodsAndSend(
        db: DodDatabase,
        context: Context
    ): Observable<DataOrException<NewDODDataResponse, Exception>> {

        return Observable.fromCallable{
            // The login is read outside the try so that both the success pair and the exception
            // pair can carry it to the next step.
            val login = Login.getLoginSafe(context)

            try {

                val dodsToPost = db.dodDao().getAll()

                val dodDto = DodDto("send_route", login.user, login.passwd)

                val peoples = db.remoteConfigDao().getLoginByISActive()

                dodDto.`in`.trasa = dodsToPost.map { daneNowejTrasy ->
                    val nowaTrasa = Trasa().apply {
                        trasaid = daneNowejTrasy.trasaid.toString()
                        uatrasaid = daneNowejTrasy.uatrasaid.toString()
                        dziennikId = daneNowejTrasy.trueId
                        dataobjazdu = daneNowejTrasy.timestamp
                        // Every route gets its own copy of the same full list of active people.
                        kontrolujacyid = peoples.toList()
                        gpsGeom = daneNowejTrasy.gpsGeom
                    }
                    // Defects are looked up by the route's dodId narrowed to Int.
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
                    // A route with no stored events is sent with an empty defect list.
                    nowaTrasa.usterki = usterkiDoTrasy
                    nowaTrasa
                }

                return@fromCallable Pair<Login,Any>(login, dodDto)
            } catch (e: Exception) {
                return@fromCallable Pair<Login,Any>(login, e)
            }
        }.concatMapSingle {
            // The pair's second value is either the built request or the exception caught while
            // building it. Only a request reaches the network; a caught exception is emitted as a
            // DataOrException item rather than as an error signal.
            if (it.second is DodDto) {

                val api = Api.postNewDodsService((it.first as Login).baseUrl)
                api.postDods((it.second as DodDto)).flatMap {
                    if (it.status.equals("ok", true)) {
                        Single.fromCallable {
                            // Local routes are deleted only after the server answers "ok". On any
                            // other status the rows stay for the next send.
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
                // This branch only sees exceptions, since the callable returns either a DodDto or
                // the caught exception.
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
                    mode = "send_gf",
                    token = login.passwd,
                    user = login.user,
                    `in` = geos
                )

                // Active users are attached after construction, onto the same object passed as
                // `in`.
                editedToSend.`in`.activeUser = activePeoples


                return@fromCallable Pair<Login,Any>(login, editedToSend)
            } catch (e: Exception) {
                return@fromCallable Pair<Login,Any>(login, e)
            }
        }.concatMapSingle {
            if (it.second is GeoFixDataDto) {

                val api: Api = Api.sendGeoFix((it.first as Login).baseUrl)
                api.sendGeoFix((it.second as GeoFixDataDto)).flatMap {
                    if (it.status.equals("ok", true)) {
                        Single.fromCallable {
                            // Stored geofixes are cleared only after the server answers "ok";
                            // otherwise they remain stored.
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
                // Reached only when building the request threw, so the cast always holds.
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

}
