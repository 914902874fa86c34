/*
 * Fills the map screen's results list from foundRecordsList, with a first page of up to 16 records
 * and then up to 7 more each time the scroll view reaches its bottom. Each record becomes an
 * ExistingEvent. For the DOD module it is parsed straight from moduledata with gson. For other
 * modules a multi-line description is built from the record's JSON fields, using per-parameter
 * settings from remoteConfigDao, and its position is taken from the geometry. eventsMainList holds
 * the source records already loaded and mainMergeList the converted rows handed to EventsAdapter.
 * The scroll listener appends to both together, one row per record, so the two lists stay the same
 * length.
 */
package pl.jalmerex.partner.dod.ui.map

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject
import org.osmdroid.views.MapView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.objects.SzufladaDescriptionItems
import pl.jalmerex.partner.dod.ui.EventsAdapter
import pl.jalmerex.partner.dod.ui.event.EventEditActivity
import pl.jalmerex.partner.dod.ui.helpers.Global

/**
 * As an extension on NewDodMapActivity, this reads the activity's foundRecordsList, gson,
 * radiusMarker, recyclerView and bottomList directly. Each call replaces the adapter and the
 * scroll listener that the previous call installed.
 */
internal suspend fun NewDodMapActivity.refreshSearchResults(scope: CoroutineScope) {
    // Drops the row views left from the last search and notifies the old adapter before it is
    // swapped out further down.
    findViewById<RecyclerView>(R.id.list_of_events).removeAllViews()
    (findViewById<RecyclerView>(R.id.list_of_events).adapter as EventsAdapter).notifyDataSetChanged()
    val dodContext: Context = this
    // The loading indicator is shown only while a scroll batch is being appended, so it starts
    // hidden.
    findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
    // Adds radiusMarker to the map's overlays next to the results.
    findViewById<MapView>(R.id.map).overlayManager.add(radiusMarker)

    // One intent aimed at EventEditActivity is built here and handed to the adapter for all rows.
    val newintent = Intent(dodContext, EventEditActivity::class.java)
    // The first page shows at most 16 records; the rest is loaded while scrolling.
    val eventsMainList = if (foundRecordsList.size <= 16) foundRecordsList else ArrayList(
        foundRecordsList.subList(
            0,
            16
        )
    )
    // Reset for each record and rebuilt from its sorted drawer entries. descriptionforphoto is
    // never reassigned in this function and is passed unchanged into every row.
    var description = ""
    var descriptionforphoto = ""

    // Converts each first-page record into one ExistingEvent in page order; toMutableList lets the
    // scroll listener append later rows.
    val mainMergeList = eventsMainList.map { module ->
        // a defect's record is the JSON of its event (searchRecords)
        if (NewDodMapActivity.moduleSelectedId == "DOD") return@map gson.fromJson(module.moduledata, ExistingEvent::class.java)
        // Other modules need both moduledata and moduledatageometry; a null here throws before the
        // try below starts.
        val moduledata = module.moduledata!!
        val moduleJsonData = JSONObject(moduledata)
        val modulegeometry = module.moduledatageometry!!
        description = ""
        val szufladkaItems = arrayListOf<SzufladaDescriptionItems>()
        try {
            // Each JSON field except dataw, datae and datau can add one line to the drawer
            // description.
            for (i in moduleJsonData.keys()) {
                if (i != "dataw" && i != "datae" && i != "datau") {
                    // A JSON null comes back as JSONObject.NULL, whose text is "null", so it is
                    // shown as an empty value.
                    var jsonval = moduleJsonData.opt(i)!!.toString()
                    if (jsonval == "null") jsonval = ""
                    var value = ""
                    // Three settings are read for every field, shown or not: the drawer flag, the
                    // data type and the factor used for integers.
                    val showInDrawer =
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .getParamShowInDrawer(i, Global.moduleid)
                    val datType = DodDatabase.getInstance(this)
                        .remoteConfigDao().getParamDataTypeByParamoptions(i)

                    val factor =
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .getParamFactor(Global.moduleid, i)

                    // Only fields whose drawer flag is 1 produce an entry.
                    if (showInDrawer == 1) {

                        // The steps below set this when they fail. If it is set before the title
                        // step, the entry is skipped, and any value it holds is shown in a toast.
                        var ex: Exception? =
                            null

                        try {
                            val itValue =
                                DodDatabase.getInstance(this)
                                    .remoteConfigDao().getParamValueforParam(i)
                            // A parameter with no value list shows its raw JSON value.
                            if (itValue != null && itValue != "") {
                                // Map the stored id to its display value.
                                try {
                                    val tempJson = JSONObject(itValue)
                                    val jsonarray = tempJson.getJSONArray("vals")
                                    // With two or more entries in vals, the stored id is replaced
                                    // by the matching entry's val. For example, jsonval "2" with
                                    // vals [{id 1, val A}, {id 2, val B}] gives "B". If no id
                                    // matches, value stays empty. With one entry or none, the raw
                                    // value is kept.
                                    if (jsonarray != null && jsonarray.length() > 1) {
                                        for (j in 0 until jsonarray.length()) {
                                            val jsonObject = jsonarray.getJSONObject(j)
                                            val it = jsonObject.getString("id")

                                            if (it == jsonval) {
                                                DodDatabase.getInstance(this)
                                                    .remoteConfigDao()
                                                    .getParamsTitlesValuesforsingleid(i)
                                                value = jsonObject.getString("val")
                                            }
                                        }
                                    } else {
                                        value = jsonval
                                    }
                                } catch (exx: Exception) {
                                    try {
                                        Toast.makeText(
                                            this,
                                            "Brak danych w: ${i}",
                                            Toast.LENGTH_LONG
                                        )
                                            .show()
                                    } catch (exx: Exception) {
                                        ex = exx
                                    }
                                }
                            } else value = jsonval
                        } catch (exx: Exception) {
                            ex = exx
                        }
                        try {
                            // Integer fields with a factor above 1 are divided by it, so "1250"
                            // with factor 100 becomes "12.5". An empty or non-numeric value
                            // throws, is logged, and stays as it was.
                            if (ex == null && factor > 1) {
                                if (datType == "integer") {
                                    value = (value.toDouble() / factor).toString()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("SZUFLADKA", "Error: ${e.message}")
                        }
                        try {
                            if (value != null) {
                                // Timestamps longer than 10 characters keep only their first 10,
                                // so a yyyy-MM-dd HH:mm:ss value becomes yyyy-MM-dd.
                                if (value != "" && datType == "timestamp without time zone" && value.length > 10) {
                                    value = value.substring(0, 10)
                                }
                            }
                        } catch (exx: Exception) {
                            ex = exx
                        }
                        try {
                            if (ex == null) {
                                // The line is the parameter's tooltip title, a colon and the
                                // value; the tooltip order is kept for sorting.
                                val title = DodDatabase.getInstance(this)
                                    .remoteConfigDao()
                                    .getParamsTooltipTitle(Global.moduleid, i) + ": " + value
                                val order = DodDatabase.getInstance(this)
                                    .remoteConfigDao().getParamTooltipOrder(i)
                                szufladkaItems.add(
                                    SzufladaDescriptionItems(
                                        title,
                                        order
                                    )
                                )
                            }
                        } catch (exx: Exception) {
                            ex = exx
                        }

                        if (ex != null)
                            Toast.makeText(this, ex.message.toString(), Toast.LENGTH_LONG)
                                .show()
                    }
                    description = ""
                }
            }
        } catch (ex: Exception) {
            // Any other failure while walking the fields ends the walk for this record, and the
            // entries gathered so far are still used.
            Toast.makeText(this, "Cuś nie tak", Toast.LENGTH_LONG).show()

        }

        try {
            // Entries are sorted by ascending tooltip order and joined one per line with a
            // trailing newline, so orders 2 and 1 put the order-1 line first.
            if (szufladkaItems.size > 1)
                szufladkaItems.sortWith(Comparator { a, b ->
                    compareValues(
                        a.descriptionPosition,
                        b.descriptionPosition
                    )
                })

            for (item in szufladkaItems)
                description += item.descriptionText + "\n"

        } catch (ex: Exception) {
            Toast.makeText(this, ex.message.toString(), Toast.LENGTH_LONG).show()
        }
        // A new NiceMarker on the map is created for each record, and the point returned for its
        // geometry supplies the row's latitude and longitude.
        val gpmodule =
            assignGeomtoMarkerReturnGP(
                modulegeometry,
                NiceMarker(findViewById<MapView>(R.id.map))
            )

        // The row takes the record's id and geometry, a zero in the fourth slot, the built
        // description and three empty strings.
        ExistingEvent(
            module.moduledataid!!,
            gpmodule.latitude,
            gpmodule.longitude,
            0,
            description,
            descriptionforphoto,
            "",
            "",
            "",
            modulegeometry
        )
    }.toMutableList()
    // mainMergeList is passed in here and is the same list the scroll listener appends to later.
    val viewAdapter =
        EventsAdapter(
            mainMergeList,
            // 1 lists the module's objects, 2 the GPS routes (the second tab)
            bottomList.viewpagerParams.currentItem + 1,
            newintent,
            NewDodMapActivity.context,
            findViewById<MapView>(R.id.map)
        )
    // Stable ids tie row views to item ids, and swapAdapter with true removes and recycles the old
    // adapter's views instead of reusing them.
    viewAdapter.setHasStableIds(true)
    recyclerView.swapAdapter(viewAdapter, true)
    val scrollView: NestedScrollView = findViewById(R.id.view_flipper)
    // Replaces any earlier listener on view_flipper. It treats the view as at the bottom when
    // scrollY equals the content height minus the viewport height.
    scrollView.setOnScrollChangeListener(
        NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() == scrollY) {
                // Scrolled to the bottom: append up to 7 more records.
                var i: Int
                var e: Int

                // A batch runs from the number already loaded up to 7 more, or to the end of
                // foundRecordsList. With 27 records that is 16 to 23, then 23 to 27. The else
                // formula reduces to foundRecordsList.size.
                if (foundRecordsList.size - eventsMainList.size >= 7) {
                    i = eventsMainList.size
                    e = i + 7
                } else {
                    i = eventsMainList.size
                    e = foundRecordsList.size + i - eventsMainList.size
                }
                // Once every record is loaded, further bottom hits only keep the indicator hidden.
                if (eventsMainList.size == foundRecordsList.size) {
                    findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
                } else {

                    for (index in i until e) {
                        // Nested scrolling is switched off while the batch is appended and
                        // switched back on once it is done.
                        v.isNestedScrollingEnabled = false
                        findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.VISIBLE
                        // Growing eventsMainList moves the start of the next batch forward, so
                        // each record is loaded once.
                        eventsMainList.add(foundRecordsList[index])
                        if (NewDodMapActivity.moduleSelectedId == "DOD") {
                            // DOD rows are added straight from the gson parse, keeping both lists
                            // the same length.
                            mainMergeList.add(gson.fromJson(foundRecordsList[index].moduledata, ExistingEvent::class.java))
                            continue
                        }
                        // From here each record goes through the same conversion as the first
                        // page. The field loop has no surrounding catch, though, so a failure in
                        // it propagates out of the listener instead of showing a toast.
                        val moduledatageometry = foundRecordsList[index].moduledatageometry!!
                        val gpmodule =
                            assignGeomtoMarkerReturnGP(
                                moduledatageometry,
                                NiceMarker(findViewById<MapView>(R.id.map))
                            )
                        val moduledata = foundRecordsList[index].moduledata!!
                        val moduleJsonData = JSONObject(moduledata)
                        // Local to this lambda; it shadows the outer description.
                        var description = ""
                        val szufladkaItems = arrayListOf<SzufladaDescriptionItems>()

                        // Same per-field rules as the first page: the drawer flag, the value-list
                        // lookup, the integer factor, timestamp trimming and the tooltip title and
                        // order.
                        for (k in moduleJsonData.keys()) {
                            if (k != "dataw" && k != "datae" && k != "datau") {
                                var jsonval = moduleJsonData.opt(k)!!.toString()
                                if (jsonval == "null") jsonval = ""
                                var value = ""
                                val showInDrawer =
                                    DodDatabase.getInstance(this).remoteConfigDao()
                                        .getParamShowInDrawer(k, Global.moduleid)
                                val datType = DodDatabase.getInstance(this)
                                    .remoteConfigDao().getParamDataTypeByParamoptions(k)

                                val factor =
                                    DodDatabase.getInstance(this).remoteConfigDao()
                                        .getParamFactor(Global.moduleid, k)

                                if (showInDrawer == 1) {

                                    var ex: Exception? =
                                        null

                                    try {
                                        val itValue =
                                            DodDatabase.getInstance(this)
                                                .remoteConfigDao().getParamValueforParam(k)
                                        if (itValue != null && itValue != "") {
                                            // Map the stored id to its display value.
                                            try {
                                                val tempJson = JSONObject(itValue)
                                                val jsonarray = tempJson.getJSONArray("vals")
                                                if (jsonarray != null && jsonarray.length() > 1) {
                                                    for (j in 0 until jsonarray.length()) {
                                                        val jsonObject = jsonarray.getJSONObject(j)
                                                        val it = jsonObject.getString("id")

                                                        if (it == jsonval) {
                                                            DodDatabase.getInstance(this)
                                                                .remoteConfigDao()
                                                                .getParamsTitlesValuesforsingleid(k)
                                                            value = jsonObject.getString("val")
                                                        }
                                                    }
                                                } else {
                                                    value = jsonval
                                                }
                                            } catch (exx: Exception) {
                                                try {
                                                    Toast.makeText(
                                                        this,
                                                        "Brak danych w: ${k}",
                                                        Toast.LENGTH_LONG
                                                    )
                                                        .show()
                                                } catch (exx: Exception) {
                                                    ex = exx
                                                }
                                            }
                                        } else value = jsonval
                                    } catch (exx: Exception) {
                                        ex = exx
                                    }
                                    try {
                                        if (ex == null && factor > 1) {
                                            if (datType == "integer") {
                                                value = (value.toDouble() / factor).toString()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Log.e("SZUFLADKA", "Error: ${e.message}")
                                    }
                                    try {
                                        if (value != null) {
                                            if (value != "" && datType == "timestamp without time zone" && value.length > 10) {
                                                value = value.substring(0, 10)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        ex = e
                                    }
                                    try {
                                        if (ex == null) {
                                            val title = DodDatabase.getInstance(this)
                                                .remoteConfigDao()
                                                .getParamsTooltipTitle(Global.moduleid, k) + ": " + value
                                            val order = DodDatabase.getInstance(this)
                                                .remoteConfigDao()
                                                .getParamTooltipOrder(k)
                                            szufladkaItems.add(
                                                SzufladaDescriptionItems(
                                                    title,
                                                    order
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        ex = e
                                    }

                                    if (ex != null)
                                        Toast.makeText(this, ex.message.toString(), Toast.LENGTH_LONG)
                                            .show()
                                }
                            }
                        }
                        try {
                            if (szufladkaItems.size > 1)
                                szufladkaItems.sortWith(Comparator { a, b ->
                                    compareValues(
                                        a.descriptionPosition,
                                        b.descriptionPosition
                                    )
                                })

                            for (item in szufladkaItems)
                                description += item.descriptionText + "\n"

                        } catch (exx: Exception) {
                            Toast.makeText(this, exx.message.toString(), Toast.LENGTH_LONG).show()
                        }
                        // Each appended row takes the record's id, the point from its geometry and
                        // the sorted description, matching the first-page rows.
                        val moduledataid = foundRecordsList[index].moduledataid!!
                        mainMergeList.add(
                            ExistingEvent(
                                moduledataid,
                                gpmodule.latitude,
                                gpmodule.longitude,
                                0,
                                description,
                                descriptionforphoto,
                                "",
                                "",
                                "",
                                moduledatageometry
                            )
                        )
                    }
                    // The list is refreshed once per batch, after all of its rows are appended.
                    viewAdapter.notifyDataSetChanged()
                    findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
                    // Logs the loaded count at error level after every batch.
                    Log.e("PAGE FULL SIZE", "size: ${eventsMainList.size}")
                    v.isNestedScrollingEnabled = true
                }
            }
        })
    // Asks the list to redraw after the adapter swap.
    recyclerView.invalidate()
}
