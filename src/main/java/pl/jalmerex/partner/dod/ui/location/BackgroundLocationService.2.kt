package pl.jalmerex.partner.dod.ui.location

import android.util.Log
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.api.model.WinterMaintananceRoutesResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.SectionWM
import pl.jalmerex.partner.dod.database.WmGeometry
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.TestActivity
import pl.jalmerex.partner.dod.ui.map.enable
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

/**
 * The returned Single is cold: the fetch and the database and map rebuild run only when it is
 * subscribed.
 */
fun getZmRoutesFromServer(tag: String, ctx: TestActivity): Single<WinterMaintananceRoutesResponse> {

    val test =  ctx.getLoginCached().flatMap { login ->
        Api.getZuRoutes(login.baseUrl).getAllZuRoutes(Identifier(user = login.user, pass = login.passwd, query = "get_zu_routes"))
    }.doOnSuccess { response ->
        ctx.wmTraceLines?.items?.clear()
        Log.d("RESPONSE", "Got ${try {response.wmRoutes.distinctBy { it.id }.size } catch (e: Exception) { 0} } elements")

        if (!response.wmRoutes.isNullOrEmpty()) { // jak cos jest
            // One SectionWM is stored per distinct route id, built from all points with that id in
            // response order.
            for (i in 0 until response.wmRoutes.distinctBy { it.id }.size) {
                println("${Thread.currentThread().name} BLS pobieranie tras")
                val routeIndex = response.wmRoutes.distinctBy { it.id }[i].id

                val filteredList = response.wmRoutes.filter { it.id == routeIndex} // all coordinate points of one section

                // GeoJSON LineString positions are [longitude, latitude], so lon goes first.
                val properCoords = filteredList.map { //return list of [longitude, latitude] lists
                    listOf(it.lon, it.lat)
                }

                val gson = GsonBuilder()
                        .create()


                val nodesListToSingleStringArray = gson.toJson(WmGeometry("LineString", coordinates = properCoords))


                DodDatabase.getInstance(ctx).SectionwmDao().insertSynchronizedWmSections(

                        SectionWM(
                                routeId = null,
                                sort = Global.listOfDriveModes.firstOrNull {  it.id == filteredList.get(0).tj }!!.sort.toString(),
                                mat = response.wmRoutes.distinctBy { it.id }[i].mat.toString(),
                                kierowca = response.wmRoutes.distinctBy { it.id }[i].kierowca,
                                pojazd = response.wmRoutes.distinctBy { it.id }[i].pojazd,
                                kolor = Global.listOfDriveModes.firstOrNull{ it.id == filteredList.get(0).tj }!!.kolor,
                                polyline = nodesListToSingleStringArray,
                                timestamp = DateFormatter.fromDateWithSeconds(filteredList.last().time).toString(),
                                zu_id = DateFormatter.fromDateWithSeconds(filteredList.last().time)!!.time
                        )

                )
            }

            // Cleared again so the map is rebuilt from every stored section, not only those in
            // this response.
            ctx.wmTraceLines.items.clear()
            val test = Single.fromCallable { DodDatabase.getInstance(ctx).SectionwmDao().allWmSections }
                    .map {


                        it!!.map {


                            val gson = GsonBuilder()
                                    .create()
                            ctx.getPolylineForZu(it, gson)
                        }
                    }.doOnSuccess {

                        for (i in it) {
                            try {
                                i.setInfoWindow(null)
                                ctx.wmTraceLines.add(i)
                            } catch (e: NoSuchElementException) {
                                Log.d("ADD_SECTION", e.message.toString())
                            }
                        }
                    }.doOnSuccess {
                        try {
                            ctx?.wmTraceLines?.setEnabled(true)
                            ctx?.wmTraceLines?.enable()
                        } catch (e: NoSuchElementException) {
                            Log.d("ADD_SECTION", e.message.toString())
                        }
                    }

            // This is subscribed inside the outer success handler, so its errors are only logged
            // and never reach this function's caller.
            test.subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // This runs on an io thread, so the redraw is posted.
                        ctx?.giveMeMap()?.postInvalidate()
                    }
                    .doOnError { Log.d("TEST", it.message.toString()) }
                    .subscribe()
        }
    }.doOnError {
        Log.d("RESPONSE ", "ERROR ${it.message}")
    }
    return test

}
