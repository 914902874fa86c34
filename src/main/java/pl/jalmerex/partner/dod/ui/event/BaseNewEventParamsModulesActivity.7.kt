package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.objects.DrzewaGatunek
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj
import pl.jalmerex.partner.dod.objects.DrzewaTyp
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.adapter.FormAdapter
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerTime
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementSwitch
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextArea
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextEmail
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextMultiLine
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextNumber
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextPassword
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextPhone
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextSingleLine
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.getGeoCodeFromLocation
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * Base activity that stores the new event's data and geometry for the selected module and builds
 * its parameter form. Picker choices among the drzewa lists depend on the pickers handled before
 * them.
 */
abstract class BaseNewEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager

    /**
     * Keys are textual option ids and are rebuilt for each picker. Numeric ids use mapjsonSerial
     * instead.
     */
    private val mapjson = HashMap<String, String>()
    private val mapjsonSerial = HashMap<Int, String>()
    private var drzewoTypList: ArrayList<DrzewaTyp>? = null
    private var drzewoRodzajList: ArrayList<DrzewaRodzaj>? = null
    private var drzewoGatunekList: ArrayList<DrzewaGatunek>? = null
    private var selectedDrzewaTyp: DrzewaTyp? = null
    private var selectedDrzewaRodzaj: DrzewaRodzaj? = null
    private var selectedDrzewaGatunek: DrzewaGatunek? = null
    private var drzewo: Drzewa? = null
    private var formItems: MutableList<BaseFormElement> = ArrayList()

    /**
     * An empty string means not yet set. Only the first primary key value seen is kept.
     */
    private var drzewaid = ""
    private var wykazprzystankowid = ""

    // Builds the dynamic form for a module: reads the event parameters from the database,
    // stores the new event data and fills the form elements.
    private fun buildDynamicForm(moduleid: Int, formBuilder: FormBuilder, myCallback: (String) -> Unit) {
        // valuechecked lives in the companion object, so it is shared by every instance. It is
        // reset once per build, not once per picker. A picker whose stored value has no match
        // keeps the label an earlier picker left here.
        valuechecked = ""
        val neweventgeojson = JSONObject()
        val coordjsonarray = JSONArray()

        val eventid = intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
        val geomtype = intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE)
        val modulecode = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        val wpasieText = "wpasie"
        val przynaleznoscDoZarzadcyTest = "przynaleznoscdodw"

        // GeoJSON coordinates are ordered longitude first, then latitude. A Point needs the
        // KEY_MAP_CENTER extra, and a missing one throws before anything is stored. Any other
        // geomtype leaves neweventgeojson as an empty object.
        if (geomtype == "Point") {
            val neweventgeom = intent.getParcelableExtra(NewDodMapActivity.KEY_MAP_CENTER) as GeoPoint?
            coordjsonarray.put(neweventgeom!!.longitude)
            coordjsonarray.put(neweventgeom.latitude)
            neweventgeojson.put("type", geomtype)
            neweventgeojson.put("coordinates", coordjsonarray)
        } else if (geomtype == "Polygon") {
            val neweventgeom = intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA)
            // Removing every double quote turns quoted numbers such as "19.5" into plain numbers
            // before the text is parsed as a JSON array.
            val neweventgeom1 = neweventgeom!!.replace("\"", "")
            val polygonjsonarray = JSONArray(neweventgeom1)
            // A GeoJSON Polygon holds an array of rings, so the parsed ring is wrapped as the
            // single outer ring. A LineString uses its array as is.
            coordjsonarray.put(polygonjsonarray)
            neweventgeojson.put("type", geomtype)
            neweventgeojson.put("coordinates", coordjsonarray)
        } else if (geomtype == "LineString") {
            val neweventgeom = intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA)
            val neweventgeom1 = neweventgeom!!.replace("\"", "")
            val linejsonarray = JSONArray(neweventgeom1)
            neweventgeojson.put("type", geomtype)
            neweventgeojson.put("coordinates", linejsonarray)
        }

        // params sets the order of keys in the stored JSON. paramsforform sets the order of the
        // form fields.
        val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
            .sortedBy { it.eventselect }
        val paramsforform = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforid(moduleid)
            .sortedBy { it.paramview }

        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            // View type 1 is never kept in the recycled pool, so those rows are created anew
            // rather than reused.
            recycledViewPool.setMaxRecycledViews(1, 0)
            setHasFixedSize(true)
            // viewManager must be initialised before this, or reading the lateinit throws.
            layoutManager = viewManager
        }

        // n is incremented just before each add, so a position set from n equals the element's
        // index in formItems.
        var n = 0
        val neweventjson = JSONObject()
        // A sketch row is inserted on every build, with no existence check. KEY_MAP_CENTER is
        // required here even for a Polygon or LineString.
        if (modulecode == "SKTCH") {
            val geoevent = intent.getParcelableExtra(NewDodMapActivity.KEY_MAP_CENTER) as GeoPoint?
            neweventjson.put("szkicownikid", eventid)
            neweventjson.put("nazwa", "null")
            neweventjson.put("opis", "null")
            neweventjson.put("lokalizacja", getGeoCodeFromLocation(geoevent!!, this))
            neweventgeojson.put("lat", geoevent.latitude)
            neweventgeojson.put("lon", geoevent.longitude)
            neweventjson.put("datadodaniaszkicu", getTimeStamp())
            neweventjson.put("odcinekid", "null")
            neweventjson.put("redaktore", "null")
            neweventjson.put("redaktorw", "null")
            neweventjson.put("datae", "null")
            neweventjson.put("dataw", "null")
            val dao = DodDatabase.getInstance(this).editedSketchesDao()
            dao.insert(
                EditedSketches(
                    eventid!!,
                    neweventjson.toString(),
                    neweventgeojson.toString(),
                    Global.moduleid.toString(),
                    true,
                    intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID).toString()
                )
            )
        } else {
            val dao = DodDatabase.getInstance(this).editedDataDao()
            // The stored JSON is built only the first time for an eventid. Reopening the form
            // keeps earlier edits instead of resetting them to placeholders.
            if (dao.checkEditedDataById(eventid!!) == 0) {
                for (e in params) {
                    try {
                        // A null ispk throws, and the catch skips the rest of this parameter. Its
                        // key is then left out of the stored JSON.
                        val ispk = e.ispk!!
                        if (ispk) {
                            // A primary key parameter gets Global.origeventid. Its id is also
                            // remembered as wykazprzystankowid for module 1 or drzewaid for module
                            // 2, but only the first time.
                            neweventjson.put(e.paramoptions, Global.origeventid)
                            val paramoptions = e.paramoptions
                            val eventid1 = Global.origeventid
                            if (paramoptions != null) {
                                Log.d("paramoptions", paramoptions)
                            }
                            if (moduleid == 1) {
                                if (wykazprzystankowid == "") {
                                    wykazprzystankowid = eventid1
                                }
                            } else if (moduleid == 2) {
                                if (drzewaid == "") {
                                    drzewaid = eventid1
                                }
                            }
                        }
                        val paramoptions1 = e.paramoptions!!
                        // Parameters whose name contains "redaktor" get the logged-in user. This
                        // requires a stored login; without one, the !! throws and this parameter
                        // is left out.
                        if (paramoptions1.contains("redaktor", false)) {
                            val paramoptions2 = e.paramoptions
                            val lg = DodDatabase.getInstance(this).loginDao().getLogin()
                            neweventjson.put(paramoptions2, lg!!.user)
                        } else if (!(e.ispk!!)) {
                            val paramoptions3 = e.paramoptions!!
                            if (!paramoptions3.contains("redaktor", false)) {
                                neweventjson.put(e.paramoptions, "null")
                            }
                        }

                        // The GPSRoutes overrides run after the placeholder, so they replace the
                        // "null" written above.
                        if (e.paramoptions == "trasyprzejazdid" && modulecode == "GPSRoutes")
                            neweventjson.put(e.paramoptions, getGpsRouteName())

                        if (e.paramoptions == "datae" && modulecode == "GPSRoutes")
                            neweventjson.put(e.paramoptions, DateFormatter.currentDateTimeWithSeconds())
                    } catch (ex: Exception) {
                        Log.e("TRZEMESZNO_BUG", "nowe_miejsce: " + ex.message)
                    }
                }
                val dao1 = DodDatabase.getInstance(this).editedDataDao()
                dao1.insert(EditedData(eventid, neweventjson.toString(), neweventgeojson.toString(), Global.moduleid.toString(), true))
            }
        }
        val listdataChecked = ArrayList<String>()
        formItems = ArrayList()
        val current = LocalDateTime.now()

        for (z in paramsforform) {
            var value = ""
            try {
                val dao = DodDatabase.getInstance(this).editedDataDao()
                // Edited data takes priority. A SKTCH event falls back to its sketch row. Anything
                // else gets a JSON object without parameter keys, so getString throws and value
                // stays "".
                val rezultat = if (dao.getForIdRetId(eventid) != null) {
                    DodDatabase.getInstance(this).editedDataDao().getEditedDatabyId(eventid)
                } else {
                    if (modulecode == "SKTCH") {
                        DodDatabase.getInstance(this).editedSketchesDao().getEditedDatabyId(eventid)
                    } else {
                        "{\"warning\": \"nodata\"}"
                    }
                }
                try {
                    val moduleJson = JSONObject(rezultat)
                    // Placeholders were stored as the text "null", so a field that was never
                    // edited reads back as "null", not as an empty string.
                    value = moduleJson.getString(z.paramoptions)
                } catch (e: JSONException) {
                    Log.e("TRZEMESZNO_BUG", "error: $e")
                }
                if (z.paramtype == "FormElementPickerSingle" && z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                    try {
                        // Last textual id read from the values; kept for ids that are not numbers
                        var typId = ""
                        val paramsValues =
                            DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(z.dziennikobjazduparametryid)
                        val paramhint = z.paramhint
                        val isPickerDrzewaTyp = paramhint.equals("drzewatyp", false)
                        val isPickerDrzewaRodzaj = z.paramhint.equals("drzewarodzaj", false)
                        val isPickerDrzewaGatunek = z.paramhint.equals("drzewagatunek", false)
                        val listdata = ArrayList<String>()
                        val rodzajList = ArrayList<TextViewItem>()

                        if (isPickerDrzewaTyp) {
                            drzewoTypList = ArrayList()
                        }
                        if (isPickerDrzewaRodzaj) {
                            drzewoRodzajList = ArrayList()
                        }
                        if (isPickerDrzewaGatunek) {
                            drzewoGatunekList = ArrayList()
                        }
                        // mapjson is cleared for each picker, so the containsKey lookup below only
                        // matches this picker's own option ids.
                        mapjson.clear()
                        for (x in paramsValues) {
                            val paramJson = JSONObject(x)
                            val paramArray = paramJson.getJSONArray("vals")
                            var i = 0
                            while (i < paramArray.length()) {
                                try {
                                    val jsonvals = paramArray.getJSONObject(i)
                                    var typIdSerial = -1
                                    // getInt also accepts numeric strings. For example, "id": 7
                                    // and "id": "7" both give typIdSerial 7. Only an id that does
                                    // not parse as a number, such as "A1", reaches typId.
                                    try {
                                        typIdSerial = jsonvals.getInt("id")
                                    } catch (e: Exception) {
                                        typId = jsonvals.getString("id")
                                    }
                                    // With no paramforeignkey, foreignid is typId. That is this
                                    // row's id when the id is not numeric. Otherwise it is the
                                    // last textual id an earlier row left, or "".
                                    var foreignid = typId
                                    var empty = ""

                                    if (z.paramforeignkey != null && z.paramforeignkey != "") {
                                        empty = z.paramforeignkey.toString()
                                        // When the parameter has a foreign key, every row must
                                        // carry "foreignid". A row without it throws JSONException
                                        // and is skipped by the row catch.
                                        foreignid = jsonvals.getString("foreignid")
                                    }
                                    if (isPickerDrzewaTyp) {
                                        mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                                        listdata.add(jsonvals.getString("val"))
                                        val textViewItem = TextViewItem(jsonvals.getString("id"), jsonvals.getString("val"), foreignid, empty)
                                        rodzajList.add(textViewItem)
                                        drzewoTypList!!.add(DrzewaTyp(jsonvals.getString("id"), jsonvals.getString("val")))
                                    } else if (isPickerDrzewaRodzaj) {
                                        mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                                        listdata.add(jsonvals.getString("val"))
                                        val textViewItem = TextViewItem(jsonvals.getString("id"), jsonvals.getString("val"), foreignid, empty)
                                        rodzajList.add(textViewItem)
                                        drzewoRodzajList!!.add(
                                            DrzewaRodzaj(
                                                jsonvals.getString("id"),
                                                jsonvals.getString("val"),
                                                foreignid
                                            )
                                        )
                                    } else if (isPickerDrzewaGatunek) {
                                        mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                                        listdata.add(jsonvals.getString("val"))
                                        val textViewItem = TextViewItem(jsonvals.getString("id"), jsonvals.getString("val"), foreignid, empty)
                                        rodzajList.add(textViewItem)
                                        // A gatunek picker needs selectedDrzewaRodzaj to have been
                                        // set by an earlier rodzaj picker in paramview order. If
                                        // it was not, this !! throws for every row. The option
                                        // text was already added to listdata and rodzajList, so
                                        // the picker still lists it, but drzewoGatunekList stays
                                        // empty.
                                        val selectedRodzajId = selectedDrzewaRodzaj!!.drzewaRodzajId
                                        drzewoGatunekList!!.add(
                                            DrzewaGatunek(
                                                jsonvals.getString("id"),
                                                jsonvals.getString("val"),
                                                foreignid,
                                                selectedRodzajId
                                            )
                                        )
                                    } else {
                                        // Numeric ids go only into mapjsonSerial. The stored-value
                                        // match below reads mapjson, so only textual ids, and
                                        // every id in the tree pickers, can preselect an option.
                                        // mapjsonSerial is never cleared here.
                                        if (typIdSerial != -1) {
                                            mapjsonSerial.put(jsonvals.getInt("id"), jsonvals.getString("val"))
                                        } else {
                                            mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                                        }
                                        listdata.add(jsonvals.getString("val"))
                                        if (typIdSerial != -1) {
                                            val textViewItem = TextViewItem(jsonvals.getInt("id"), jsonvals.getString("val"), foreignid, empty)
                                            rodzajList.add(textViewItem)
                                        } else {
                                            val textViewItem = TextViewItem(jsonvals.getString("id"), jsonvals.getString("val"), foreignid, empty)
                                            rodzajList.add(textViewItem)
                                        }
                                    }
                                } catch (ex: Exception) {
                                    Log.e("TRZEMESZNO_BUG", "jakis blad: " + ex.message)
                                    Log.e(
                                        "TRZEMESZNO_BUG",
                                        "W parametrze: " + z.paramhint
                                    )
                                }
                                i++
                            }
                        }

                        // These two hints ignore the stored value. They are forced to the fixed
                        // codes below, and their parameter ids are recorded in
                        // Global.editedparamid.
                        if (z.paramhint.equals(przynaleznoscDoZarzadcyTest, false)) {
                            Global.editedparamid.add(z.dziennikobjazduparametryid)
                            value = "T"
                        }

                        if (z.paramhint.equals(wpasieText, false)) {
                            Global.editedparamid.add(z.dziennikobjazduparametryid)
                            value = "01-TAK"
                        }

                        // The stored value is an option id. On a match, valuechecked becomes that
                        // option's label, and the matching tree object becomes the current
                        // selection used by later pickers.
                        if (mapjson.containsKey(value)) {
                            valuechecked = mapjson.getValue(value)
                            if (isPickerDrzewaTyp) {
                                selectedDrzewaTyp = drzewoTypList!!.firstOrNull { it.drzewaTypId == value }!!
                            }
                            if (isPickerDrzewaRodzaj) {
                                selectedDrzewaRodzaj = drzewoRodzajList!!.firstOrNull { it.drzewaRodzajId == value }!!
                            }
                            if (isPickerDrzewaGatunek) {
                                selectedDrzewaGatunek = drzewoGatunekList!!.firstOrNull { it.drzewaGatunekId == value }!!
                            }
                        }

                        // This flag is passed to setEnabled. Only rodzaj and gatunek pickers that
                        // have a foreign key get true; every other picker gets false.
                        z.paramdisabled = false
                        // This is -1 when valuechecked is not among this picker's labels.
                        indexvaluechecked = listdata.indexOf(valuechecked)
                        z.paramvalue
                        val foreignKey = z.paramforeignkey
                        if (isPickerDrzewaRodzaj && foreignKey != null) {
                            z.paramdisabled = true
                        }
                        if (isPickerDrzewaGatunek && foreignKey != null) {
                            z.paramdisabled = true
                        }

                        val element =
                            FormElementPickerSingle.createInstance().setTitle(z.paramtitle).setOptions(listdata)
                                .setSelected(indexvaluechecked).setOptionsSelected(listdataChecked)
                                .setTag(z.dziennikobjazduparametryid).setPickerTitle(z.paramtitle)
                                .setEnabled(z.paramdisabled).setForeignKey(foreignKey)
                                .setRequired(z.paramrequired!!).setPosition(n)
                                .setRodzajItemList(rodzajList).setFieldName(z.paramhint)
                                .setVisible(z.paramvisible)

                        if (element != null) {
                            if (z.paramhint.equals(przynaleznoscDoZarzadcyTest, false)) {
                                element.setValue("Tak")
                            }

                            if (z.paramhint.equals(wpasieText, false)) {
                                element.setValue("Tak")
                            }

                            // The drzewo property must be set before the form is built. If it is
                            // null, this !! throws and the catch below shows a toast, and this
                            // picker is never added to the form. Values from drzewo are copied
                            // only when drzewaid is not the text "null". Because these copies run
                            // after the fixed "Tak" values above, they win over them.
                            if (drzewo!!.drzewaid != "null") {
                                if (z.paramhint.equals("drzewatyp", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.typ)
                                } else if (z.paramhint.equals("drzewarodzaj", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.rodzaj)
                                } else if (z.paramhint.equals("drzewagatunek", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.gatunek)
                                } else if (z.paramhint.equals("drzewastatus", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.status)
                                } else if (z.paramhint.equals("drzewastan", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.stan)
                                } else if (z.paramhint.equals("drzewapozycja", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.pozycja)
                                } else if (z.paramhint.equals("drzewawskrajni", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.czyWSkrajni)
                                } else if (z.paramhint.equals(przynaleznoscDoZarzadcyTest, false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.przynaleznoscDoZarzadcy)
                                } else if (z.paramhint.equals(wpasieText, false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.wPasie)
                                }
                            }
                            n++
                            formItems.add(element)
                        }
                    } catch (e: Exception) {
                        Log.e("TRZEMESZNO_BUG", e.message.toString())
                        Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                if (z.paramtype == "FormElementTextEmail") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        val element =
                            FormElementTextEmail.createInstance().setTitle(z.paramtitle).setHint(value)
                                .setTag(z.dziennikobjazduparametryid)
                        if (element != null) {
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementTextPhone") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        val element =
                            FormElementTextPhone.createInstance().setTitle(z.paramtitle).setValue(value)
                                .setTag(z.dziennikobjazduparametryid)
                        if (element != null) {
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementTextSingleLine") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        val element =
                            FormElementTextSingleLine.createInstance().setTitle(z.paramtitle).setValue(value)
                                .setTag(z.dziennikobjazduparametryid).setEnabled(z.paramdisabled)
                                .setVisible(z.paramvisible).setRequired(z.paramrequired!!).setPosition(n)
                        if (element != null) {
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementTextMultiLine") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        val element = FormElementTextMultiLine.createInstance().setTitle(z.paramtitle)
                            .setTag(z.dziennikobjazduparametryid)
                        if (element != null) {
                            n++
                            formItems.add(element)
                        }
                    }
                }

                if (z.paramtype == "FormElementTextNumber") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        // nrjezdni always starts at "1" whatever was stored. A drzewo record with
                        // an id replaces it further down.
                        if (z.paramhint.equals("nrjezdni", false)) {
                            Global.editedparamid.add(z.dziennikobjazduparametryid)
                            value = "1"
                        }

                        if (z.paramhint.equals("nrjezdni", false)) {
                            value = "1"
                        }

                        Log.d("TEST_WARTOSCI", "param.paramhint: " + z.paramhint + " val: " + value)
                        val element =
                            FormElementTextNumber.createInstance().setTitle(z.paramtitle).setValue(value)
                                .setTag(z.dziennikobjazduparametryid).setEnabled(z.paramdisabled)
                                .setRequired(z.paramrequired!!).setPosition(n).setFieldName(z.paramhint)

                        if (element != null) {
                            Log.d("NR_JEZDNI", "element.value: " + element.value)
                            // The drzewo !! applies here too. If drzewo is null, the outer
                            // per-parameter catch skips this element and nothing is added for this
                            // parameter.
                            if (drzewo!!.drzewaid != "null") {
                                Log.d("NR_JEZDNI", "element.value: " + element.value)
                                if (z.paramhint.equals("skrajniapozioma", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.skrajniaPozioma)
                                } else if (z.paramhint.equals("skrajniapionowa", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.skrajniaPionowa)
                                }
                                else if (z.paramhint.equals("nrjezdni", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.nrJezdni)
                                }else if (z.paramhint.equals("wiek", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.wiek)
                                }
                            }
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementTextArea") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        val element =
                            FormElementTextArea.createInstance().setTitle(z.paramtitle).setValue(value)
                                .setTag(z.dziennikobjazduparametryid).setEnabled(z.paramdisabled).setPosition(n)

                        if (element != null) {
                            if (drzewo!!.drzewaid != "null") {
                                if (z.paramhint.equals("skrajniapozioma", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.skrajniaPozioma)
                                } else if (z.paramhint.equals("skrajniapionowa", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.skrajniaPionowa)
                                }
                                else if (z.paramhint.equals("wiek", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.wiek)
                                }
                            }
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementPickerDate") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        // Date and time come from the single current captured before the loop, so
                        // every dataw and datae field gets the same instant. The value includes
                        // the time, even though the picker's format is "yyyy-MM-dd".
                        if (z.paramhint.equals("dataw", false) || z.paramhint.equals("datae", false)) {
                            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            value = current.format(formatter)
                        }
                        val element =
                            FormElementPickerDate.createInstance().setTitle(z.paramtitle).setValue(value)
                                .setDateFormat("yyyy-MM-dd").setTag(z.dziennikobjazduparametryid)
                                .setEnabled(z.paramdisabled)

                        if (element != null) {
                            // This check is on paramoptions, not paramhint, and it replaces the
                            // value formatted above. A drzewo record still overrides it
                            // afterwards.
                            if (z.paramoptions == "dataw" || z.paramoptions == "datae") {
                                element.setValue(DateFormatter.currentDateTimeWithSeconds())
                            }

                            if (drzewo!!.drzewaid != "null") {
                                if (z.paramhint.equals("datazasadzenia", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.dataZasadzenia)
                                } else if (z.paramhint.equals("dataw", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.dataw)
                                } else if (z.paramhint.equals("datae", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.datae)
                                }
                                else if (z.paramhint.equals("datawyciecia", false)) {
                                    val drzewo = drzewo!!
                                    element.setValue(drzewo.dataWyciecia)
                                }
                            }
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementPickerTime") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        val element = FormElementPickerTime.createInstance().setTitle(z.paramtitle)
                            .setTimeFormat("KK hh").setTag(z.dziennikobjazduparametryid)
                        if (element != null) {
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementTextPassword") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        val element =
                            FormElementTextPassword.createInstance().setTitle(z.paramtitle).setValue(value)
                                .setTag(z.dziennikobjazduparametryid)
                        if (element != null) {
                            n++
                            formItems.add(element)
                        }
                    }
                }
                if (z.paramtype == "FormElementSwitch") {
                    if (z.dziennikobjazdusterkirodzajeid == null) continue
                    if (z.dziennikobjazdusterkirodzajeid != moduleid) continue
                    // The switch always starts at the positive text; the stored value is not read.
                    val element = FormElementSwitch.createInstance().setTitle(z.paramtitle)
                        .setSwitchTexts(getString(R.string.positive_text), getString(R.string.negative_text))
                        .setTag(z.dziennikobjazduparametryid).setValue(
                            getString(R.string.positive_text)
                        )
                    if (element != null) {
                        n++
                        formItems.add(element)
                    }
                }
            } catch (ex: Exception) {
                Log.e("TRZEMESZNO_BUG", "blad: " + ex.message)
                Log.e("TRZEMESZNO_BUG", "w: " + z.paramhint)
            }
        }

        try {
            formBuilder.addFormElements(formItems)
        } catch (ex: Exception) {
            Log.e("TRZEMESZNO_BUG", "formBuilder.addFormElements: " + ex.message)
        }
        try {
            // The callback gets the view at position 1, the second element. If the adapter is not
            // a FormAdapter, or the lookup throws, the error is only logged and the callback is
            // not called.
            myCallback(
                ((recyclerView.adapter as FormAdapter).getViewByPosition(1)).toString()
            )
        } catch (ex: Exception) {
            Log.e("TRZEMESZNO_BUG", "myCallback: " + ex.message)
        }
    }

    /**
     * These fields are static. They are shared by every instance of every subclass, and they
     * outlive a single activity.
     */
    companion object {
        private var indexvaluechecked = 0
        private var valuechecked = ""
    }
}
