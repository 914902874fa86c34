/*
 * Toggles GPS route recording from one button over the map. A tap while Global.currentGpsRouteId
 * is empty creates and stores a new route record and remembers its id. The next tap reads back the
 * trace points stored under that id and writes the route's line, distance and end time. It also
 * adds a red section for the route. The distance is kept in NewDodMapActivity.distance, reset on
 * start and read on end, and Global.isTrackingEnabled follows the id after every tap.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import java.util.UUID

import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.GpsRoutesSection
import pl.jalmerex.partner.dod.database.WmGeometry
import pl.jalmerex.partner.dod.database.clear
import pl.jalmerex.partner.dod.database.default
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.CurrentModule
import pl.jalmerex.partner.dod.ui.map.BaseMapActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * The GPS route recorder over the map: its button starts a route (Global.wpisGpsRoute), whose
 * tracked fixes CurrentModule stores, and ends it with its line, length and section.
 */
class GpsRecordFragment : Fragment() {

    /**
     * Label that shows the route name while recording and R.string.map_rec after a route ends.
     */
    var TView: TextView? = null
    var ExitLt: ConstraintLayout? = null
    private val TAG = NewDodMapActivity::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater.inflate(R.layout.activity_fragment_record_gps, container, false)
        // Fails when the fragment is not hosted by a map activity
        val activity = activity as BaseMapActivity
        TView = rootView.findViewById(R.id.rec_text)
        ExitLt = rootView.findViewById(R.id.rec_button_layout)
        ExitLt!!.setOnClickListener {
            if (Global.currentGpsRouteId.isEmpty()) startRoute() else endRoute()
            // Set after the branch, so it is true right after startRoute and false right after
            // endRoute.
            Global.isTrackingEnabled.value = Global.currentGpsRouteId.isNotEmpty()
        }
        return rootView
    }

    private fun startRoute() {
        val dao = DodDatabase.getInstance(requireContext()).GpsroutesDao()
        // The route number is the stored route count plus one: with 4 routes stored, the new one
        // is number 5, paired with a random UUID.
        Global.wpisGpsRoute.default(dao.countGpsRoutesEntries() + 1, UUID.randomUUID().toString())
        // Inserts a copy, a separate object from the shared record that later steps keep changing.
        dao.insertNewGpsEntry(Global.wpisGpsRoute.copy())
        Global.currentGpsRouteId = Global.wpisGpsRoute.gpsrouteid
        // Distance and previous fix are both cleared so the new route starts from zero and no
        // earlier point.
        NewDodMapActivity.distance = 0f
        CurrentModule.DziennikObjazdu.locationPrev = null
        TView?.text = Global.wpisGpsRoute.nazwa
    }

    /** The line is WKT in "lon lat" pairs; the section, drawn on the map, is its GeoJSON. */
    private fun endRoute() {
        val db = DodDatabase.getInstance(requireContext())
        // Points are [lon, lat] pairs: fixes (21.0, 52.2) and (21.1, 52.3) give "LINESTRING(21.0
        // 52.2,21.1 52.3)", and no fixes give "LINESTRING()".
        val points = db.GpsRoutesTraceDao().getAllgpsTraceRoutesById(Global.currentGpsRouteId).map { listOf(it.lon.toDouble(), it.lat.toDouble()) }
        val route = Global.wpisGpsRoute.copy(geometria = points.joinToString(",", "LINESTRING(", ")") { "${it[0]} ${it[1]}" },
            dystans = NewDodMapActivity.distance.toInt(), dataEnd = DateFormatter.currentDateTimeWithSeconds())
        db.GpsroutesDao().updateGpsRoute(route)
        // The time is the end time set just above, so dataEnd is not null here.
        db.GpsRoutesSectionDao().insertNewGpsRoutesSection(GpsRoutesSection(kolor = "E53935", nazwaTrasy = route.nazwa ?: "",
            trasaId = route.gpsrouteid, geometriaOdcinek = Gson().toJson(WmGeometry("LineString", points)), time = route.dataEnd!!))
        Global.wpisGpsRoute.clear()
        // An empty id puts the button back into start mode for the next tap.
        Global.currentGpsRouteId = ""
        TView?.setText(R.string.map_rec)
        NewDodMapActivity.context.checkDirty().subscribe()
    }
}
