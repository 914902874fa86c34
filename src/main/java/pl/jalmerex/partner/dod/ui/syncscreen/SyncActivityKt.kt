/*
 * Rx helpers that read the stored Login, then call the server at its base URL. getDodData also
 * rewrites the local DodData table from the reply. Nothing runs until subscription, and a failure
 * at any step becomes the Single's error.
 */
package pl.jalmerex.partner.dod.ui.syncscreen

import android.content.Context
import android.util.Log
import io.reactivex.Single
import pl.jalmerex.partner.dod.api.dtos.GetOdcinekidDto
import pl.jalmerex.partner.dod.api.model.GetDodResponse
import pl.jalmerex.partner.dod.api.model.findOdcinekIdResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodData
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login

/**
 * fromCallable defers the read until subscription. Each call builds a new cached Single, so every
 * helper call reads the login again.
 */
fun getLoginCached(ctx: Context): Single<Login> = Single.fromCallable {
    Login.getLoginSafe(ctx)
}.cache()


fun getSectionidData(tag: String, ctx: Context, lon: String, lat: String): Single<findOdcinekIdResponse> = getLoginCached(ctx)
    .flatMap { l ->
        Api.findOdcinekIdByLonLat(l.baseUrl).getSectionId(GetOdcinekidDto(lon, lat, "false"))
    }
    .doOnSuccess { }



fun getDodData(tag: String, ctx: Context): Single<GetDodResponse> = getLoginCached(ctx)
    .flatMap { l ->
        Api.getDods(l.baseUrl).getDods(Identifier("get_dods", l.user, l.passwd))
    }
    .doOnSuccess { response ->
        Log.d(tag, "fetchDodsData success - got ${response?.dods?.size} items")
        // The server list replaces the whole table, so local rows missing from the response are
        // dropped.
        // If dods is null this throws before the table is touched, and the Single emits that
        // error.
        val rows = response.dods!!.map { d ->
            DodData(
                dataobjazdu = d.dataobjazdu,
                kontroler = d.kontroler,
                odcinekid = d.odcinekid,
                lp = d.lp,
                nr = d.nr,
                mapiusterkaid = d.mapiusterkaid
            )
        }
        val db = DodDatabase.getInstance(ctx)
        // One transaction holds the clear and the insert, so a failed insert rolls back the
        // delete.
        db.runInTransaction(Runnable {
            db.DodDataDao().nukeTable()
            db.DodDataDao().insert(rows)
        })
    }
