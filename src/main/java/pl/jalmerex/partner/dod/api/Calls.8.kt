package pl.jalmerex.partner.dod.api

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParser

import io.reactivex.Observable
import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.AfterSyncResponse
import pl.jalmerex.partner.dod.api.dtos.DrzewoGeometriaDto
import pl.jalmerex.partner.dod.api.dtos.InneLinioweDto
import pl.jalmerex.partner.dod.api.dtos.InnePowierzchnioweDto
import pl.jalmerex.partner.dod.api.dtos.InnePunktoweDto
import pl.jalmerex.partner.dod.api.model.InneLinioweDataResponse
import pl.jalmerex.partner.dod.api.model.InnePowierzchnioweDataResponse
import pl.jalmerex.partner.dod.api.model.InnePunktoweDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.Global

// Default implementations that fetch the linear, surface and point objects and store them
// locally, and that send the after-sync request.
interface Calls {
    fun getInneLiniowe(db: DodDatabase, ctx: Context, addedLogin: Login? = null): Observable<DataOrException<InneLinioweDataResponse, Exception>> {
        // The login is read when this method is called, not when the Observable is subscribed.
        val login = addedLogin ?: Login.getLoginSafe(ctx)

        return Api.getInneLinioweData(login.baseUrl)
            .getInneLinioweData(Identifier("get_inne_liniowe", login.user, login.passwd))
            .flatMapObservable { response ->
                if (response.status.equals("ok", true)) {
                    try {
                        Log.d("INNE_LINIOWE", "OK")
                        // Local rows and the in-memory list are cleared before anything is parsed,
                        // so an ok response with a null or empty list leaves both empty.
                        db.modulesDao().nukeLiniowe()
                        Global.listaInneLiniowe.clear()
                        response.liniowe?.takeIf { it.size > 0 }?.let { liniowe ->
                            var listModData_WithZdjecia : ArrayList<ModulesData> = ArrayList<ModulesData>()
                            // New rows are numbered on from the current row count
                            var lastId = db.modulesDao().getModulesDataCount()
                            listModData_WithZdjecia.clear()
                            for (linia in liniowe) {
                                try {
                                    // Items without geometry are neither stored nor added to the
                                    // global list.
                                    if (linia.geom != null) {
                                        val parser = JsonParser()
                                        val jsObject = parser.parse(linia.geom).asJsonObject
                                        // Only type and coordinates are kept from the geometry. A
                                        // geometry lacking either throws here and that item is
                                        // skipped.
                                        val mGeometria = DrzewoGeometriaDto(type = jsObject.get("type").asString, coordinates = jsObject.get("coordinates").asJsonArray)
                                        // Stores the whole item as JSON under the type code, with
                                        // its own id and the reduced geometry. lastId is only
                                        // advanced after this row is built, so skipped items use
                                        // up no id.
                                        val mData = ModulesData("", "", "IELIN", Gson().toJson(linia), linia.inneelemliniaid, Gson().toJson(mGeometria), lastId)
                                        listModData_WithZdjecia.add(mData)
                                        lastId++

                                        Global.listaInneLiniowe.add(linia)
                                    }
                                } catch (ex: Exception) {
                                    // A bad item is only logged; the loop goes on, so one broken
                                    // geometry does not drop the rest.
                                    Log.e("INNE_LINIOWE", "Błąd dla: " + linia.inneelemliniaid + " Szczegóły: " + ex.message)
                                }
                            }
                            // insertAll is called only when at least one item parsed.
                            if (listModData_WithZdjecia.size > 0) {
                                try {
                                    // A failed insert is only logged; the emitted result still
                                    // reports success and the global list keeps the parsed items.
                                    db.modulesDao().insertAll(listModData_WithZdjecia.toList())
                                } catch (e: Exception) {
                                    Log.e("INNE_LINIOWE", "Error: " + e.message)
                                }
                            }
                        }
                        // Errors thrown above are turned into a DataOrException value instead of
                        // an error signal, so the stream only fails if the request itself fails.
                        return@flatMapObservable Observable.fromCallable {
                            DataOrException(response, "Pobieranie innych elementów liniowych", null)
                        }
                    } catch (e: Exception) {
                        return@flatMapObservable Observable.fromCallable {
                            DataOrException<InneLinioweDataResponse, Exception>(null, "Pobieranie innych elementów liniowych", e)
                        }
                    }
                }
                // Any status other than "ok", in any letter case, ends here with the server
                // message, or a fixed text if it sent none. Local data is left untouched in this
                // case.
                return@flatMapObservable Observable.fromCallable {
                    DataOrException<InneLinioweDataResponse, Exception>(null, "Pobieranie innych elementów liniowych", Exception(response.msg ?: "Brak wiadomości"))
                }
            }
    }

    fun getInnePowierzchniowe(db: DodDatabase, ctx: Context, addedLogin: Login? = null): Observable<DataOrException<InnePowierzchnioweDataResponse, Exception>> {
        val login = addedLogin ?: Login.getLoginSafe(ctx)
        return Api.getInnePowierzchnioweData(login.baseUrl)
            .getInnePowierzchnioweData(Identifier("get_inne_powierzchniowe", login.user, login.passwd))
            .flatMapObservable { response ->
                if (response.status.equals("ok", true)) {
                    try {
                        Log.d("INNE_POWIERZCHNIOWE", "OK")
                        db.modulesDao().nukePowierzchniowe()
                        Global.listaInnePowierzchniowe.clear()
                        response.powierzchniowe?.takeIf { it.size > 0 }?.let { powierzchniowe ->
                            var listModData_WithZdjecia : ArrayList<ModulesData> = ArrayList<ModulesData>()
                            // Ids are taken after the delete above, so they continue from the rows
                            // left. If 40 rows remain, this batch gets 40, 41, 42 and so on.
                            var lastId = db.modulesDao().getModulesDataCount()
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
                return@flatMapObservable Observable.fromCallable {
                    DataOrException<InnePowierzchnioweDataResponse, Exception>(null, "Pobranie elementów powierzchniowych", Exception(response.msg ?: "Brak wiadomości"))
                }
            }
    }

    fun getInnePunktowe(db: DodDatabase, ctx: Context, addedLogin: Login? = null): Observable<DataOrException<InnePunktoweDataResponse, Exception>> {
        val login = addedLogin ?: Login.getLoginSafe(ctx)
        return Api.getInnePunktoweData(login.baseUrl)
            .getInnePunktoweData(Identifier("get_inne_punktowe", login.user, login.passwd))
            .flatMapObservable { response ->
                if (response.status.equals("ok", true)) {
                    try {
                        // Unlike the other two loaders, the delete runs before the log line; the
                        // order has no effect on the data.
                        db.modulesDao().nukePunktowe()
                        Log.d("INNE_PUNKTOWE", "OK")
                        Global.listaInnePunktowe.clear()
                        response.punktowe?.takeIf { it.size > 0 }?.let { punktowe ->
                            var listModData_WithZdjecia : ArrayList<ModulesData> = ArrayList<ModulesData>()
                            var lastId = db.modulesDao().getModulesDataCount()
                            listModData_WithZdjecia.clear()
                            for (punkt in punktowe) {
                                try {
                                    if (punkt.geom != null) {
                                        val parser = JsonParser()
                                        val jsObject = parser.parse(punkt.geom).asJsonObject
                                        val mGeometria = DrzewoGeometriaDto(type = jsObject.get("type").asString, coordinates = jsObject.get("coordinates").asJsonArray)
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
                        // No return label is needed here because the if/else is the lambda's last
                        // expression.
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
     * The login lookup runs on subscribe, not when this method is called.
     */
    fun afterSyncSend(tag: String, ctx: Context): Single<AfterSyncResponse> =
        getLoginCached(ctx)
            .flatMap { login ->
                Api.sendAfterSync(login.baseUrl)
                    .sendAfterSync(Identifier("after_sync", login.user, login.passwd))
            }
            .doOnSuccess { response -> Log.d(tag, "aftersynchok: ${response?.msg}") }

    /**
     * cache() applies only to this one Single, and a new one is made on every call. Within one
     * afterSyncSend chain the login is read once and replayed on resubscription, but each call
     * reads it afresh.
     */
    private fun getLoginCached(ctx: Context): Single<Login> =
        Single.fromCallable { Login.getLoginSafe(ctx) }.cache()
}
