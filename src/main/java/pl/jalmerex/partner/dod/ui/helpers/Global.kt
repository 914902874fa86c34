/*
 * Keeps the app's shared, changeable state in the companion object of a custom Application
 * subclass, so activities and helpers read and write the same values without passing them around.
 * onCreate starts the crash reporter, creates the download state and loads the saved settings
 * through readSettings, so those fields hold real values before other code reads them. Most fields
 * are plain vars with fixed starting values. A few hold MutableLiveData so observers see changes
 * to tracking, drive mode and material. The two helper checks decide their result from
 * bigStuffModules and moduleid.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.balsikandar.crashreporter.CrashReporter
import com.billy.android.swipe.consumer.DrawerConsumer
import org.osmdroid.util.BoundingBox
import pl.jalmerex.partner.dod.api.dtos.DrzewoDto
import pl.jalmerex.partner.dod.api.dtos.FileDto
import pl.jalmerex.partner.dod.api.dtos.InneLinioweDto
import pl.jalmerex.partner.dod.api.dtos.InnePowierzchnioweDto
import pl.jalmerex.partner.dod.api.dtos.InnePunktoweDto
import pl.jalmerex.partner.dod.api.dtos.KanalizacjaDto
import pl.jalmerex.partner.dod.api.dtos.PrzepustyDto
import pl.jalmerex.partner.dod.api.dtos.ReklamyDto
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.GpsRoutes
import pl.jalmerex.partner.dod.database.Kampania
import pl.jalmerex.partner.dod.database.NewDod
import pl.jalmerex.partner.dod.database.Section
import pl.jalmerex.partner.dod.database.ToolTipParam
import pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.DialogItem
import pl.jalmerex.partner.dod.ui.DownloadState
import pl.jalmerex.partner.dod.ui.MaterialItem
import pl.jalmerex.partner.dod.ui.SettingsActivity
import pl.jalmerex.partner.dod.ui.TrybJazdyItem
import pl.jalmerex.partner.dod.ui.loopbarui.adapter.ICategoryItem
import pl.jalmerex.partner.dod.ui.mediapicker.entity.PhotoEntry

/**
 * When this is the process's Application class, Android creates it and runs onCreate before any
 * activity, so onCreate can overwrite the companion defaults first.
 */
class Global() : Application()
{
    /**
     * Sets what the code reads before anything else sets it: the download state, the crash log and
     * the saved settings (SettingsActivity refreshes these after each save).
     */
    override fun onCreate() {
        super.onCreate()
        // The crash reporter is started before the other steps, so a crash in them falls under the
        // reporter.
        CrashReporter.initialize(this)
        // downloadState stays null until this line, so any read before onCreate gets null. Each
        // process gets fresh, empty LiveData instances here.
        downloadState = DownloadState(0, MutableLiveData(), MutableLiveData(), 0)
        readSettings(PreferenceManager.getDefaultSharedPreferences(this))
    }

    /**
     * Companion members are reached as Global.name and live for the whole process. When the
     * process is killed, every value here goes back to the starting value written below.
     */
    companion object
    {
        var isFirstMapActivity: Int = 0

        var percentage: Double = 0.0

        var addsection: Boolean = false

        var newroute: Boolean = true

        var roadname: String = ""

        var surveyId: Int = 1

        var mainID: String = "1020"

        var startwithroutes: Boolean = false

        var onzoomgetitems: Boolean = true

        var prevzoom: Int = 18

        var clickedrouteid: Int = 0

        var clickedroadsection: String = ""

        var changertbucket: Boolean = false

        // EPSG:4326 is the WGS 84 latitude/longitude system, which is the starting projection
        // value.
        var reprojectval: String = "EPSG:4326"

        var checkedEPSG: Int = -1

        var checkedYEAR: Int = 0

        var nearestsectionid: String = ""

        var isDirtySync: Boolean = false

        var iserrorssend: Boolean = false

        var checkedYEARString: String = ""

        // The list starts as null rather than empty, so readers must handle null.
        var fototosend: MutableList<PhotoEntry>? = null

        var lattoseqphoto: String = ""

        var lontoseqphoto: String = ""

        var optionsSelected: Int = 0

        var valsfromspicker: HashMap<Int, String> = HashMap()

        var sendPhotos: Boolean = true

        // This is a var, so assigning a new MutableLiveData would leave observers of the old
        // instance unnotified. currentTj and currentMaterial are vals, so their instances stay
        // fixed.
        var isTrackingEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

        var routeChanged: Boolean = false

        var ispaused: Boolean = false

        var origeventid: String = ""

        var toastct: Int = 0

        // Both bounding boxes stay null until first assigned.
        var prevbboxforbutton: BoundingBox? = null

        var prevbbox: BoundingBox? = null

        var modulessurveycodes: List<String> = listOf("DRZ","PRZ")

        // This list and the next start with one -1 element, so their starting size is 1, not 0.
        var editedparamid: ArrayList<Int> = arrayListOf(-1)

        var editedparamsforcheck: ArrayList<Int> = arrayListOf(-1)

        // @JvmField makes this a public static field on Global for Java callers, with no getter or
        // setter.
        @JvmField
        var eventMenuSwitch: Boolean = false

        var baselayer: Int = 0

        var globmultioptsel: BooleanArray? = null

        var isdiagedited: Boolean = false

        var moduleid: Int = 0

        var freeride: Boolean = false

        var isUpdatePerc: Boolean = false

        var isprogressBar: Boolean = false

        var ctbrogbar: Int = 0

        var rtcompletedtext: String = ""

        var isproginit: Boolean = false

        var prevpoly: String = ""

        var rtsize: Int = 0

        var percentages: Double = 0.0

        var zleceniacount: Int = 0

        var isdiagsaved: Int = 0

        var afterSel: HashMap<Int, Boolean> = HashMap()

        var isAnimating: Boolean = false

        var isExpanded: Boolean = false

        var isFirstLogin: Boolean = false

        var prevmoduleSelectedId: String = ""

        var result: MutableList<ICategoryItem>? = null

        var polylinelisteneroff: Boolean = true

        var polygonlisteneroff: Boolean = true

        var dtype: String = ""

        var doddtype: String = "Point"

        var ismappolygonlistener: Boolean = false

        var ismapolylinelistener: Boolean = false

        var computedobjectarea = ""

        var computedobjectdistance = ""

        var surveyselection: String = ""

        var currentStation: Int = 0

        var photopath: String = ""

        // A single DrawerConsumer is created when the class loads, and every user shares it.
        var drawerconsumer = DrawerConsumer()

        var routetype: Int = 0

        var savedIdForZuRoute: String = ""

        var isZuInfoChecked: Boolean = false

        var zuPojazd: String = ""

        var zuKierowca: String = ""

        var zuKontrahent: String = ""

        var wasZUselected: Boolean = false

        var zuDateOfStart: String = ""

        var zuDateOfEnd: String = ""

        var zuDateInMilis: Long = 0

        val currentTj: MutableLiveData<Int> = MutableLiveData(1)

        val currentMaterial: MutableLiveData<Int> = MutableLiveData(1)

        var currentSort: Int = 1

        var currentId: Int = 0

        // This nullable Boolean has three values, and null is the starting one.
        var sypie: Boolean? = null

        var listOfDriveModes: ArrayList<TrybJazdyItem> = ArrayList<TrybJazdyItem>()

        var listOfMaterials: ArrayList<MaterialItem> = ArrayList<MaterialItem>()

        var lastLat: Double = 0.0

        var lastLon: Double = 0.0

        var downloadState: DownloadState? = null

        var listOfDrivers: ArrayList<DialogItem> = ArrayList<DialogItem>()

        var listOfCars: ArrayList<DialogItem> = ArrayList<DialogItem>()

        var listOfContractors: ArrayList<DialogItem> = ArrayList<DialogItem>()

        var toolTipParamList = ArrayList<ToolTipParam>()

        // Reading newDod before it is first assigned throws UninitializedPropertyAccessException.
        lateinit var newDod: NewDod

        // The placeholder route has an empty first argument and all other arguments null until
        // code replaces it.
        var wpisGpsRoute: GpsRoutes = GpsRoutes("", null,null,null,null,null,null)

        var currentGpsRouteId: String = ""

        var objectid: String = ""

        var listaKampanii: ArrayList<Kampania> = ArrayList<Kampania>()

        var listaPrzegladow: ArrayList<DrzewaPrzeglady> = ArrayList<DrzewaPrzeglady>()

        var listaDrzew: ArrayList<DrzewoDto> = ArrayList<DrzewoDto>()

        var listaUszkodzen: ArrayList<DrzewaUszkodzenia> = ArrayList<DrzewaUszkodzenia>()

        var listaWykazPrzystankowDiagnostyka: ArrayList<WykazPrzystankowDiagnostyka> = ArrayList<WykazPrzystankowDiagnostyka>()

        var listaPrzegladowPrzystankow: ArrayList<WykazPrzystankowPrzeglady> = ArrayList<WykazPrzystankowPrzeglady>()

        var listaPrzepustow: ArrayList<PrzepustyDto> = ArrayList<PrzepustyDto>()

        var listaReklam: ArrayList<ReklamyDto> = ArrayList<ReklamyDto>()

        var listaKanalizacji: ArrayList<KanalizacjaDto> = ArrayList<KanalizacjaDto>()

        var listaZdjec: ArrayList<FileDto> = ArrayList<FileDto>()

        var listaInnePunktowe: ArrayList<InnePunktoweDto> = ArrayList<InnePunktoweDto>()

        var listaInneLiniowe: ArrayList<InneLinioweDto> = ArrayList<InneLinioweDto>()

        var listaInnePowierzchniowe: ArrayList<InnePowierzchnioweDto> = ArrayList<InnePowierzchnioweDto>()

        var selectedSectionsList: ArrayList<Section> = ArrayList<Section>()

        var updateMessage: String? = null

        // The list is a var, and its first two codes match modulessurveycodes. Changing this list
        // changes what IsBigStuffModule returns.
        var bigStuffModules: ArrayList<String> = arrayListOf<String>( "DRZ", "PRZ", "PRZEPUSTY", "REKLAMY", "KANALIZACJA")

        // contains compares with String equals, which is exact and case-sensitive. For example,
        // "DRZ" gives true, but "drz" or "DRZ " gives false.
        fun IsBigStuffModule(moduleName:String) : Boolean{
            if(bigStuffModules.contains(moduleName))
                return true
            return false
        }

        // The zoom limit applies only to module 0; every other module accepts any zoom.
        fun IsCorrectZoom(zoomLevelDouble:Double, zoom:Double):Boolean{
            // This logs on every call, so frequent zoom checks produce one log line each.
            Log.d("moduleid", "moduleid: " + moduleid)
            // Example: moduleid 0, level 17.5, limit 18 gives false. A level of 18.0 gives true,
            // since the check is inclusive. With moduleid 3, the result is true whatever the
            // level.
            if(moduleid == 0) return zoomLevelDouble >= zoom
            else return true

        }

        var addPrefix2MainPicture:Boolean = false

        var groupObjects:Boolean = true

        var treesByRoad:Boolean = false

        var prefix2MainPictureValue:String = "M"

        /** Global keeps a copy of the stored settings: read at start and after each save. */
        fun readSettings(sharedPref: SharedPreferences) {
            // Each default passed here equals the field's starting value, so a key that was never
            // saved leaves that field unchanged.
            Global.addPrefix2MainPicture = sharedPref.getBoolean(SettingsActivity.KEY_PREF_FILE_NAME_PREFIX_SWITCH, false)
            Global.groupObjects = sharedPref.getBoolean(SettingsActivity.KEY_PREF_GROUP_OBJECTS_SWITCH, true)
            Global.treesByRoad = sharedPref.getBoolean(SettingsActivity.KEY_PREF_TREES_BY_ROAD_SWITCH, false)
            // The result of getString is treated as nullable, and ?: maps a null value back to
            // "M".
            Global.prefix2MainPictureValue = sharedPref.getString(SettingsActivity.KEY_PREF_FILE_NAME_PREFIX_VALUE, "M") ?: "M"
        }

        // readSettings does not read this flag, so it starts false in every process and only code
        // that sets it changes it.
        var isPhotoRecordingWorking:Boolean = false
    }
}
