/*
 * Exercises the asset register's object forms on a config stored straight into the database. It
 * covers viewing, editing and adding objects, inspections and their damages, new dictionary
 * values, required fields and scaled numbers. Before each test, storeConfig writes a login, two
 * modules and their params. openStored and openNew set Global.moduleid and build the form activity
 * with the extras the map would send, and awaitForm waits for rows that are built off the main
 * thread. Dialogs are driven through ShadowDialog, with the main looper idled after each button so
 * the form takes the value before the next step reads or saves.
 */
package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.camera.CameraActivity
import pl.jalmerex.partner.dod.touch
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Kampania
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.getconfig.AfterLoginGetConfigActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import stubs.server.StandInServer

/**
 * The asset register (jobs 9 and 10): objects viewed, edited and added through the forms that the stored config's
 * params build, and their inspections.
 */
@RunWith(RobolectricTestRunner::class)
class AssetRegisterTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db get() = DodDatabase.getInstance(context)
    /**
     * One damages dictionary shared by the tree, inspection and diagnostics pickers. Its ids u1
     * and u2 therefore mean the same thing in every table checked.
     */
    private val damages = """{"vals":[{"id":"u1","val":"Pęknięta szyba"},{"id":"u2","val":"Brak rozkładu"}]}"""

    @Before
    fun storeConfig() {
        // Global is process-wide, so the campaign list is emptied before each test. Tests that
        // need an inspection tab add one campaign themselves.
        Global.listaKampanii.clear()
        db.loginDao().insert(Login("https://127.0.0.1/", "jan", "secret"))
        // The module codes DRZ and PRZ match the codes the helpers pass as the selected module id.
        db.remoteConfigDao().insertNewModules(listOf(Modules("ewidencja", "Drzewa", "drzewa", "drzewaprzeglady", "ic_tree", "DRZ", "Point", "", true, 2),
            Modules("ewidencja", "Przystanki", "wykazprzystankow", "wykazprzystankowprzeglady", "ic_bus", "PRZ", "Point", "", true, 1)))
        // The first argument of param is the module number the param belongs to. Its id also
        // becomes paramorder, so rows appear in id order within a module.
        db.remoteConfigDao().insertNewParams(listOf(
            param(2, 201, "FormElementTextSingleLine", "Identyfikator", "drzewaid", datatype = "uuid", ispk = true),
            param(2, 202, "FormElementPickerSingle", "Gatunek", "drzewagatunekid", """{"vals":[{"id":"g1","val":"Lipa"},{"id":"g2","val":"Klon"}]}"""),
            param(2, 204, "FormElementTextNumber", "Wiek [lata]", "wiek", datatype = "integer"),
            param(19, 1901, "FormElementPickerMulti", "Uszkodzenia", "drzewauszkodzenieid", damages),
            param(1, 111, "FormElementTextSingleLine", "Identyfikator", "wykazprzystankowid", datatype = "uuid", ispk = true),
            param(1, 112, "FormElementTextSingleLine", "Nazwa", "nazwaprzystanku"),
            param(1, 113, "FormElementPickerSingle", "Wiata", "wykazprzystankowwiataid", """{"vals":[{"id":"w1","val":"Jest"}]}"""),
            // the bus stops' inspection form (module 20): a field and the damages picker, whose values the damages param lists
            param(20, 2001, "FormElementTextNumber", "Szerokość [m]", "szerokoscPrzystanku", datatype = "integer"),
            param(20, 1806, "FormElementPickerMulti", "Uszkodzenia", "idPrzegladGet", damages),
            param(21, 2101, "FormElementPickerMulti", "Uszkodzenia", "wykazprzystankowdiagnostykausterkiid", damages)))
    }


    @Test
    fun editedObjectIsStoredPendingWithItsNewValues() {
        val activity = openTree()
        val rows = awaitForm(activity, 3)
        // The picker shows the name for the stored id: g1 appears as Lipa.
        assertEquals(listOf("drz-1", "Lipa", "33"), rows.map { it.text.toString() })

        activity.findViewById<View>(R.id.tak_image).touch()   // "Zdjęcia", not the save button over it
        assertEquals(CameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Only the age changes. The species is still stored as its id g1, and the age as the
        // number 40, because the param's datatype is integer.
        rows[2].text = "40"
        activity.findViewById<Button>(R.id.button_save_events).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The edit is stored in the edited-data table under object id 5, with isnew false.
        val stored = JSONObject(db.editedDataDao().getNewModulesDataForId("5", false).moduledata)
        assertEquals(listOf("drz-1", "g1", 40), listOf(stored.get("drzewaid"), stored.get("drzewagatunekid"), stored.get("wiek")))
        assertEquals(false, db.modulesDao().isInDatabase(5))
    }

    @Test
    fun newObjectWithItsDrawnGeometryIsStoredPending() {
        // The new object's key value comes from Global.origeventid, set before the form opens.
        Global.origeventid = "drz-9"
        // Local id -7 and a drawn LineString. The coordinates are stored wrapped in a GeoJSON
        // geometry of that type.
        val activity = openNew(2, "-7", "DRZ", "LineString", "[[21.1,52.3],[21.2,52.4]]")
        val rows = awaitForm(activity, 3)
        rows[1].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { listView.performItemClick(null, 1, 1); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        // The species dialog's second item, g2, was clicked and confirmed. Idling applies it
        // before the age row is opened.
        ShadowLooper.idleMainLooper()
        rows[2].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            findViewById<EditText>(R.id.formElementValue)!!.setText("12"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        ShadowLooper.idleMainLooper()
        activity.findViewById<Button>(R.id.button_save_events).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = db.editedDataDao().getNewModulesDataForId("-7", true)
        assertEquals(true, stored.isnew)
        assertEquals("""{"type":"LineString","coordinates":[[21.1,52.3],[21.2,52.4]]}""", stored.moduledatageometry)
        val data = JSONObject(stored.moduledata)
        // The age typed as the text 12 is stored as the number 12.
        assertEquals(listOf("drz-9", "g2", 12), listOf(data.get("drzewaid"), data.get("drzewagatunekid"), data.get("wiek")))
    }

    @Test
    fun treeInspectionIsStoredForItsTreeWithItsDamage() {
        // The campaign carries the kind okresowy, which the saved inspection takes, and module
        // number 2, the tree module's number.
        Global.listaKampanii.add(Kampania("Przegląd drzew 2023", null, null, null, "okresowy", 2))
        val activity = openTree()
        awaitForm(activity, 3)
        // Tab 1 shows the inspection rows: a header for the campaign, then the damages picker at
        // row 1.
        activity.findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(1).performClick()
        pickFirst(awaitForm(activity, 2)[1])
        activity.findViewById<Button>(R.id.button_save_events).performClick()
        // Save asks before storing the inspection; confirm answers yes.
        confirm()

        val inspection = db.drzewaPrzegladyDao().getLatestDrzewaPrzeglad("drz-1")!!
        assertEquals("okresowy", inspection.drzewaprzegladyrodzajid)
        // The survey row points at the inspection through objectorigid, and the damage row carries
        // the same inspection id.
        assertEquals(inspection.drzewaprzegladyid, db.modulesSurveyDao().getAllModulesData().single().objectorigid)
        assertEquals(listOf("u1" to inspection.drzewaprzegladyid), db.drzewaUszkodzeniaDao().getAllDrzewaUszkodzenia().map { it.drzewauszkodzenieid to it.drzewaprzegladyid })
        // the same review saved again with the other damage in place of the first keeps that one alone
        val again = openTree()
        awaitForm(again, 3)
        again.findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(1).performClick()
        // Clicks position 0, then position 1. u1, ticked from the stored inspection, is unticked
        // and u2 ticked, and the save leaves u2 alone.
        pickFirst(awaitForm(again, 2)[1], 1)
        again.findViewById<Button>(R.id.button_save_events).performClick()
        confirm()
        assertEquals(listOf("u2" to inspection.drzewaprzegladyid), db.drzewaUszkodzeniaDao().getAllDrzewaUszkodzenia().map { it.drzewauszkodzenieid to it.drzewaprzegladyid })
    }

    @Test
    fun storedBusStopsInspectionShowsTheFieldsOfItsModuleAndStoresItsDamage() {
        Global.listaKampanii.add(Kampania("Przegląd przystanków 2023", null, null, null, "okresowy", 1))
        // An extra bus-stop field, param 114, added before the form opens. The inspection tab must
        // list it beside module 20's fields.
        db.remoteConfigDao().insertNewParams(listOf(param(1, 114, "FormElementTextSingleLine", "Nr przystanku", "nrPrzystanku")))
        // Stored object 6, whose data already holds its id and name.
        val activity = openStored(1, "PRZ", "prz-1", """{"wykazprzystankowid":"prz-1","nazwaprzystanku":"Leśna"}""", 6)
        awaitForm(activity, 4)
        activity.findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(1).performClick()
        val rows = awaitForm(activity, 4)
        // Row 0 is the campaign header. The titles are read from each value view's parent row.
        assertEquals(listOf("Nr przystanku", "Szerokość [m]", "Uszkodzenia"), rows.drop(1).map { (it.parent as android.view.View).findViewById<TextView>(R.id.formElementTitle).text.toString() })
        pickFirst(rows[3])
        activity.findViewById<Button>(R.id.button_save_events).performClick()
        confirm()

        val inspection = db.wykazPrzystankowPrzegladyDao().getAllWykazPrzystankowPrzeglady().single()
        assertEquals("prz-1", inspection.wykazprzystankowid)
        // Damages are looked up by the id of the single stored inspection.
        assertEquals(listOf("u1"), db.wykazPrzystankowUszkodzeniaDao().getUszkodzeniaPrzystankowForId(inspection.wykazprzystankowprzegladyid))
    }

    @Test
    fun busStopInspectionWithDamagesIsStoredInTheBusStopTables() {
        Global.listaKampanii.add(Kampania("Przegląd przystanków 2023", null, null, null, "okresowy", 1))
        Global.origeventid = "prz-9"
        // A new bus stop with local id -8; its key comes from origeventid prz-9.
        val activity = openNew(1, "-8", "PRZ")
        awaitForm(activity, 3)
        activity.findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(1).performClick()
        pickFirst(awaitForm(activity, 3)[1])
        activity.findViewById<Button>(R.id.button_save_events).performClick()
        confirm()

        val inspection = db.wykazPrzystankowPrzegladyDao().getAllWykazPrzystankowPrzeglady().single()
        assertEquals(listOf("prz-9", "okresowy"), listOf(inspection.wykazprzystankowid, inspection.wykazprzystankowprzegladyrodzajid))
        val damage = db.wykazPrzystankowUszkodzeniaDao().getAllWykazPrzystankowUszkodzenia().single()
        // The damage row carries the picked u1 and the id of the only inspection.
        assertEquals(listOf("u1", inspection.wykazprzystankowprzegladyid), listOf(damage.wykazprzystankowdiagnostykausterkiid, damage.wykazprzystankowprzegladyid))
    }

    @Test
    fun newDictionaryValueIsStoredAsNewParams() {
        val rows = awaitForm(openTree(), 3)
        // Adds two new species through the picker. Each gets an id equal to its text and points at
        // param 202.
        addValue(rows[1], "Jesion")
        addValue(rows[1], "Jemioła")   // begins as the first does, and still gets its own id

        val added = db.newparamsDao().getAllNParamsData()!!
        assertEquals(listOf<Any?>("Jesion", "Jesion", 202), listOf(added[0].paramnewid, added[0].paramnewval, added[0].paramid))
        assertEquals("Jemioła", added[1].paramnewid)
        // The row shows the value added last.
        assertEquals("Jemioła", rows[1].text.toString())
        // The new value is also written into the stored vals of param 202.
        assert(db.remoteConfigDao().getParamsValueforid(202).contains("Jesion"))
    }

    @Test
    fun anEmailTypedAndCancelledLeavesItsRowAsItWas() {
        // A fourth row for the email, which is opened from its title.
        db.remoteConfigDao().insertNewParams(listOf(param(2, 205, "FormElementTextEmail", "E-mail", "email")))
        val email = awaitForm(openTree(), 4)[3]
        (email.parent as android.view.View).findViewById<TextView>(R.id.formElementTitle).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            // The negative button drops the typed text, so the row stays empty.
            findViewById<EditText>(R.id.formElementValue)!!.setText("jan@example.pl"); getButton(AlertDialog.BUTTON_NEGATIVE).performClick() }
        ShadowLooper.idleMainLooper()
        assertEquals("", email.text.toString())
    }

    @Test
    fun requiredFieldLeftEmptyBlocksTheSave() {
        // Inserting param 204 again with paramrequired set takes the place of the one from
        // storeConfig, since the form still has three rows.
        db.remoteConfigDao().insertNewParams(listOf(param(2, 204, "FormElementTextNumber", "Wiek [lata]", "wiek", datatype = "integer").apply { paramrequired = true }))
        val activity = openTree()
        awaitForm(activity, 3)[2].text = ""
        activity.findViewById<Button>(R.id.button_save_events).performClick()
        ShadowLooper.idleMainLooper()

        // The dialog lists each missing field's title on a line of its own; here that is only Wiek
        // [lata].
        assertEquals("Wiek [lata]\n", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing is stored under id 5 while the save is blocked.
        assertEquals(null, db.editedDataDao().getNewModulesDataForId("5", false))
    }

    @Test
    fun newObjectWithItsSpeciesMissingShowsTheDialogThenTakesANewSpecies() {
        // Species is replaced with a required picker that offers only Lipa, so a new object
        // without a species cannot be saved.
        db.remoteConfigDao().insertNewParams(listOf(param(2, 202, "FormElementPickerSingle", "Gatunek", "drzewagatunekid", """{"vals":[{"id":"g1","val":"Lipa"}]}""").apply { paramrequired = true }))
        Global.editedparamid = arrayListOf(-1)
        val activity = openNew(2, "-9", "DRZ")
        val rows = awaitForm(activity, 3)
        activity.findViewById<Button>(R.id.button_save_events).performClick()
        ShadowLooper.idleMainLooper()
        // The save is refused with a titled dialog, because the new object has no species.
        assertEquals("Nie można zapisać obiektu.", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.alertTitle)!!.text.toString())

        // After a new species is added through the picker, the same save succeeds and stores the
        // species' id, which equals its text.
        addValue(rows[1], "Jesion wyniosły")
        activity.findViewById<Button>(R.id.button_save_events).performClick()
        assertEquals("Jesion wyniosły", JSONObject(db.editedDataDao().getNewModulesDataForId("-9", true).moduledata).get("drzewagatunekid"))
    }

    @Test
    fun scaledIntegerIsShownDividedAndStoredMultiplied() {
        // With factor 100, the stored 33 shows as 33 / 100 = 0.33. The 12,5 typed with a decimal
        // comma is stored as 12.5 × 100 = 1250.
        db.remoteConfigDao().insertNewParams(listOf(param(2, 204, "FormElementTextNumber", "Wiek [lata]", "wiek", datatype = "integer").apply { factor = 100 }))
        val activity = openTree()
        val rows = awaitForm(activity, 3)
        assertEquals("0.33", rows[2].text.toString())
        rows[2].text = "12,5"
        activity.findViewById<Button>(R.id.button_save_events).performClick()

        assertEquals(1250, JSONObject(db.editedDataDao().getNewModulesDataForId("5", false).moduledata).get("wiek"))
    }

    @Test
    fun aNoteAndAnObstructionAreStoredFromTheFormsOfTheStandInsConfig() {
        // Here the config also comes from a real download, on top of storeConfig's rows. The
        // wrapped intent carries the server URL and credentials, and the wait ends when the
        // download starts its next screen.
        val server = StandInServer().start()
        val download = Robolectric.buildActivity(AfterLoginGetConfigActivity::class.java,
            AfterLoginGetConfigActivity.wrapThings(context, server.baseUrl, "jan", "dod123")).setup().get()
        waitFor { shadowOf(download).peekNextStartedActivity() != null }
        // Stopped before the forms open, so what follows uses only what was stored.
        server.stop()
        val note = openNew(21, "-9", "NOT")
        awaitForm(note, 2)[0].text = "Objazd"   // Treść, and the hidden key
        note.findViewById<Button>(R.id.button_save_events).performClick()
        assertEquals("Objazd", JSONObject(db.editedDataDao().getNewModulesDataForId("-9", true).moduledata).get("tresc"))
        val obstruction = openNew(22, "-10", "UTR")
        awaitForm(obstruction, 3)[1].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { listView.performItemClick(null, 0, 0); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        ShadowLooper.idleMainLooper()
        obstruction.findViewById<Button>(R.id.button_save_events).performClick()
        // Clicking position 0 stores the picked value's id, taken from the downloaded vals, as the
        // number 1.
        assertEquals(1, JSONObject(db.editedDataDao().getNewModulesDataForId("-10", true).moduledata).get("utrudnieniarodzajid"))
    }

    /** A stored tree (modules data 5). */
    private fun openTree() = openStored(2, "DRZ", "drz-1", """{"drzewaid":"drz-1","drzewagatunekid":"g1","wiek":33}""", 5)

    /** The map's marker opens a stored object of the module for editing. */
    private fun openStored(module: Int, code: String, origId: String, data: String, id: Int): Activity {
        // Set before the activity is built; the extras name the module only by its code.
        Global.moduleid = module
        // The object is stored first, so the form can load it by the id passed as a string in
        // KEY_OBJECT_ID.
        db.modulesDao().insert(ModulesData("", "", code, data, origId, """{"type":"Point","coordinates":[21.1,52.3]}""", id))
        return Robolectric.buildActivity(EventModulesActivity::class.java, Intent(context, EventModulesActivity::class.java)
            .putExtra("IS_NEW", false).putExtra("KEY_OBJECT_ID", "$id").putExtra("KEY_SELECTED_MODULE_ID", code)
            .putExtra("KEY_MAP_CENTER", GeoPoint(52.3, 21.1) as Parcelable)).setup().get()
    }

    /** The map adds an object of the module, with a new local id, at a point or with the geometry drawn on it. */
    private fun openNew(module: Int, id: String, code: String, type: String = "Point", drawn: String? = null): Activity {
        // Set before the activity is built, as in openStored. No object is stored here; the
        // negative id marks a local object.
        Global.moduleid = module
        return Robolectric.buildActivity(EventNewModulesActivity::class.java, Intent(context, EventNewModulesActivity::class.java)
            .putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, id).putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, code)
            .putExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE, type).putExtra(NewDodMapActivity.KEY_GEOM_EXTRA, drawn)
            .putExtra(NewDodMapActivity.KEY_MAP_CENTER, GeoPoint(52.3, 21.1) as Parcelable)).setup().get()
    }

    /** Ticks (or unticks) the first option of the row's multi-picker, and the other options given. */
    private fun pickFirst(row: TextView, vararg others: Int) {
        (row.parent as android.view.View).findViewById<TextView>(R.id.formElementTitle).performClick()
        // Idles so the dialog opened by the title click is showing before it is looked up.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { (listOf(0) + others.toList()).forEach { listView.performItemClick(null, it, 0) }
            getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        ShadowLooper.idleMainLooper()
    }

    /** Adds a new value to the row's picker through the picker's "Dodaj" button. */
    private fun addValue(row: TextView, value: String) {
        row.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            // The neutral button opened a second dialog for the new value, which is typed and
            // confirmed here.
            findViewById<EditText>(R.id.formElementValue)!!.setText(value); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        ShadowLooper.idleMainLooper()
    }

    /** Answers "yes" to the save-the-inspection question. */
    private fun confirm() {
        // Idles first so the question posted by the save is showing. Idles again after yes so the
        // storing runs before the test reads the tables.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Waits for the form that is built off the main thread; gives the value views of its rows. */
    private fun awaitForm(activity: Activity, count: Int): List<TextView> {
        val list = activity.findViewById<RecyclerView>(R.id.grid_of_params)
        // The wait is for exactly count rows, so callers must pass the number the form builds,
        // header rows included.
        waitFor { list.adapter!!.itemCount == count }
        // A layout pass makes the view holders exist for findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // a header row (the campaign's name) has no value view
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView?>(R.id.formElementValue) ?: TextView(context) }
    }

    /**
     * Builds a visible param with factor 1. The id also sets paramorder, and module sets the
     * owning module number.
     */
    private fun param(module: Int, id: Int, type: String, title: String, field: String, vals: String? = null, datatype: String = "text",
                      ispk: Boolean = false) =
        Params(null, type, datatype, title, vals, field, "", factor = 1, isdiag = "N", ispk = ispk, isindescr = false,
            paramorder = id, paramforeignkey = null, paramvisible = true, dziennikobjazdusterkirodzajeid = module, dziennikobjazduparametryid = id)
}
