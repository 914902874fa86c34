package pl.jalmerex.partner.dod.api

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParser

import io.reactivex.Observable
import io.reactivex.ObservableSource
import pl.jalmerex.partner.dod.api.dtos.DrzewoGeometriaDto
import pl.jalmerex.partner.dod.api.model.DrzewaDataResponse
import pl.jalmerex.partner.dod.api.model.FilesDataResponse
import pl.jalmerex.partner.dod.api.model.KanalizacjaDataResponse
import pl.jalmerex.partner.dod.api.model.PrzepustyDataResponse
import pl.jalmerex.partner.dod.api.model.WykazPrzystankowDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.Global

interface Calls {
    /**
     * A null msg falls back to a fixed message, so the error text is never null.
     */
    private fun kanalizacjaError(response: KanalizacjaDataResponse): DataOrException<KanalizacjaDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(error = error, type = "Pobranie kanalizacja")
    }

    fun getPrzepusty(db: DodDatabase, context: Context, addedLogin: Login? = null): Observable<DataOrException<PrzepustyDataResponse, Exception>> {
        // A Login passed in takes precedence over the stored one.
        val login = addedLogin ?: Login.getLoginSafe(context)
        return Api.getPrzepustyData(login.baseUrl)
            .getPrzepustyData(Identifier("get_przepusty", login.user, login.passwd))
            .flatMapObservable { response -> przepustyResult(db, response) }
    }

    /**
     * Status is compared to "ok" ignoring case. Any other status is emitted as a DataOrException
     * carrying an error, not as a stream error. The save runs only when the stream is subscribed.
     */
    private fun przepustyResult(db: DodDatabase, response: PrzepustyDataResponse): ObservableSource<DataOrException<PrzepustyDataResponse, Exception>> =
        if (response.status.equals("ok", true)) Observable.fromCallable { savePrzepusty(response, db) }
        else Observable.fromCallable { przepustyError(response) }


    private fun savePrzepusty(response: PrzepustyDataResponse, db: DodDatabase): DataOrException<PrzepustyDataResponse, Exception> {
        // A null or empty list changes nothing, so stored PRZEPUSTY rows are kept.
        if (!response.przepusty.isNullOrEmpty()) {
            Global.listaPrzepustow.addAll(response.przepusty!!)
            val listModData = ArrayList<ModulesData>()
            // The start index is the row count taken before the PRZEPUSTY rows are removed, so
            // removed rows still count. With 10 rows, 4 of them PRZEPUSTY, new rows are numbered
            // 10, 11 and so on.
            var index = db.modulesDao().getModulesDataCount()
            db.modulesDao().removePrzepusty()
            response.przepusty!!.forEach { data ->
                data.geom?.let { geom ->
                    val obGeom = JsonParser().parse(geom).asJsonObject
                    val mGeometria = DrzewoGeometriaDto(obGeom["type"].asString, obGeom["coordinates"].asJsonArray)
                    val mData = ModulesData("", "", "PRZEPUSTY", Gson().toJson(data), data.przepustid, Gson().toJson(mGeometria), index)
                    listModData.add(mData)
                    index++
                }
            }
            db.modulesDao().insertAll(listModData.toList())
        }
        return DataOrException(data = response, type = "Pobranie przepustów")
    }

    private fun przepustyError(response: PrzepustyDataResponse): DataOrException<PrzepustyDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(error = error, type = "Pobranie przepustów")
    }

    fun getWykazPrzystankow(db: DodDatabase, context: Context, addedLogin: Login? = null): Observable<DataOrException<WykazPrzystankowDataResponse, Exception>> {
        val login = addedLogin ?: Login.getLoginSafe(context)
        return Api.getWykazPrzystankowData(login.baseUrl)
            .getWykazPrzystankowData(Identifier("get_przystanki", login.user, login.passwd))
            .flatMapObservable { response -> wykazPrzystankowResult(db, response) }
    }

    private fun wykazPrzystankowResult(db: DodDatabase, response: WykazPrzystankowDataResponse): ObservableSource<DataOrException<WykazPrzystankowDataResponse, Exception>> =
        if (response.status.equals("ok", true)) Observable.fromCallable { saveWykazPrzystankow(response, db) }
        else Observable.fromCallable { wykazPrzystankowError(response) }

    private fun saveWykazPrzystankow(response: WykazPrzystankowDataResponse, db: DodDatabase): DataOrException<WykazPrzystankowDataResponse, Exception> {
        if (!response.kampania.isNullOrEmpty()) {
            // The global list is appended to, never cleared here, and the whole accumulated list
            // goes to the DAO, not only this response's entries.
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

        // A null or empty stop list keeps the stored PRZ rows.
        if (!response.wykazprzystankow.isNullOrEmpty()) {
            val listModData = ArrayList<ModulesData>()
            var index = db.modulesDao().getModulesDataCount()
            response.wykazprzystankow!!.forEach { data ->
                val geom = data.geom
                val obGeom = JsonParser().parse(geom).asJsonObject
                val mGeometria = DrzewoGeometriaDto(obGeom["type"].asString, obGeom["coordinates"].asJsonArray)
                val mData = ModulesData("", "", "PRZ", Gson().toJson(data), data.wykazprzystankowid, Gson().toJson(mGeometria), index)
                listModData.add(mData)
                index++
            }
            // Old stop rows are deleted only after every geometry has parsed. A parse exception in
            // the loop leaves the previous PRZ rows in place.
            db.modulesDao().nukePrzystanki()
            db.modulesDao().insertAll(listModData.toList())
        }

        return DataOrException(data = response, type = "Pobranie wykazu przystanków")
    }


    private fun wykazPrzystankowError(response: WykazPrzystankowDataResponse): DataOrException<WykazPrzystankowDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(error = error, type = "Pobranie wykazu przystanków")
    }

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
            var index = db.modulesDao().getModulesDataCount()
            // Only the tree list is cleared before refilling, so it mirrors the latest non-empty
            // response.
            Global.listaDrzew.clear()
            response.drzewa!!.forEach { data ->
                Global.listaDrzew.add(data)
                // A tree whose geometry fails to parse is logged and skipped, and index is not
                // advanced. The tree has already been added to Global.listaDrzew, so that list can
                // hold more entries than are saved.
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
            // Reached only when the response has at least one tree. Trees that all failed to parse
            // still clear the DRZ rows and insert an empty list.
            db.modulesDao().nukeDrzewa()
            db.modulesDao().insertAll(listModData.toList())
        }
        return DataOrException(data = response, type = "Pobranie drzew")
    }

    private fun drzewaError(response: DrzewaDataResponse): DataOrException<DrzewaDataResponse, Exception> {
        val error = Exception(response.msg ?: "Brak wiadomości")
        return DataOrException(error = error, type = "Pobranie drzew")
    }

    /**
     * Always uses the stored login, since this call takes no Login argument.
     */
    fun getFiles(db: DodDatabase, context: Context): Observable<DataOrException<FilesDataResponse, Exception>> {
        val login = Login.getLoginSafe(context)
        return Api.getFilesData(login.baseUrl)
            .getFilesData(Identifier("get_files", login.user, login.passwd))
            .flatMapObservable { response -> filesResult(db, response) }
    }

    private fun filesResult(db: DodDatabase, response: FilesDataResponse): ObservableSource<DataOrException<FilesDataResponse, Exception>> =
        if (response.status.equals("ok", true)) Observable.fromCallable { saveFiles(response, db) }
        else Observable.fromCallable { filesError(response) }

}
