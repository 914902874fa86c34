/*
 * Runs the home screen: a grid of tiles chosen from the configured modules and the user's driver
 * data, a side drawer of maintenance actions, and the start-up of permissions and background
 * location. onCreate registers a broadcast receiver, parses the winter-maintenance JSON from the
 * database into the shared Global lists, fills the drawer header, picks the tiles and requests
 * permissions. onResume counts unsent local records on an IO thread and uses the total to enable
 * or grey out the sync tile. Tile clicks run the action object stored on each item. The config
 * screen is launched through getConfigResult, so returning from it reloads the Global lists.
 * isDirty, written in onResume, is also read by doLogout.
 */
package pl.jalmerex.partner.dod.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.UpdateDBDataDto
import pl.jalmerex.partner.dod.api.model.UpdateResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.databinding.GridMainBinding
import pl.jalmerex.partner.dod.dataprovider.Functions
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.GlobalInfoBroadcastReceiver
import pl.jalmerex.partner.dod.ui.helpers.Responses
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.location.CurrentModule
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.syncscreen.SyncActivity
import pl.jalmerex.partner.dod.ui.viewmodels.MainViewModel

open class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Log tag; also passed to Functions.createAndSendUserActivity and used for the module-data log
     * lines in fetchDataForZU.
     */
    private val TAG = MainActivity::class.java.simpleName

    private lateinit var viewManager: GridLayoutManager
    private lateinit var viewAdapter: MainActivity.MainGridAdapter
    /**
     * Holds the count query started in onResume and the update chain started from the drawer.
     * clear() cancels them but leaves the container usable, so onResume can add to it again after
     * each clear.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Registered on the application context in onCreate for DELETING_STARTED and
     * DELETING_FINISHED, which the clear-files drawer action broadcasts; onDestroy unregisters it
     * from that same context.
     */
    private val globalInfoReceiver = GlobalInfoBroadcastReceiver()

    private val df = DecimalFormat("0.00")

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. The callback runs on every return
     * from GetConfigActivity, whatever the result code, and repeats onCreate's reload. The Global
     * lists are cleared first because fetchDataForZU only appends; without the clear every
     * vehicle, driver and contractor would be listed twice.
     */
    val getConfigResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Global.listOfMaterials.clear()
        Global.listOfDrivers.clear()
        Global.listOfDriveModes.clear()
        Global.listOfCars.clear()
        Global.listOfContractors.clear()
        pojazdy = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanaincePojazdy()
        kierowcy = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanainceKierowca()
        kontrahent = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanainceKontrahent()
        fetchDataForZU()
        Log.d("REFRESH MAIN", "REFRESHED")
    }

    val itemList = mutableListOf<MainViewModelItem>()

    /**
     * isSpecial makes the adapter paint this tile colorPrimaryDark instead of colorAccent. Each
     * lazy item is created on first use in onCreate and then stays the same instance for the
     * activity's life.
     */
    val mapa by lazy {
        MainViewModelItem(
            icon = R.drawable.ic_map_marked_alt_solid,
            textUnderIcon = R.string.main_grid_map_cta,
            onClick = MapAction(this),
            isSpecial = true
        )
    }
    val newDod by lazy {
        MainViewModelItem(
            icon = R.drawable.ic_plus_circle_solid,
            textUnderIcon = R.string.main_grid_new_dod_cta,
            onClick = NewDodAction(this)
        )
    }

    /**
     * WinterMaintenanceAction reads the pojazdy, kierowcy and kontrahent properties when the tile is tapped,
     * not when the item is built. Values reloaded by getConfigResult are picked up without
     * recreating the item.
     */
    val zimowe_utrzymanie by lazy {
        MainViewModelItem(
            icon = R.drawable.ic_zu,
            textUnderIcon = R.string.zimowe_utrzymanie,
            onClick = WinterMaintenanceAction(this)
        )
    }

    val przystanki by lazy {
        BusStopItem()
    }
    val drzewa by lazy {
        DrzewaItem()
    }
    val oswietlenie by lazy {
        LightingItem()
    }
    /**
     * onResume changes suffix and clickable on this very object. The adapter's list holds the same
     * reference, so notifyDataSetChanged is enough to show the new label and state without
     * rebuilding the list.
     */
    val sync by lazy {
        MainViewModelItem(
            icon = R.drawable.ic_exchange_alt_solid,
            textUnderIcon = R.string.main_grid_sync_cta,
            onClick = SyncAction(this)
        )
    }

    val trasyGps by lazy {
        MainViewModelItem(
            icon = R.drawable.gps_path,
            textUnderIcon = R.string.main_grid_trasy_gps,
            onClick = GpsRoutesAction(this)
        )
    }
    val logOut by lazy {
        MainViewModelItem(
            icon = R.drawable.ic_sign_out_alt_solid,
            textUnderIcon = R.string.main_grid_logout_cta,
            onClick = LogOutAction(this)
        )
    }
    val notatki_module by lazy {
        NotatkiItem()
    }
    val utrudnienia_module by lazy {
        ObstructionsItem()
    }
    val przepusty by lazy {
        CulvertItem()
    }
    val reklamy by lazy {
        AdvertItem()
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Raw JSON array strings from remoteConfigDao, set in onCreate and again in getConfigResult.
     * fetchDataForZU parses them, and whether kierowcy is blank also decides which tiles a local
     * user sees.
     */
    var pojazdy: String? = null
    var kierowcy: String? = null
    var kontrahent: String? = null

    lateinit var viewModel: MainViewModel
    /**
     * Assigned in onCreate through initLocationManager; as with any lateinit property, reading it
     * before then throws.
     */
    protected lateinit var locationManager: LocationManager

    /**
     * Order matters here. The receiver and the Global lists are prepared before setContentView,
     * but every helper that looks up views (drawer listener, toolbar, info box, header texts,
     * grid) must run after setContentView, or it would find no views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // From API 33 a receiver registered at runtime must declare its export state;
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach it. Older releases use
        // the two-argument overload, which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(
                globalInfoReceiver, IntentFilter().also {
                    it.addAction("DELETING_FINISHED")
                    it.addAction("DELETING_STARTED")
                }, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            applicationContext.registerReceiver(
                globalInfoReceiver, IntentFilter().also {
                    it.addAction("DELETING_FINISHED")
                    it.addAction("DELETING_STARTED")
                }
            )
        }
        // Cleared before fetchDataForZU because it appends. Global outlives the activity, so a
        // recreated MainActivity would otherwise add every entry a second time.
        Global.listOfMaterials.clear()
        Global.listOfDrivers.clear()
        Global.listOfDriveModes.clear()
        Global.listOfCars.clear()
        Global.listOfContractors.clear()
        pojazdy = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanaincePojazdy()
        kierowcy = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanainceKierowca()
        kontrahent = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanainceKontrahent()
        fetchDataForZU()

        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        Global.isFirstLogin = true
        setContentView(R.layout.activity_main)
        Global.isFirstMapActivity = 0
        setNavigationViewListener()
        setupToolbar(R.string.title_activity_main)
        setupInfoButton()
        initLocationManager()

        /* Nawigacja boczna */
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_main_layout)
        // Toggles the drawer from the toolbar button. onBackPressed installs the same toggle again
        // after the share fragment is closed.
        findViewById<ImageView>(R.id.btnPopUpMenu).setOnClickListener {
            when (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                false -> drawerLayout.openDrawer(GravityCompat.START)
                true -> drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        /*
        - Pobranie Loginu i Url
        - Wyświetlenie ich w nagłówku nawigacji bocznej
         */
        val login = DodDatabase.getInstance(this).loginDao().getLogin()?.user
        // getBaseUrl is unwrapped with !!, so a missing stored URL stops onCreate with a
        // NullPointerException.
        val url_text = DodDatabase.getInstance(this).loginDao().getBaseUrl()
        val url_text_sub = url_text!!.substringAfter("://")

        // The Elvis applies to the whole when expression. Both cases, no stored login or a login
        // that getUserByLogin cannot resolve, fall back to the fixed "Administrator Example"
        // label.
        val loggedin_isnull: String? = when {
            login != null -> DodDatabase.getInstance(this).remoteConfigDao().getUserByLogin(login)
            else -> null
        } ?: "Administrator Example"

        val navigationView = findViewById<NavigationView>(R.id.nav_view)

        // Index 0 is the navigation view's first header, where the user name and the server host
        // are shown.
        val v: View = navigationView.getHeaderView(0)
        val mTextView = v.findViewById(R.id.toolbar_login) as TextView
        val lTextView = v.findViewById(R.id.url_text) as TextView
        val userinfo = loggedin_isnull
        val urlinfo = url_text_sub

        mTextView.text = userinfo
        lTextView.text = urlinfo

        /* Liczba dni do planowanego przeglądu */
        val modulesurveydata = DodDatabase.getInstance(this).modulesSurveyDao().getDistinctModulesSTDataNByCode()
        for (surveydatas in modulesurveydata) {
            val modulename = DodDatabase.getInstance(this).remoteConfigDao().getModuleTitleByCode(surveydatas.modulecode!!)
            val surveydate = surveydatas.dataprzegladuplanowana
            val surveytitle = surveydatas.surveytitle
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            var difftime: Long
            val surveydateInmillis = sdf.parse(surveydate)
            val today = Calendar.getInstance()
            if (today.time.compareTo(surveydateInmillis) < 7) {
                difftime = surveydateInmillis!!.time - Calendar.getInstance().timeInMillis
                val numOfDays = (difftime / (1000 * 60 * 60 * 24)).toInt()
            }
        }

        // A non-null result means the module is present in the downloaded configuration. Only the
        // DOD, ZIMUTRZ and GPSRoutes results decide tiles below.
        val dod = DodDatabase.getInstance(this).modulesDao().getModulesByCode("DOD")
        val zimutrz = DodDatabase.getInstance(this).modulesDao().getModulesByCode("ZIMUTRZ")
        val trasyGPS = DodDatabase.getInstance(this).modulesDao().getModulesByCode("GPSRoutes")
        val oswietlenieModule = DodDatabase.getInstance(this).modulesDao().getModulesDataByCode("IEPKT")
        val notatki = DodDatabase.getInstance(this).modulesDao().getModulesByCode("NOT")
        val utrudnienia = DodDatabase.getInstance(this).modulesDao().getModulesByCode("UTR")

        // This local list, built fresh in each onCreate, is what the adapter receives. Tile order
        // is map, new DOD, winter maintenance, GPS routes, then sync and log out, which are always
        // added.
        var itemList = mutableListOf<MainViewModelItem>()

        // A non-local user sees every configured tile. For a local user the driver list splits the
        // grid. With kierowcy blank, the user gets map, new DOD and GPS routes but not winter
        // maintenance. With kierowcy set, only winter maintenance of those four remains. Example:
        // a local user with a non-empty kierowcy and all modules configured sees winter
        // maintenance, sync and log out.
        if (kierowcy.isNullOrBlank() || !isLocalUser) {
            itemList.add(mapa)
        }

        if (dod != null) {
            if (kierowcy.isNullOrBlank() || !isLocalUser) {
                itemList.add(newDod)
            }
        }
        if (zimutrz != null) {
            // The negated blank check mirrors the other tiles: here a local user needs a driver
            // entry to see the tile.
            if (!kierowcy.isNullOrBlank() || !isLocalUser) {
                itemList.add(zimowe_utrzymanie)
            }
        }

        if (trasyGPS != null) {
            if (kierowcy.isNullOrBlank() || !isLocalUser) {
                itemList.add(trasyGps)
            }
        }

        itemList.add(sync)
        itemList.add(logOut)

        // Two columns in portrait, three in landscape. The span count is chosen once per onCreate.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> viewManager = GridLayoutManager(this, 2)
            Configuration.ORIENTATION_LANDSCAPE -> viewManager = GridLayoutManager(this, 3)
        }
        // let only hands the activity's launching intent to the adapter's constructor.
        viewAdapter = intent.let { MainGridAdapter(itemList, it) }
        // Stable ids come from getItemId, which returns the icon resource. Each tile must
        // therefore use a distinct icon; the six tiles here all do.
        viewAdapter.setHasStableIds(true)


        findViewById<RecyclerView>(R.id.grid_main).apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            this.setHasFixedSize(true)
            // use a grid layout manager
            this.layoutManager = viewManager
            // specify an viewAdapter
            this.adapter = viewAdapter
            // With no item animator, the rebind from notifyDataSetChanged in onResume swaps the
            // sync tile's text and colour without a change animation.
            this.itemAnimator = null
            recyclerView = this
            // Inside apply the receiver is the RecyclerView, which has no requestPermissions. The
            // call therefore resolves to the activity's no-argument requestPermissions below.
            requestPermissions()
        }

        // Global.updateMessage is not reset here, so this dialog appears on every onCreate for as
        // long as it stays set.
        if (Global.updateMessage != null) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Informacja")
            builder.setMessage(Global.updateMessage)
            builder.setPositiveButton(android.R.string.yes) { _, _ ->
                Toast.makeText(applicationContext,
                    android.R.string.yes, Toast.LENGTH_SHORT).show()
            }
            builder.show()
        }

        // With readAgain false, the XML defaults are written only to keys that were never set, so
        // later calls keep the user's changes.
        PreferenceManager.setDefaultValues(this, R.xml.root_preferences, false)
        PreferenceManager.getDefaultSharedPreferences(this)
    }

    private fun initLocationManager() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun setupInfoButton() {
        findViewById<ConstraintLayout>(R.id.infoButtonBox).apply {
            visibility = View.VISIBLE
        }
    }

    private fun setNavigationViewListener() {
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Parses five JSON arrays into the Global lists used by the winter-maintenance screens: the
     * vehicle, driver and contractor strings held in the properties, and the drive-mode and
     * material strings read here from remoteConfigDao. It only appends, so callers clear those
     * lists first. A null or empty string skips its list, while text that is not a JSON array
     * makes JSONArray throw JSONException.
     */
    private fun fetchDataForZU() {
        if (pojazdy != null && pojazdy != "") {
            //Pojazdy - List
            val pojazdyJSONA = JSONArray(pojazdy)
            val length = pojazdyJSONA.length()
            for (i in 0 until length) {
                val jsonvals = pojazdyJSONA.optJSONObject(i)
                // The vehicle label prefers nazwa. Android's optString returns the text "null" for
                // a JSON null, hence the string check. Example:
                // {"id":5,"nazwa":null,"symbol":"WX1"} gives a DialogItem with id "5" labelled
                // WX1.
                Global.listOfCars.add(
                    DialogItem(
                        jsonvals.optString("id"),
                        if (jsonvals.optString("nazwa") != "null" && jsonvals.optString("nazwa") != "") jsonvals.optString(
                            "nazwa") else jsonvals.optString("symbol"),
                        jsonvals.optString("opis"),
                        false
                    )
                )
            }
        }

        //Driver - List
        if (kierowcy != null && kierowcy != "") {
            val kierowcyJSONA = JSONArray(kierowcy)
            val length = kierowcyJSONA.length()
            for (i in 0 until length) {
                val jsonvals = kierowcyJSONA.optJSONObject(i)
                // Drivers keep only id and nazwa; the description slot stays empty.
                Global.listOfDrivers.add(
                    DialogItem(
                        jsonvals.optString("id"),
                        jsonvals.optString("nazwa"),
                        "",
                        false
                    )
                )
            }
        }

        //Kontrahent - List
        if (kontrahent != null && kontrahent != "") {
            val ktrnhtJSONA = JSONArray(kontrahent)
            val length = ktrnhtJSONA.length()
            for (i in 0 until length) {
                val jsonvals = ktrnhtJSONA.optJSONObject(i)
                // Contractors are labelled by their opis field, not by nazwa.
                Global.listOfContractors.add(
                    DialogItem(
                        jsonvals.optString("id"),
                        jsonvals.optString("opis"),
                        "",
                        false
                    )
                )
            }
        }
        //TJAZDY

        val tjQuery = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanaincetj()
        if (tjQuery.isNullOrBlank()) {
            Log.d(TAG, "There are no drive modes!")
        } else {
            var maxiter: Int? = null
            val tjJson = JSONArray(tjQuery)
            // Caps the loop at index 3, so at most four drive modes are read, in array order.
            // Examples: six entries give maxiter 3 and indices 0 to 3; two entries give 0 to 1; an
            // empty array gives -1, and the range 0..-1 runs no iteration.
            maxiter = if (tjJson.length() - 1 < 4) tjJson.length() - 1 else 3
            for (i in 0..maxiter) {
                val jsonvals = tjJson.optJSONObject(i)
                Global.listOfDriveModes.add(
                    TrybJazdyItem(
                        jsonvals.optInt("id"),
                        jsonvals.optString("nazwa"),
                        jsonvals.optBoolean("czyodsniezanie"),
                        jsonvals.optBoolean("czyposypywanie"),
                        jsonvals.optString("kolor"),
                        jsonvals.optString("ikona"),
                        jsonvals.optInt("sort")
                    )
                )
            }
            // Sorting happens after the cap, so it orders the first four array entries by their
            // sort field rather than picking the four lowest sort values. Example: sort values
            // [5,2,9,1,0] keep [5,2,9,1] and sort them to [1,2,5,9]; the entry with sort 0 is
            // never read.
            Global.listOfDriveModes.sortBy { it.sort }
            Global.listOfMaterials.sortBy { it.id }
            // The first mode after sorting becomes the current drive mode. Its sort value and its
            // spreading flag are copied into Global alongside it.
            if (Global.listOfDriveModes.isNotEmpty()) {
                Global.currentTj.value = Global.listOfDriveModes[0].id
                Global.currentSort = Global.listOfDriveModes[0].sort
                Global.sypie = Global.listOfDriveModes[0].czyPosypywanie
            }
        }

        //MATERIALY

        val matQuery = DodDatabase.getInstance(this).remoteConfigDao().getWinterMantanainceMaterial()
        if (matQuery.isNullOrBlank()) {
            Log.d(TAG, "There are no materials!")
        } else {
            var maxiter: Int? = null
            val materialy = JSONArray(matQuery)

            // Materials use the same four-entry cap but keep array order. The first one read
            // becomes Global.currentMaterial.
            maxiter = if (materialy.length() - 1 < 4) materialy.length() - 1 else 3
            for (i in 0..maxiter) {
                val jsonvals = materialy.optJSONObject(i)

                Global.listOfMaterials.add(
                    MaterialItem(
                        jsonvals.optInt("id"),
                        jsonvals.optString("nazwa"),
                        jsonvals.optString("ikona")
                    )
                )
            }
            if (Global.listOfMaterials.isNotEmpty()) {
                Global.currentMaterial.value = Global.listOfMaterials[0].id
            }
        }
        //END OF : Dane Zimowe Utrzymanie
    }

    /**
     * Runs on every return to the home screen. It may start background location, resets the
     * location listener mode, completes a pending crash-report send and recounts local changes for
     * the sync tile.
     */
    override fun onResume() {
        super.onResume()
        // startForegroundService is called only when background location is already granted and
        // BackgroundLocationService.bgLocationIsRunning is false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            !BackgroundLocationService.bgLocationIsRunning) {
            startForegroundService(Intent(this,
                BackgroundLocationService::class.java))
        }
        // On the home screen no module is selected for location updates, so the listener mode is
        // reset to NoModuleSelected.
        BackgroundLocationService.currentLocationListenerMode = CurrentModule.NoModuleSelected
        // sendErrors sets this flag just before opening the mail app. On the next resume the crash
        // reports are deleted and the flag is cleared, whether or not a mail was actually sent.
        if (Global.iserrorssend) {
            val myPath = File(getExternalFilesDir("crashReports"), "")
            myPath.listFiles()?.forEach {
                it.delete()
            }
            Global.iserrorssend = false
            Toast.makeText(this, "Błędy zostały wysłane", Toast.LENGTH_SHORT).show()
        }
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        // clear() cancels a count still running from an earlier resume, so only the newest result
        // updates the tile.
        compositeDisposable.clear()
        // The counts run on the IO scheduler, off the main thread. The result is observed on the
        // main thread, where the adapter may be touched.
        compositeDisposable.add(Single.fromCallable {
            val numberOfGeoFixes = DodDatabase.getInstance(this).geoFixDao()
                .getDistinctNumberOfGeofixes()
            val numberOfNewDods = DodDatabase.getInstance(this).dodDao().getAll().size
            val numberOfNewEvents = DodDatabase.getInstance(this).newEventsDao().getAll().size
            val noOfedited = DodDatabase.getInstance(this).editedEventsDao().getEditedEvents().size
            val noOfPhotos = DodDatabase.getInstance(this).photosDao().getAllPhotos().size
            val noOfModulesEdited = DodDatabase.getInstance(this).editedDataDao().countEditedData()
            val noOfZu = DodDatabase.getInstance(this).NewWinterMaintananceDao().countZu()
            val noOfGpsRoutes = DodDatabase.getInstance(this).GpsroutesDao()
                .countGpsRoutesEntries()
            val noOfEditedGpsRoutes =
                DodDatabase.getInstance(this).editedGpsRoutesDao().counteEditedGpsRoutes()
            val noOfPrzeglady = DodDatabase.getInstance(this).modulesSurveyDao().getCount()
            // countNParamssData may return null, which is treated as zero.
            val noOfNewParams = DodDatabase.getInstance(this).newparamsDao().countNParamssData()?.toInt() ?: 0
            val noOfNewFr = DodDatabase.getInstance(this).newPhotoregistrationDocumentDao()
                .countEntries()
            val noOfEditedFr =
                DodDatabase.getInstance(this).editedPhotoregistrationDocumentDao()
                    .countEntries()
            val noOfSketches = DodDatabase.getInstance(this).editedSketchesDao().getEditedData().size
            // A pending record in any of the fourteen sources makes the app dirty. Example: one
            // unsent photo and nothing else gives a sum of 1, so isDirty is true and the sync tile
            // gets its extra line.
            isDirty =
                (numberOfNewDods + numberOfGeoFixes + numberOfNewEvents + noOfedited + noOfPhotos + noOfModulesEdited + noOfZu + noOfGpsRoutes + noOfEditedGpsRoutes + noOfPrzeglady + noOfNewParams.toInt() + noOfNewFr + noOfEditedFr + noOfSketches) > 0

            // The emitted Chain carries twelve of the counts; surveys and sketches are counted
            // only in the sum above.
            Chain(
                numberOfNewDods,
                numberOfGeoFixes,
                numberOfNewEvents,
                noOfedited,
                noOfPhotos,
                noOfModulesEdited,
                noOfZu,
                noOfGpsRoutes,
                noOfEditedGpsRoutes,
                noOfNewParams.toInt(),
                noOfNewFr,
                noOfEditedFr
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A dirty app gets a two-line label with the new-data text and an active tile. A
                // clean one drops the suffix and disables the tile, which the adapter greys out. A
                // failed count is only logged and leaves the tile as it was.
                if (isDirty) {
                    sync.suffix = "\n" + getString(R.string.sync_new_data)
                    sync.clickable = true
                } else {
                    sync.suffix = null
                    sync.clickable = false
                }
                viewAdapter.notifyDataSetChanged()
            },
                { Log.e(TAG, "fail main ", it) }
            )
        )
    }

    /**
     * One grid tile. icon doubles as the stable item id, textUnderIcon is a string resource, and
     * suffix is appended after it. clickable false greys out and disables the tile, and isSpecial
     * selects the darker background. The mutable fields let onResume change a tile in place.
     */
    data class MainViewModelItem(
        val icon: Int,
        var textUnderIcon: Int,
        var onClick: () -> Unit,
        val isSpecial: Boolean = false,
        var suffix: String? = null,
        var clickable: Boolean = true
    )

    /**
     * Value emitted by the count query in onResume; the field order matches the constructor call
     * there.
     */
    private data class Chain(
        val numberOfNewDods: Int,
        val numberOfGeofixes: Int,
        val numberOfNewEvents: Int,
        val noOfedited: Int,
        val noOfPhotos: Int,
        val noOfModulesEdited: Int,
        val noOfZu: Int,
        val noOfGpsRoutes: Int,
        val noOfEditedGpsRoutes: Int,
        val noOfNewParams: Int,
        val newFR: Int,
        val editedFr: Int,
    )

    /**
     * Adapter over the list built in onCreate. Items are never added or removed through it, so
     * positions stay as built; only an item's fields change.
     */
    class MainGridAdapter(val categoriesDataset: List<MainViewModelItem>,
                          val intent: Intent,
    ) : RecyclerView.Adapter<MainActivity.MainGridAdapter.MyViewHolder>() {

        class MyViewHolder(val binding: GridMainBinding)
            : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): MyViewHolder {
            // create a new view
            val binding = GridMainBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            val holder = MyViewHolder(binding)

            /**
             * The listener is attached once per holder and looks up the item by adapterPosition at
             * click time, so a recycled holder runs the action of the tile it currently shows.
             * setOnClickListener also makes the view clickable, and onBindViewHolder turns that
             * off for disabled tiles.
             */
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    categoriesDataset[holder.adapterPosition].onClick()
                }
            })
            return holder
        }

        override fun onBindViewHolder(holder: MyViewHolder,
                                      position: Int) {
            val item = categoriesDataset[position]


            // The label is the resource text plus any suffix. Example: the sync label is followed
            // by a newline and the new-data note when onResume found pending records.
            holder.binding.paramText.text = holder.itemView.context.getString(item.textUnderIcon) + (item.suffix ?: "")
            holder.binding.paramImage.setImageResource(item.icon)
            holder.binding.root.apply {
                // Every bind sets both clickability and colour, because a recycled view may still
                // carry the state of a previous tile.
                if (item.clickable) {
                    this.isClickable = true
                    if (item.isSpecial) {
                        this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                    } else {
                        if (!item.isSpecial) {
                            this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                        }
                    }
                } else {
                    this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonInactive))
                    this.isClickable = false
                }
            }
        }

        override fun getItemCount(): Int {
            return categoriesDataset.size
        }

        /**
         * Stable ids are the icon resource ids, so two tiles sharing an icon would share an id.
         */
        override fun getItemId(position: Int): Long {
            return categoriesDataset[position].icon.toLong()
        }
    }

    private var isDirty = false

    /**
     * Cancels outstanding streams and unregisters the receiver from the application context it was
     * registered on in onCreate. Unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        applicationContext.unregisterReceiver(globalInfoReceiver)
    }

    /**
     * Handles clicks on navigation drawer items
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Log.d("MENU","item.itemId: "+item.itemId)
        when (item.itemId) {
            R.id.ustawienia -> {
                Log.d("MENU","ustawienia")
                // CLEAR_TOP together with SINGLE_TOP reuses an existing settings instance in the
                // task instead of stacking a new one.
                val mIntent = Intent(this, SettingsActivity::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(mIntent)
            }
            R.id.export_data -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.activityfadeout,
                    R.anim.activityfadein,
                    R.anim.activityfadeout,
                    R.anim.activityfadein)
                // Shows the share screen over the main layout. onBackPressed removes this same
                // shareFragment instance and restores the menu button.
                transaction.add(R.id.share_fragment_container, shareFragment)
                transaction.commit()
                findViewById<DrawerLayout>(R.id.drawer_main_layout).closeDrawer(
                    Gravity.LEFT)
            }

            R.id.download_menu -> {
                val mIntent = Intent(this, DownloadFilesFragment::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(mIntent)
            }

            // Reloading the configuration replaces downloaded data, so it is confirmed first. Yes
            // goes through goToGetConfig, which also checks the network.
            R.id.sync -> {
                AlertDialog.Builder(this, R.style.LPAppAlertDialog)
                    .setMessage(R.string.config_alert)
                    .setPositiveButton(R.string.yes_save) { dialog, which ->
                        goToGetConfig()
                    }
                    .setNegativeButton(R.string.no_save) { dialog, which ->
                    }
                    .show()
            }
            R.id.intro_activity -> {
                startActivity(Intent(this, IntroSliderActivity::class.java))
                overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
            }

            R.id.info -> {
                startActivity(Intent(this, AboutActivity::class.java))
                overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
            }

            R.id.get_config_info -> {
                startActivity(Intent(this, ObjectInfoActivity::class.java))
                overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
            }


            R.id.updateDB -> {
                val listOfObservables = ArrayList<Observable<out Any>>()
                // A stored login is required: the !! throws if there is none. Observable.concat
                // subscribes to the list's sources one after another; here the list holds the
                // single update request.
                DodDatabase.getInstance(this).loginDao().getLogin().let {
                    updateDB(TAG, this, it!!).let {
                        listOfObservables.add(it.toObservable())
                    }
                }

                compositeDisposable.addAll(
                    Observable.concat(listOfObservables).subscribeOn(Schedulers.computation())
                        .doOnNext { nextValue ->
                            when (nextValue) {
                                is UpdateResponse -> {
                                    // Every UpdateResponse is stored in Responses.updateResponse.
                                    // Only status OK or updated shows the server's message, and
                                    // confirming it closes this activity. doOnNext runs on a
                                    // computation thread, so the dialog is posted with
                                    // runOnUiThread.
                                    Responses.updateResponse = nextValue
                                    if ((nextValue.status == "OK") || (nextValue.status == "updated")) {
                                        runOnUiThread {
                                            val message = nextValue.msg
                                            AlertDialog.Builder(this).setMessage(message)
                                                .setPositiveButton(R.string.ok_btn) { _, _ ->
                                                    finish()
                                                }.show()
                                        }
                                    }
                                }
                                else -> {
                                }
                            }
                        }.observeOn(AndroidSchedulers.mainThread()).subscribe({}, {
                            // Network or server errors end the stream and are only logged here;
                            // updateDB's doOnError has already logged the message once.
                            Log.e("UpdateDB", "updateDB: $it")
                        }, {
                            Log.d("UpdateDB", "Update successed")
                        })
                )

            }

            R.id.send_error -> {
                sendErrors()
            }

            R.id.clearfiles -> {
                // After confirmation, the deletion runs on Dispatchers.IO in GlobalScope.
                // DELETING_STARTED is sent before deleteUnusedFiles, and invokeOnCompletion sends
                // DELETING_FINISHED when the job ends, including when it fails or is cancelled.
                // GlobalScope is not bound to this activity, so the job keeps running after the
                // activity is destroyed.
                AlertDialog.Builder(this, R.style.LPAppAlertDialog)
                    .setMessage(R.string.deletefiles_alert)
                    .setPositiveButton(R.string.yes_save) { _, _ ->
                        // Coroutines Scope
                        GlobalScope.launch(Dispatchers.IO) {
                            sendBroadcast(Intent("DELETING_STARTED"))
                            deleteUnusedFiles()
                        }.invokeOnCompletion {
                            sendBroadcast(Intent("DELETING_FINISHED"))
                        }
                    }
                    .setNegativeButton(R.string.no_save) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

            }

            R.id.clearcache -> {
                AlertDialog.Builder(this, R.style.LPAppAlertDialog)
                    .setMessage(R.string.clearcache_alert)
                    .setPositiveButton(R.string.yes_save) { _, _ ->
                        startActivity(Intent(this, ClearDODActivity::class.java))
                    }
                    .setNegativeButton(R.string.no_save) { _, _ ->
                    }.show()
            }
        }
        // Returns true for every id, handled or not, which tells NavigationView that the selection
        // was consumed.
        return true
    }

    val shareFragment = ShareFragment()

    /**
     * Read once, on first use in onCreate, and cached for the activity's life. With no stored
     * login, the user counts as not local, so every configured tile is shown.
     */
    val isLocalUser by lazy {
        DodDatabase.getInstance(this).loginDao().getLogin()?.isLocalUser ?: false
    }

    /**
     * On API 23 and up, the device counts as online only when the active network exists, has
     * capabilities and uses Wi-Fi, cellular, USB, Ethernet or VPN transport. For example, a
     * Bluetooth-only link returns false. Only the transport is checked, not whether the internet
     * can be reached. Older releases use NetworkInfo.isConnected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = cm.activeNetwork ?: return false
            val actNw = cm.getNetworkCapabilities(nw) ?: return false
            return when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        } else {
            return cm.activeNetworkInfo?.isConnected ?: return false
        }
    }

    /**
     * On API 23 and up, this is true only when the active network carries Wi-Fi transport; a
     * missing network or missing capabilities give false. Below that it uses the same connected
     * check as isNetworkAvailable.
     */
    private fun isWifiAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = cm.activeNetwork ?: return false
            val actNw = cm.getNetworkCapabilities(nw) ?: return false
            return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            return cm.activeNetworkInfo?.isConnected ?: return false
        }
    }

    /**
     * Records a "Start DOD" user activity through Functions, resets the shared route flags and
     * opens RoutesActivity with the fade transition.
     */
    fun startNewDod() {

        Functions.createAndSendUserActivity(TAG, this, "Start DOD")

        val startMapIntent = Intent(this, RoutesActivity::class.java)
        // Each launch of a map-type screen from this class (here, goToZU, goToMap and
        // goToGpsRoutes) first sets Global.routeChanged to false and Global.baselayer to 0.
        Global.routeChanged = false
        Global.baselayer = 0
        startActivity(startMapIntent)
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
    }

    /**
     * Decides whether the winter-maintenance flow can start. A local user with no driver entry is
     * stopped with the not-a-driver message. Otherwise vehicles, drivers and contractor must all
     * be non-blank to open ZuLogin. Example: a non-local user with vehicles and drivers but an
     * empty kontrahent gets the missing-data toast.
     */
    fun goToZU(pojazdy: String?,
               kierowcy: String?,
               kontrahent: String?,
    ) {

        if (kierowcy.isNullOrBlank() && isLocalUser) {
            Toast.makeText(
                this,
                "Zalogowany użytkownik nie jest zdefiniowanym kierowcą sprzętu Utrzymania zimowego!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (!pojazdy.isNullOrBlank()) {
            if (!kierowcy.isNullOrBlank()) {
                if (!kontrahent.isNullOrBlank()) {
                    val intent = Intent(this, ZuLogin::class.java)
                    Global.routeChanged = false
                    Global.baselayer = 0
                    startActivity(intent)
                    return
                }
            }
        }

        Toast.makeText(this, "Brak kontrahenta/pojazdu/kierowcy dla wybranego użytkownika",
            Toast.LENGTH_SHORT).show()
    }

    fun goToMap() {
        val intent = Intent(this, NewDodMapActivity::class.java)
        Global.routeChanged = false
        Global.baselayer = 0
        // NewDodMapActivity.savedDod is a shared companion value; it is set to false before each
        // launch from here.
        NewDodMapActivity.savedDod = false
        startActivity(intent)
    }

    /**
     * Opens SyncActivity only when isNetworkAvailable passes. Otherwise a dialog with a single OK
     * button says there is no connection and nothing else happens.
     */
    fun goToSync() {
        var filesizeall = 0.0
        val photos = DodDatabase.getInstance(this).photosDao().getAllPhotos()
        for (photo in photos) {
            val file = File(photo.filePath)
            val file_size = file.length().toDouble() / 1024 / 1024
            filesizeall += file_size
        }
        val fileno = photos.size
        if (!isNetworkAvailable(applicationContext)) {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            alertDialogBuilder.setMessage("Brak połączenia z siecią. Spróbuj zsynchronizować dane później.")
                .setNeutralButton(
                    "OK"
                ) { dialog, id ->
                }.show()
        } else {
            startActivity(Intent(this, SyncActivity::class.java))
            overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        }
    }

    /**
     * Launches GetConfigActivity through getConfigResult rather than startActivity, so returning
     * from it triggers the reload of the Global lists.
     */
    fun goToGetConfig() {
        if (!isNetworkAvailable(applicationContext)) {
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            alertDialogBuilder.setMessage("Brak połączenia z siecią. Spróbuj zsynchronizować dane później.")
                .setNeutralButton(
                    "OK"
                ) { dialog, id ->
                }.show()
        } else {
            val intent = Intent(this, GetConfigActivity::class.java)
            getConfigResult.launch(intent)
        }
    }

    /**
     * Passes module=GPSRoutes to NewDodMapActivity. GPSRoutes is the same code used for the module
     * lookup in onCreate.
     */
    fun goToGpsRoutes() {
        Global.routeChanged = false
        Global.baselayer = 0
        val intents = Intent(this, NewDodMapActivity::class.java)
        intents.putExtra("module", "GPSRoutes")
        startActivity(intents)
    }

    /**
     * isDirty comes from the latest count in onResume. With unsent records, the user must confirm
     * before LoginActivity.doLogout runs; otherwise logout is immediate. Until the first count
     * completes, isDirty is still false.
     */
    fun doLogout() {
        if (isDirty) {
            AlertDialog.Builder(this, R.style.LPAppAlertDialog)
                .setMessage(R.string.dirty_app)
                .setPositiveButton(R.string.yes_save) { _, _ ->
                    LoginActivity.doLogout(this)
                    overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
                }
                .setNegativeButton(R.string.no_save) { _, _ ->
                }
                .show()
        } else {
            LoginActivity.doLogout(this)
            overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        }
    }

    fun requestPermissions() {
        // API 32 and lower request WRITE_EXTERNAL_STORAGE. From 33, READ_MEDIA_IMAGES and
        // POST_NOTIFICATIONS are requested instead, since they exist only there. Request code 0 is
        // the first request; onRequestPermissionsResult asks once more under code 1.
        if (Build.VERSION.SDK_INT <= 32) {
            // The two-argument framework overload delivers its results to
            // onRequestPermissionsResult under code 0, where only the fine-location outcome is
            // acted on.
            this.requestPermissions(arrayOf( // INTERNAL
                Manifest.permission.WRITE_EXTERNAL_STORAGE,  // CAMERA
                Manifest.permission.CAMERA,  // FINE LOCATION
                Manifest.permission.ACCESS_FINE_LOCATION,
            ), 0)
        } else {
            this.requestPermissions(arrayOf( // INTERNAL
                Manifest.permission.READ_MEDIA_IMAGES,  // CAMERA
                Manifest.permission.CAMERA,  // FINE LOCATION
                Manifest.permission.ACCESS_FINE_LOCATION,  // NOTIFICATION
                Manifest.permission.POST_NOTIFICATIONS,
            ), 0)
        }
    }

    /**
     * Requests, through the Permissions library, the storage permission that matches the API
     * level: WRITE_EXTERNAL_STORAGE up to API 32, READ_MEDIA_IMAGES from 33. A grant needs no
     * action. A denial shows a toast, and a permanent block shows a toast and then passes to the
     * library's default handling through super.
     */
    open fun requestCameraAndStorage() {
        val permissions = if (Build.VERSION.SDK_INT <= 32) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }
        Permissions.Options()
            .setRationaleDialogTitle("Komunikat")
            .setSettingsDialogTitle("Ostrzeżenie")
        Permissions.check(this,
            permissions,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                }

                override fun onDenied(context: Context?,
                                      deniedPermissions: java.util.ArrayList<String>?) {
                    Toast.makeText(context,
                        "Permissions denied.",
                        Toast.LENGTH_SHORT).show()
                }

                override fun onJustBlocked(context: Context?,
                                           justBlockedList: java.util.ArrayList<String>?,
                                           deniedPermissions: java.util.ArrayList<String>?,
                ) {
                    Toast.makeText(context,
                        "Storage is important for the application.",
                        Toast.LENGTH_SHORT).show()
                    super.onJustBlocked(context, justBlockedList, deniedPermissions)
                }
            })
    }

    /**
     * Acts only above S_V2, that is on API 33 and later, where POST_NOTIFICATIONS exists as a
     * runtime permission; on older releases it does nothing.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            Permissions.check(this,
                permissions,
                null,
                null,
                object : PermissionHandler() {
                    override fun onGranted() {
                    }

                    override fun onDenied(context: Context?,
                                          deniedPermissions: java.util.ArrayList<String>?) {
                        Toast.makeText(context,
                            "Permissions denied.",
                            Toast.LENGTH_SHORT).show()
                    }

                    override fun onJustBlocked(context: Context?,
                                               justBlockedList: java.util.ArrayList<String>?,
                                               deniedPermissions: java.util.ArrayList<String>?) {
                        Toast.makeText(context,
                            "Notification is important for the application.",
                            Toast.LENGTH_SHORT).show()
                        super.onJustBlocked(context, justBlockedList, deniedPermissions)
                    }
                })
        }
    }

    /**
     * Same request-and-callback pattern as requestCameraAndStorage, for the camera permission
     * alone.
     */
    open fun requestCamera() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        Permissions.Options()
            .setRationaleDialogTitle("Komunikat")
            .setSettingsDialogTitle("Ostrzeżenie")
        Permissions.check(this,
            permissions,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                }

                override fun onDenied(context: Context?,
                                      deniedPermissions: java.util.ArrayList<String>?) {
                    Toast.makeText(context,
                        "Permissions denied.",
                        Toast.LENGTH_SHORT).show()
                }

                override fun onJustBlocked(context: Context?,
                                           justBlockedList: java.util.ArrayList<String>?,
                                           deniedPermissions: java.util.ArrayList<String>?,
                ) {
                    Toast.makeText(context,
                        "Storage is important for the application.",
                        Toast.LENGTH_SHORT).show()
                    super.onJustBlocked(context, justBlockedList, deniedPermissions)
                }
            })
    }

    /**
     * Mails every file in the app's crashReports external folder as attachments to a fixed
     * recipient, with the current time in the subject. Global.iserrorssend is set before the mail
     * app opens, so onResume deletes the reports once the user comes back.
     */
    fun sendErrors() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val myPath = File(getExternalFilesDir("crashReports"), "")
        val files = myPath.listFiles()
        var email = Intent(Intent.ACTION_SEND_MULTIPLE);
        val c =
            Calendar.getInstance() // getting Currant Date and Time by using Calendar class
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // SimpleDateFormat uses the device's default locale and time zone for the subject's
        // timestamp.
        val strDate = sdf.format(c.time) // formatting the date in String


        val addresses = arrayOf("crash-reports@app.example")
        email.putExtra(Intent.EXTRA_EMAIL, addresses)
        email.putExtra(Intent.EXTRA_SUBJECT,
            "Błędy aplikacji drogomistrz z dn. $strDate")
        email.putExtra(Intent.EXTRA_TEXT, "Lista plików")

        // Create the URI from the file.
        val uris = arrayListOf<Uri>()
        files!!.forEach {
            // getUriForFile uses the package name as the authority. A FileProvider with exactly
            // that authority, and a path covering crashReports, must be declared, or the call
            // throws IllegalArgumentException.
            var uri = FileProvider.getUriForFile(this, packageName, it)
            uris.add(uri)
        }
        println(uris)

        email.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        email.setType("text/plain");
        Global.iserrorssend = true
        startActivity(email);
    }

    /**
     * Builds, without subscribing, a request that asks the server at login.baseUrl to force a
     * database update, sending the stored user name and password. The Single subscribes on the
     * computation scheduler and logs either the response fields or the error message. The drawer's
     * updateDB item subscribes to it.
     */
    fun updateDB(tag: String,
                 ctx: Context,
                 login: Login,
    ): Single<UpdateResponse> {
        return Api.updateService(login.baseUrl)
            .postMD(UpdateDBDataDto(
                action = "force_update_db",
                username = login.user,
                password = login.passwd
            ))
            .subscribeOn(Schedulers.computation()).doOnSuccess {
                Log.d("UpdateDB", "OK")
                Log.d("UpdateDB", "it.status: ${it.status}")
                Log.d("UpdateDB", "it.msg: ${it.msg}")
                Log.d("UpdateDB", "it.details: ${it.details}")
            }.doOnError {
                Log.e("UpdateDB", "ERROR: ${it.message}")
            }
    }

    /**
     * When fine location is denied, it is requested with code 1, so onRequestPermissionsResult
     * does not ask again afterwards. When it is granted, the background location service is
     * started unless bgLocationIsRunning is set.
     */
    open fun requestLocation() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1
            )
        } else {
            if (!BackgroundLocationService.bgLocationIsRunning) {
                startForegroundService(Intent(this,
                    BackgroundLocationService::class.java))
            }
        }
    }

    /**
     * Opens the system app-details page for this package, where the user can grant permissions
     * that were blocked.
     */
    open fun openSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", this@MainActivity.packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Back first closes an open drawer, then a visible share fragment. With neither open, an
     * ACTION_MAIN/CATEGORY_HOME intent sends the user to the launcher, so this activity is not
     * finished.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_main_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (shareFragment.isVisible) {
                // Restores the gear icon and accent tint on the menu button, removes the fragment,
                // reinstalls the drawer toggle and clears the share selection held in
                // viewModel._checkedItems.
                findViewById<ImageView>(R.id.btnPopUpMenu).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_gears_thin, theme)
                )
                findViewById<ImageView>(R.id.btnPopUpMenu).let {
                    it.imageTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources,
                            R.color.colorAccent,
                            theme)
                    )
                }

                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.activityfadeout,
                    R.anim.activityfadein,
                    R.anim.activityfadeout,
                    R.anim.activityfadein)
                transaction.remove(shareFragment)
                transaction.commit()
                findViewById<ImageView>(R.id.btnPopUpMenu).setOnClickListener {
                    when (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        false -> drawerLayout.openDrawer(GravityCompat.START)
                        true -> drawerLayout.closeDrawer(GravityCompat.START)
                    }
                }
                viewModel._checkedItems.clear()
            } else {
                val a = Intent(Intent.ACTION_MAIN)
                a.addCategory(Intent.CATEGORY_HOME)
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(a)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only codes 0 and 1 are handled, and only fine location is judged. It is read through
        // checkSelfPermission rather than grantResults, so the current state counts. Once it is
        // granted under either code, the background location service is started if not already
        // running.
        if (requestCode == 0 || requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                // Asked again once; a second denial (code 1) is left as it is.
                if (requestCode == 0) requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1
                )
            } else {
                if (!BackgroundLocationService.bgLocationIsRunning) {
                    startForegroundService(Intent(this,
                        BackgroundLocationService::class.java))
                }
            }
        }
    }

    /**
     * Removes files under DCIM/Drogomistrz in external storage that the photos table no longer
     * lists. Each module folder is pruned against the names returned by getAllPhotosForModuleId
     * for that module's id. Anything else in the folder is deleted, subfolders included.
     */
    suspend fun deleteUnusedFiles() {
        // The photos lie in folders named by their module's title, as the event screens write them.
        val map = DodDatabase.getInstance(this).remoteConfigDao().getAllModules().associate { it.moduleid!! to it.moduletitle.orEmpty() }
        val modulesList = buildList() {
            for (moduleMap in map) {
                // The module titled Szkicownik stores its photos under the folder Szkice rather
                // than under its title.
                if (moduleMap.value == "Szkicownik") {
                    add(Pair(moduleMap.key, "Szkice"))
                } else {
                    add(Pair(moduleMap.key, moduleMap.value))
                }
            }
        }
        val rootFolder =
            File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Drogomistrz")
        if (rootFolder.isDirectory && rootFolder.exists()) {
            for (info in modulesList) {
                // Module folders are matched by exact name among the root's direct children. A
                // module without a folder is skipped.
                val moduleFolder = rootFolder.listFiles()?.firstOrNull { it.name == info.second }
                if (moduleFolder != null) {
                    val photosIdsList = DodDatabase.getInstance(this).photosDao()
                        .getAllPhotosForModuleId(info.first)
                    // Inside Szkice, each module has a subfolder named by that module's title, and
                    // every one is pruned against the sketch module's list, since photosIdsList
                    // was read for the sketch module's id. Example: modules {1: Drzewa, 7:
                    // Szkicownik} give the pairs (1, Drzewa) and (7, Szkice). Szkice/Drzewa is
                    // pruned against module 7's photos, and the top-level Drzewa folder against
                    // module 1's.
                    if (moduleFolder.name == "Szkice") {
                        for (infoTwo in modulesList) {
                            val sketchModuleFolder =
                                moduleFolder.listFiles()?.firstOrNull { it.name == infoTwo.second }
                            if (sketchModuleFolder != null) {
                                sketchModuleFolder.listFiles().filterNot { photosIdsList.contains(it.name) }.forEach {
                                    it.deleteRecursively()
                                }
                            }
                        }
                    } else {
                        moduleFolder.listFiles().filterNot { photosIdsList.contains(it.name) }
                            .forEach {
                                it.deleteRecursively()
                            }
                    }
                }
            }
        }
    }
}
