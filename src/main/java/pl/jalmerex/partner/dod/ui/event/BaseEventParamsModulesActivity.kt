/*
 * Edits one stored object of a configured module in a dynamically built form, and, for modules 1
 * and 2 when campaigns are loaded, a review ("Przegląd") with its damages on a second tab.
 * onResume creates the FormBuilder and tab pager, then buildDynamicForm fills the form from the
 * edited-data row if one exists, otherwise from the original module data. Tab clicks swap between
 * that form and BuildSurveyForm's review form, saving pending edits through
 * onClickSaveDataJustSave on the way. The save button writes the merged JSON and returns a result,
 * while onActivityResult attaches camera, gallery and sketch results as photo rows. Much state is
 * shared through Global (edited-parameter ids, campaigns, in-memory reviews and damages), and
 * buildDynamicForm must run first because it sets obiectId, drzewaid and wykazprzystankowid, which
 * later steps read.
 */
package pl.jalmerex.partner.dod.ui.event

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.lujun.androidtagview.TagContainerLayout
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.database.Kampania
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.WykazPrzystankow
import pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.objects.DrzewaGatunek
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj
import pl.jalmerex.partner.dod.objects.DrzewaTyp
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.GalleryPickerActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.adapter.FormAdapter
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.OnFormElementValueChangedListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementButton
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti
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
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.editedparamid
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.editedparamsforcheck
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.fototosend
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.moduleid
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.origeventid
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

/**
 * Abstract base for the parameter-editing screen; subclasses supply tAG for logging and
 * loadDataToScreen, which nothing in this class calls. As a DialogInterface.OnDismissListener it
 * re-enables the views under R.id.theParams when a dialog it is registered on closes.
 */
@SuppressLint("SetTextI18n", "ClickableViewAccessibility")
@Suppress("SameParameterValue")
abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    /**
     * Static state shared by every instance and readable from other classes; it outlives a single
     * activity, so each onCreate overwrites activity and clears the Global edit lists it relies
     * on.
     */
    companion object {
        // Accessors getActivity()/setActivity() are generated for this property
        lateinit var activity: BaseEventParamsModulesActivity
        /**
         * Tag chip container; buildDynamicForm and BuildSurveyForm look it up again, hide it while
         * they build and show it afterwards with the selected damage names (empty on the object
         * form).
         */
        var mTagView: TagContainerLayout? = null
        private var eventId = ""
        /**
         * Text of the picker entry that GetParamValue last matched for a stored id; GetParamValue
         * then looks it up in the options to set indexvaluechecked.
         */
        var valuechecked: String = ""
        /**
         * Index of valuechecked in the current picker's option list, or -1; GetParamValue sets it
         * and buildDynamicForm passes it straight to setSelected, so it must be computed for the
         * same parameter just before the picker is built.
         */
        var indexvaluechecked: Int = -1

        private val KEY_CURRENT_TAB: String = ""

        private var KEY_CAMERA_FRONT: String = ""

        /**
         * Request codes that onActivityResult uses to tell camera, gallery-picker and sketch-board
         * results apart.
         */
        const val REQUEST_IMAGE_CAPTURE = 666
        const val REQUEST_IMAGE_PICK = 777
        const val REQUEST_IMAGE_SKETCH = 888

        /**
         * Bundle and Intent keys shared with subclasses, EventModulesActivity and
         * BaseNewEventParamsModulesActivity. Changing them loses state saved under the old names.
         */
        protected val KEY_PHOTO_FILE_TO_PERSIST = "photo_file_to_persist"
        const val KEY_MODULE_TO_PERSIST = "moduleid_to_persist"
        /**
         * Carries the przeglad_switch state in result intents and the saved bundle; after a camera
         * shot onActivityResult restores the switch from this extra of the launching intent,
         * defaulting to false.
         */
        const val KEY_CHECKED = "przeglad_is_checked"

    }

    /**
     * Ids of the parameters for which buildDynamicForm created a form element; it is cleared
     * before each build. zapamietajWyborUzytkownika copies a parameter's value when its id is here
     * or in Global.editedparamid.
     */
    var parametryDoZapamietania: ArrayList<Int> = arrayListOf(-1)
    /**
     * Damage id to label for damages already recorded on the review being edited, filled by the
     * two damage-list builders; both review saves clear it before they read the damages picker.
     */
    val uszkodzeniaChecked = HashMap<String, String>()
    /**
     * Set false at the start of BuildSurveyForm and true by GetExistingSurveyParamValue or
     * GetExistingPrzystanekSurveyParamValue when a stored review exists; the review saves then
     * reuse that review's moduledataid instead of taking the survey count plus one.
     */
    var edycjaPrzegladu = false
    /**
     * When true, createFileIfNotYetCreated prefixes the photo file name with F.
     */
    private var isfrontcheck = false
    /**
     * Id of the object being edited, read by buildDynamicForm from the stored JSON; sketchClick
     * and the sketch result read it, so they must not run before a form has been built or the
     * lateinit access throws.
     */
    private lateinit var obiectId: String
    /**
     * Temporary file that the camera writes to; it survives recreation through the saved bundle
     * and is returned to the caller in the result intents.
     */
    private var photoFile: File? = null
    /**
     * True while the review tab is shown; gallery photos and sketches are then attached to
     * przegladid instead of the object.
     */
    private var przegladyFormActive = false
    /**
     * adapter2 holds two pages (module title and "Przegląd") for modules with reviews; adapter3
     * holds one page, or none for the "Trasy GPS" module.
     */
    private lateinit var adapter2: ViewPagerItemAdapter
    private lateinit var adapter3: ViewPagerItemAdapter
    private lateinit var recyclerView: RecyclerView

    /**
     * The "geofixid" value of the stored module JSON, or "" when absent; GPSRoutes photos are
     * attached to it instead of the module-data original id.
     */
    private var testPersistParentId: String? = null
    /**
     * Set but not read in this class; the save that reads the survey element uses surveyid
     * instead.
     */
    protected var surveyselect: Int = 0
    protected var surveyinit = HashMap<String, String>()
    /**
     * Scratch map filled during a save with the option id-to-label pairs whose label the user
     * picked; each parameter's save step clears it first.
     */
    protected var maps = HashMap<String, String>()
    /**
     * Option id-to-label map of the picker being prepared; PrepareItemsList adds to it without
     * clearing, the damage-list builders clear and refill it, and GetParamValue reads it to turn
     * stored ids into labels.
     */
    protected var mapjson = HashMap<String, String>()
    /**
     * Every option id-to-label pair of the one parameter being saved, rebuilt from its stored
     * "vals" arrays; maps is then filtered out of it by the picked labels.
     */
    protected var mapjsontosave = HashMap<String, String>()
    /**
     * Recreated on every onResume; the click wrappers and saves read the current instance, so a
     * builder from an earlier resume is not used.
     */
    protected lateinit var mFormBuilder: FormBuilder
    /**
     * compositeDisposable is cleared in onDestroy and clickDisposable in onPause.
     */
    protected var compositeDisposable = CompositeDisposable()
    protected var clickDisposable = CompositeDisposable()
    private val clickHandler = PublishSubject.create<() -> Unit>()
    /**
     * Map centre passed to DrawingBoard; it stays at 0,0 in this class.
     */
    private var nullPos = GeoPoint(0.0, 0.0)

    /**
     * Tree type, genus and species options rebuilt by PrepareItemsList when it prepares the
     * matching picker; GetParamValue looks stored ids up in them.
     */
    private var drzewoTypList = ArrayList<DrzewaTyp>()
    private var drzewoRodzajList = ArrayList<DrzewaRodzaj>()
    private var drzewoGatunekList = ArrayList<DrzewaGatunek>()

    /**
     * Current tree selections, set by the picker change listener and by GetParamValue;
     * PrepareItemsList offers only the genera of selectedDrzewaTyp and the species of
     * selectedDrzewaRodzaj.
     */
    private var selectedDrzewaTyp = DrzewaTyp()
    private var selectedDrzewaRodzaj = DrzewaRodzaj()
    private var selectedDrzewaGatunek = DrzewaGatunek()

    /**
     * While this is empty, zapamietajWyborUzytkownika copies nothing for module 2.
     */
    private var drzewaid = ""
    private var kampaniaid = "" //id rodzaju kampaniidprzegladu wybranej kampanii (np. Wykaz przystanków / Przegląd drzew)
    /**
     * Id of the review being created or edited, set by CreateDrzewaPrzegladID or
     * CreateWykazPrzystankuPrzegladID; saves, damages, photos and sketches on the review tab are
     * keyed by it.
     */
    private var przegladid = ""
    /**
     * While this is empty, zapamietajWyborUzytkownika copies nothing for module 1.
     */
    private var wykazprzystankowid = ""
    /**
     * Tag of the form element whose value onClickSaveDataSurvey reads as the selected survey
     * answers.
     */
    private var surveyid: Int = 0
    /**
     * Index of the last clicked tab; onResume clicks it again, so coming back to the screen
     * rebuilds the tab the user left.
     */
    private var tabPosition: Int = 0

    /**
     * Single-column grid layout created in onResume; the save methods reattach it when they
     * reconfigure the list.
     */
    private lateinit var viewManager: RecyclerView.LayoutManager
    private var recyclerView2: RecyclerView? = null

    /**
     * Start as placeholders whose id is the string "null"; SetValue4Drzewo and SetValue4Przystanek
     * fall back to stored values while that placeholder id is in place.
     */
    private var drzewo: Drzewa = setEmptyDrzewo()
    private var przystanek: WykazPrzystankow = setEmptyPrzystanek()

    /**
     * Fields whose value has the wrong data type, from the last onClickSaveData; createUserInfo
     * marks and lists them.
     */
    private var wrongDataTypeList: List<BaseFormElement> = ArrayList()

    /**
     * Tag given to the damages multi-picker so both review saves can fetch it with getFormElement;
     * it has to differ from the parameter ids used as tags in the same form.
     */
    private var uszkodzeniaTag: Int = 1806

    private val switchPositions: MutableList<Int> = ArrayList()

    /**
     * The layout is set and the Global edit lists are cleared before super.onCreate, so both are
     * in place by the time BaseActivity's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        setContentView(R.layout.activity_event_params_dynamic)
        // Each new screen starts with no recorded edits; onBackPressed and onClickSaveData branch
        // on the size of editedparamsforcheck, and every save filters parameters by editedparamid.
        Global.editedparamsforcheck.clear()
        Global.editedparamid.clear()
        super.onCreate(savedInstanceState)

        // Publishes this instance through the companion; a later instance replaces it.
        activity = this@BaseEventParamsModulesActivity

        // Restores the camera file so a photo taken just before recreation can still be stored by
        // onActivityResult.
        if (savedInstanceState != null) {
            val obiectIdMediaObject =
                savedInstanceState.getSerializable(KEY_PHOTO_FILE_TO_PERSIST)
            if (obiectIdMediaObject != null) {
                photoFile = obiectIdMediaObject as File
            }
        }
        // getInt yields 0 when the key is missing; onSaveInstanceState always writes it, so a
        // bundle from this class restores the real module id.
        if (savedInstanceState != null) {
            val moduleidMediaObject =
                savedInstanceState.getInt(KEY_MODULE_TO_PERSIST)
            Global.moduleid = moduleidMediaObject
        }
        // Restores the photo counter text; the button is made visible only for a count other than
        // "0".
        if (savedInstanceState != null) {
            val photoCount = savedInstanceState.getString("photo_count")
            if (photoCount != null) {
                findViewById<Button>(R.id.tak_photo_ind).text = photoCount
                if (photoCount != "0") {
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                }
            }
        }
        // Restores the sketch counter text with the same "0" rule as the photo counter.
        if (savedInstanceState != null) {
            val sketchCount = savedInstanceState.getString("sketch_count")
            if (sketchCount != null) {
                findViewById<Button>(R.id.tak_note_ind).text = sketchCount
                if (sketchCount != "0") {
                    findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Rebuilds the whole screen on each resume: a new FormBuilder, the tab pager, the object form
     * and the button bindings, then re-clicks the remembered tab so its handler runs again.
     */
    @SuppressLint("CheckResult")
    override fun onResume() {
        Log.d("RESUME_IN_EXISTING", "onResume")
        super.onResume()
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        // The tag container starts hidden; BuildSurveyForm and buildDynamicForm decide later
        // whether it is shown.
        findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.GONE
        viewManager = GridLayoutManager(this, 1)
        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            setHasFixedSize(true)
            layoutManager = viewManager
        }

        // The listener reacts only to single-choice pickers; the lowercase title gives the field
        // id, for example title "Typ" gives "drzewatypid". The chosen label is matched against the
        // picker's rodzajItemList by opis; with no match the cast to TextViewItem throws and the
        // catch only prints the message, so no selection changes.
        mFormBuilder = FormBuilder(this, recyclerView, object : OnFormElementValueChangedListener {
            override fun onValueChanged(formElement: BaseFormElement) {
                try {
                    if (formElement !is FormElementPickerSingle) return
                    val value = formElement.value
                    val key = formElement.title.lowercase(Locale.getDefault())
                    // Picker titles map to tree field ids: typ, rodzaj, gatunek
                    val fieldId = "drzewa" + key + "id"
                    ((formElement.rodzajItemList ?: return).firstOrNull { it.opis == value } as TextViewItem).run {
                        // Titles other than the three tree pickers produce no branch, so other
                        // single pickers change nothing here.
                        when (fieldId) {
                            "drzewatypid" -> {
                                // Picking a type stores it and asks the builder to narrow the
                                // genus options to that type.
                                selectedDrzewaTyp = DrzewaTyp(this.id, value)
                                mFormBuilder.filterDrzewaRodzajByDrzewaTyp(selectedDrzewaTyp)
                            }
                            "drzewarodzajid" -> {
                                // A genus is kept only once a type id is known, and it copies that
                                // type id; the species list is then narrowed to the genus.
                                if (selectedDrzewaTyp .drzewaTypId != null) {
                                    selectedDrzewaRodzaj =
                                        DrzewaRodzaj(this.id, value, selectedDrzewaTyp.drzewaTypId)
                                    mFormBuilder.filterDrzewaGatunekByDrzewaRodzaj(selectedDrzewaRodzaj)
                                }
                            }
                            "drzewagatunekid" -> {
                                // The species takes both parent ids from the selected genus, so it
                                // is stored only after a genus was picked.
                                if (selectedDrzewaRodzaj .drzewaRodzajId != null) {
                                    selectedDrzewaGatunek = DrzewaGatunek(
                                        this.id,
                                        value,
                                        selectedDrzewaRodzaj.drzewaTypId,
                                        selectedDrzewaRodzaj.drzewaRodzajId
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    println(e.message)
                }
            }
        })
        val viewPager =
            findViewById<ViewPager>(R.id.viewpager_params)
        Log.d("RESUME_IN_EXISTING", "Przed ustawieniem origeventid")
        // The module's configured title labels the first tab; the "Trasy GPS" title also selects a
        // pager with no pages.
        val moduletitle: String = DodDatabase.getInstance(this@BaseEventParamsModulesActivity).remoteConfigDao().getModuleTitleById(Global.moduleid)
        val items2 = ViewPagerItems.with(this)
            .add(moduletitle, R.layout.listofroutes_recyclerview)
            .add("Przegląd", R.layout.listofroutes_recyclerview)
            .create()
        adapter2 = ViewPagerItemAdapter(items2)
        if (moduletitle == "Trasy GPS") {
            val items3 = ViewPagerItems.with(this).create()
            adapter3 = ViewPagerItemAdapter(items3)
        } else {
            val items3 = ViewPagerItems.with(this)
                .add(moduletitle, R.layout.listofroutes_recyclerview)
                .create()
            adapter3 = ViewPagerItemAdapter(items3)
        }
        Log.d("RESUME_IN_EXISTING", "22")

        // Two tabs only for modules 1 and 2 while at least one campaign is loaded; otherwise only
        // the object tab exists and the review form cannot be reached.
        if (IsModuleWithSurvey() && IsSurveyPossible()) {
            viewPager.adapter = adapter2
        } else {
            viewPager.adapter = adapter3
        }
        val viewPagerTab = findViewById<SmartTabLayout>(R.id.tabs_params)
        viewPagerTab.setViewPager(viewPager)
        // A fresh placeholder tree means SetValue4Drzewo shows stored values, not values copied
        // from an earlier visit to the review tab.
        drzewo = setEmptyDrzewo()
        przegladyFormActive = false
        // First build of the object form; this sets obiectId and the object ids that the review
        // tab needs.
        buildDynamicForm(Global.moduleid, mFormBuilder) { }

        // Default save action; tab clicks later rebind this button per tab.
        findViewById<Button>(R.id.button_save_events).setOnClickListener {
            onClickSaveData(Global.moduleid, mFormBuilder)
        }

        // Switching tabs rebuilds the form for that tab and rebinds the save button, persisting
        // pending object edits first.
        findViewById<SmartTabLayout>(R.id.tabs_params)
            .setOnTabClickListener { position -> // When clicked tab
                tabPosition = position
                // On the object tab the pending edits are saved quietly only while
                // Global.isdiagsaved is 0; the review saves set it to 1, so after a review save
                // this step is skipped.
                if (tabPosition == 0) {
                    Log.d("Przystanek", "22")
                    przegladyFormActive = false
                    findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility =
                        View.GONE
                    if (Global.isdiagsaved == 0) {
                        onClickSaveDataJustSave(Global.moduleid, mFormBuilder)
                    }
                    Log.d("Przystanek", "33")
                    // The object form is rebuilt from the stored data, which now includes the
                    // edits just saved.
                    buildDynamicForm(
                        Global.moduleid,
                        mFormBuilder
                    ) { }
                    findViewById<Button>(R.id.button_save_events).setOnClickListener {
                        onResumeSaveDataTapped(this, it)
                    }
                    findViewById<Button>(R.id.button_save_events).text = "Zapisz"
                }

                // Order matters: zapamietajWyborUzytkownika reads Global.editedparamid, which
                // onClickSaveDataJustSave resets to [-1] after a successful save, and both read
                // the object form's elements before BuildSurveyForm adds the review elements.
                if (tabPosition == 1) {
                    zapamietajWyborUzytkownika(Global.moduleid, mFormBuilder)
                    przegladyFormActive = true
                    findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility =
                        View.VISIBLE
                    onClickSaveDataJustSave(Global.moduleid, mFormBuilder)
                    Log.e("PRZEGLAD_TEST", "33")
                    BuildSurveyForm(
                        mFormBuilder
                    ) { }
                    // Only modules 1 and 2 get a review save; for any other module the button
                    // keeps its previous binding.
                    if (Global.moduleid == 1) {
                        findViewById<Button>(R.id.button_save_events).setOnClickListener {
                            onResumeSaveWykazTapped(this, it)
                        }
                        findViewById<Button>(R.id.button_save_events).text =
                            "Zapisz przegląd przystanku"
                    } else if (Global.moduleid == 2) {
                        findViewById<Button>(R.id.button_save_events).setOnClickListener {
                            onResumeSaveDrzewoTapped(this, it)
                        }
                        findViewById<Button>(R.id.button_save_events).text = "Zapisz przegląd"
                    }
                }
            }
        // Replays the remembered tab's click; on the first resume this is tab 0, which rebuilds
        // the object form once more and may save pending edits.
        val view2: View? = findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(tabPosition)
        view2?.performClick()

    }

  /**
   * The wrappers read the activity's mFormBuilder when the button is pressed, so the builder of
   * the latest onResume is used; the view argument is not used.
   */
  private fun onResumeSaveDataTapped(activity: BaseEventParamsModulesActivity, view: View) {
    activity.onClickSaveData(Global.moduleid, activity.mFormBuilder)
  }

  private fun onResumeSaveWykazTapped(activity: BaseEventParamsModulesActivity, view: View) {
    activity.onClickSaveWykazPrzystankowPrzeglad(Global.moduleid, activity.mFormBuilder, Global.origeventid)
  }

  private fun onResumeSaveDrzewoTapped(activity: BaseEventParamsModulesActivity, view: View) {
    activity.onClickSaveDrzewoPrzeglad(Global.moduleid, activity.mFormBuilder!!, Global.origeventid)
  }

  /**
   * Modules 1 and 2 are the ones with a review tab.
   */
  private fun IsModuleWithSurvey(): Boolean {
    var moduleWithSurvey = false
    if (Global.moduleid == 1 || Global.moduleid == 2) {
      moduleWithSurvey = true
    }
    return moduleWithSurvey
  }

  /**
   * Position counter value in BuildSurveyForm at which the damages picker is inserted: 2 for
   * module 1 and 8 for module 2. The counter starts at 1 and is raised before each parameter, so
   * for module 1 the picker lands just before the first parameter, and for module 2 just before
   * the seventh.
   */
  private fun IsPositionForModule(position: Int): Boolean {
    var isPositionForModule = false
    if (Global.moduleid == 1 && position == 2 ||
        Global.moduleid == 2 && position == 8 ) {
      isPositionForModule = true
    }
    return isPositionForModule

  }

  /**
   * A review is possible once at least one campaign is loaded in Global.listaKampanii.
   */
  private fun IsSurveyPossible(): Boolean {
    var isSurveyPossible = false
    if (Global.listaKampanii.size > 0) {
      isSurveyPossible = true
    }
    return isSurveyPossible
  }

  // Ustawianie przystanka z wartościami zerowymi
  fun setEmptyPrzystanek(): WykazPrzystankow {
    // The id "null" marks this placeholder; SetValue4Przystanek checks for that exact string
    // before reading any field.
    return WykazPrzystankow("null",
        null, null, null, null, null, null,
        null, null, null, null,
        null,
        null, null, null, null, null, null,
        null, null, null,
        null)
  }

  // Ustawianie drzewa z wartościami zerowymi
  fun setEmptyDrzewo(): Drzewa {
    // Same placeholder rule for trees: SetValue4Drzewo reads fields only when drzewaid is not the
    // string "null".
    return Drzewa("null",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null)
  }

  /**
   * Copies the current object-form values into drzewo or przystanek so that SetValue4Drzewo and
   * SetValue4Przystanek show them when the object form is rebuilt. A parameter is copied when it
   * belongs to the module or to group 8, its id is in Global.editedparamid or
   * parametryDoZapamietania, and its value is non-empty. For example a non-empty "drzewatyp" value
   * ends up in drzewo.typ, while a hint with no branch is only logged. Modules other than 1 and 2
   * do nothing.
   */
  fun zapamietajWyborUzytkownika(moduleid: Int, formBuilder: FormBuilder) {

    when (moduleid) {
      1 -> {

        // Without the bus stop id from buildDynamicForm nothing is copied and przystanek keeps its
        // placeholder id.
        if (wykazprzystankowid == null  || wykazprzystankowid == "") {
          return
        }
        else {
          // Setting the real id switches SetValue4Przystanek from stored values to these copied
          // ones.
          przystanek.wykazprzystankowid = wykazprzystankowid
          try {
            val db = DodDatabase.getInstance(this)
            val params = db.remoteConfigDao().getAllParamsforNewid(moduleid)

            // Tu ustawia się przystanek w zależności od wybranych wartości parametrów
            params.forEach { param ->
              // Porównanie param.dziennikobjazdusterkirodzajeid z moduleid lub z wartością 8
              if (param.dziennikobjazdusterkirodzajeid == moduleid || param.dziennikobjazdusterkirodzajeid == 8) {
                val elementid = param.dziennikobjazduparametryid
                // Sprawdzenie, czy elementid występuje w jednej z dwóch list
                if (pl.jalmerex.partner.dod.ui.helpers.Global.editedparamid.contains(param.dziennikobjazduparametryid) ||
                    parametryDoZapamietania.contains(param.dziennikobjazduparametryid)) {

                  Log.d("ZAPAMIETANIE", "param.dziennikobjazduparametryid: ${param.dziennikobjazduparametryid}")
                  try {
                    // A failure for one parameter is logged and the loop moves on to the next.
                    val targetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                    val targetValue = targetElement.getValue()

                    // Sprawdzanie identyfikatora parametru i odpowiednie przypisywanie wartości
                    Log.d("ZAPAMIETANIE", "targetValue: ${targetValue}")
                    // Empty values are skipped, so the matching field keeps whatever it held
                    // before this call.
                    if (targetValue != null && targetValue != "") {

                      if (param.paramhint == "nrpprzystanku") {
                        przystanek.nrpprzystanku = targetValue
                      } else if (param.paramhint == "nazwaprzystanku") {
                        przystanek.nazwaprzystanku = targetValue
                      } else if (param.paramhint == "wykazprzystankowtypid") {
                        przystanek.wykazprzystankowtypid = targetValue
                      } else if (param.paramhint == "wykazprzystankowzatokaid") {
                        przystanek.wykazprzystankowzatokaid = targetValue
                      } else if (param.paramhint == "wykazprzystankowwiataid") {
                        przystanek.wykazprzystankowwiataid = targetValue
                      } else if (param.paramhint == "wykazprzystankowznakid") {
                        przystanek.wykazprzystankowznakid = targetValue
                      } else if (param.paramhint == "miejscowosc") {
                        przystanek.miejscowosc = targetValue
                      } else if (param.paramhint == "wykazprzystankowznakpoziomyid") {
                        przystanek.wykazprzystankowznakpoziomyid = targetValue
                      } else if (param.paramhint == "wykazprzystankowkoszid") {
                        przystanek.wykazprzystankowkoszid = targetValue
                      } else if (param.paramhint == "wykazprzystankowszkolnyid") {
                        przystanek.wykazprzystankowszkolnyid = targetValue
                      } else if (param.paramhint == "wykazprzystankowpowrotid") {
                        przystanek.wykazprzystankowpowrotid = targetValue
                      } else if (param.paramhint == "wpasieid") {
                        przystanek.wpasieid = targetValue
                      } else if (param.paramhint == "wykazprzystankowniepelnosprawnyid") {
                        przystanek.wykazprzystankowniepelnosprawnyid = targetValue
                      } else if (param.paramhint == "wykazprzystankowpasprowadzacyid") {
                        przystanek.wykazprzystankowpasprowadzacyid = targetValue
                      } else {
                        Log.d("JAKIE_ELEMENTY", "param.paramtitle: ${param.paramhint}")
                        Log.d("JAKIE_ELEMENTY", "Brakuje: $targetValue")
                      }
                    }
                  }
                  catch(e: Exception) {
                    Log.e("ZAPAMIETANIE", "error $e")
                  }


                }
              } // moduleid == param.dziennikobjazdusterkirodzajeid
            }
            Log.d("JAKIE_ELEMENTY", "drzewa: $drzewo")
          }
          catch(e: Exception) {
            Log.e("ZAPAMIETANIE", "error $e")
          }
        }
      }
      2 -> {
        // Without the tree id from buildDynamicForm nothing is copied and drzewo keeps its
        // placeholder id.
        if (drzewaid == null  || drzewaid == "") {
          return
        }
        else {
          // From here on SetValue4Drzewo returns the copied tree fields instead of the stored
          // values.
          drzewo.drzewaid = drzewaid
          try {
            val db = DodDatabase.getInstance(this)
            val params = db.remoteConfigDao().getAllParamsforNewid(moduleid)
            Log.d("ZAPAMIETANIE", "moduleid: ${moduleid}")
            Log.d("ZAPAMIETANIE", "params_wielkosc: ${params.size}")
            Log.d("ZAPAMIETANIE", "Global.editedparamid: ${Global.editedparamid}")
            Log.d("ZAPAMIETANIE", "parametryDoZapamietania: ${parametryDoZapamietania}")

            // Tu ustawia się drzewo w zależności od wybranych wartości parametrów
            params.forEach { param ->
            // Porównanie param.dziennikobjazdusterkirodzajeid z moduleid lub z wartością 8
            if (param.dziennikobjazdusterkirodzajeid == moduleid || param.dziennikobjazdusterkirodzajeid == 8) {
              val elementid = param.dziennikobjazduparametryid
                // Sprawdzenie, czy elementid występuje w jednej z dwóch list
              if (Global.editedparamid.contains(param.dziennikobjazduparametryid) ||
                  parametryDoZapamietania.contains(param.dziennikobjazduparametryid)) {

                Log.d("ZAPAMIETANIE", "param.dziennikobjazduparametryid: ${param.dziennikobjazduparametryid}")
                try {
                  val targetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                  val targetValue = targetElement.getValue()

                  // Sprawdzanie identyfikatora parametru i odpowiednie przypisywanie wartości
                  Log.d("ZAPAMIETANIE", "targetValue: ${targetValue}")
                  if (targetValue != null && targetValue != "") {
                    // Hint names and field names differ for trees, for example "drzewawskrajni"
                    // fills czyWSkrajni and "przynaleznoscdodw" fills przynaleznoscDoZarzadcy.
                    if (param.paramhint == "drzewatyp") {
                      drzewo.typ = targetValue
                    } else if (param.paramhint == "drzewagatunek") {
                      drzewo.gatunek = targetValue
                    } else if (param.paramhint == "drzewarodzaj") {
                      drzewo.rodzaj = targetValue
                    } else if (param.paramhint == "wpasie") {
                      drzewo.wPasie = targetValue
                    } else if (param.paramhint == "nrjezdni") {
                      drzewo.nrJezdni = targetValue
                    } else if (param.paramhint == "przynaleznoscdodw") {
                      drzewo.przynaleznoscDoZarzadcy = targetValue
                    } else if (param.paramhint == "drzewastatus") {
                      drzewo.status = targetValue
                    } else if (param.paramhint == "skrajniapionowa") {
                      drzewo.skrajniaPionowa = targetValue
                    } else if (param.paramhint == "drzewastan") {
                      drzewo.stan = targetValue
                    } else if (param.paramhint == "datazasadzenia") {
                      drzewo.dataZasadzenia = targetValue
                    } else if (param.paramhint == "gwarancjado") {
                      drzewo.gwarancjaDo = targetValue
                    } else if (param.paramhint == "skrajniapozioma") {
                      drzewo.skrajniaPozioma = targetValue
                    } else if (param.paramhint == "drzewapozycja") {
                      drzewo.pozycja = targetValue
                    } else if (param.paramhint == "drzewawskrajni") {
                      drzewo.czyWSkrajni = targetValue
                    } else if (param.paramhint == "datawyciecia") {
                      drzewo.dataWyciecia = targetValue
                    } else if (param.paramhint == "wiek") {
                      drzewo.wiek = targetValue
                    } else {
                      Log.d("JAKIE_ELEMENTY", "param.paramtitle: ${param.paramhint}")
                      Log.d("JAKIE_ELEMENTY", "Brakuje: $targetValue")
                    }
                  }
                }
                catch(e: Exception) {
                  Log.e("ZAPAMIETANIE", "error $e")
                }


              }
            } // moduleid == param.dziennikobjazdusterkirodzajeid
          }
          Log.d("JAKIE_ELEMENTY", "drzewa: $drzewo")
          }
          catch(e: Exception) {
            Log.e("ZAPAMIETANIE", "error $e")
          }
        }
      }
    }
  }

    // The survey saves below store dynamic-form module data behind a yes/no dialog. Both save
    // paths click the first tab of R.id.tabs_params, so the layout must contain that view with at
    // least one tab.

    fun onClickSaveDataSurvey(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
        // Asks for confirmation, then writes the selected survey answers for origeventid. Each
        // single survey parameter's form value goes into the JSON under its paramoptions; the
        // multi-answer element tagged surveyid is turned from labels back into option ids. Nothing
        // is written when the survey parameter has no stored values.
        AlertDialog.Builder(
            this,
            R.style.LPAppAlertDialog
        )
            .setMessage(R.string.save_survey_new)
            .setPositiveButton(R.string.yes_save) { _, _ ->

                val jsonvalsend = JSONObject()
                val paramssurvey = DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsSurveyforid(moduleid)
                val singleparamsurvey =   DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsSurveyforid2(moduleid)
                // Marks the review as saved, so the following tab-0 click does not save the object
                // form again.
                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()

                // The picker's value is a comma-separated list of labels, for example "A, B".
                val targetElement = formBuilder.getFormElement(surveyid)
                val targetValue: String = targetElement.getValue()

                for (item in singleparamsurvey){
                    val singletargetElement = formBuilder.getFormElement(item.dziennikobjazduparametryid)
                    val singletargetValue: String = singletargetElement.getValue()
                    jsonvalsend.put(item.paramoptions,singletargetValue)
                }
                if(paramssurvey.paramvalue != null){
                    val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(paramssurvey.dziennikobjazduparametryid)
                    for (value in params_values){
                        // Every stored "vals" array adds id-to-label pairs; with ids 3 and 5
                        // labelled A and B, a value "A, B" yields the key/val pairs for both ids.
                        val jsonObject = JSONObject(value)
                        val array = jsonObject.optJSONArray("vals")
                        val length = array.length()
                        for (i in 0 until length){
                            val jsonvals = array.optJSONObject(i)
                            mapjsontosave.put(jsonvals.optString("id"),jsonvals.optString("val"))
                        }

                    }
                    val targetValueList =  targetValue.split(",").map { item -> item.trim() }

                    Log.e(paramssurvey.paramoptions.toString(), targetValue+", "+intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))

                    val name = paramssurvey.paramoptions.toString()
                    // A label shared by several ids adds all of them, because filterValues keeps
                    // every matching entry.
                    for (item in targetValueList) {
                        maps.putAll(mapjsontosave.filterValues { it == item })
                    }
                    Log.e("maps", maps.toString())

                    val surveydataarray1 = JSONArray()
                    for ((key, value) in maps) {
                        val jsonresult = JSONObject()
                        jsonresult.put("key", key)
                        jsonresult.put("val", value)
                        surveydataarray1.put(jsonresult)
                    }
                    jsonvalsend.put("newsurvey", surveydataarray1)

                    // Survey data is stored with status 1 as one JSON text containing the single
                    // answers and the "newsurvey" array.
                    DodDatabase.getInstance(this).modulesSurveyDao().updateNewSurveyDataById(origeventid, surveyid, 1, jsonvalsend.toString())

                }

                // Clicking the first tab rebuilds the object form and rebinds the save button.
                findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()

            }
            .setNegativeButton(
                R.string.no_save
            ) { dialog, id ->

            }
            .show()


    }


    /**
     * Only logs the module id.
     */
    fun onClickKampania(moduleid: Int){
        Log.d("ClickLstener", "ClickLstener: "+moduleid)

    }

    /**
     * Asks for confirmation, then builds a tree review from the form. Every non-empty parameter of
     * group 19 goes into "parametryPrzegladu" as a one-key object and, for the listed keys, into
     * the matching DrzewaPrzeglady field. Picked damage labels become DrzewaUszkodzenia rows with
     * fresh UUIDs. The review, its damages and the survey row are kept in Global lists and written
     * to the database only when the damage parameter has stored values.
     */
    fun onClickSaveDrzewoPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
        AlertDialog.Builder(
            this,
            R.style.LPAppAlertDialog
        )
            .setMessage(R.string.save_survey)
            .setPositiveButton(R.string.yes_save) { _, _ ->

                Log.d("przegladid", "przegladid_33: "+przegladid)
                // The review takes przegladid and kampaniaid from the last BuildSurveyForm; every
                // other field starts null until filled from the form.
                val nowyPrzeglad = DrzewaPrzeglady(przegladid, kampaniaid, null, null, null, null, null, null, null, null, null, null, null, null, null)
                val noweUszkodzenia = mutableListOf<DrzewaUszkodzenia>()
                val usterki = JSONArray()

                val usterkiJSON = JSONObject() //TUTAJ BEDA USTERKI I PRZEGLAD??

                val paramsuszkodzenia = DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsSurveyforid(moduleid)
                val allparams: List<Params> =   DodDatabase.getInstance(this).remoteConfigDao()
                        .getAllParamsforNewid(19)

                val parametryPrzegladu = JSONArray()

                for (item in allparams) {
                    val paramid = item.dziennikobjazduparametryid
                    val singletargetElement = formBuilder.getFormElement(item.dziennikobjazduparametryid)
                    val singletargetValue: String = singletargetElement.getValue()
                    // Empty fields are left out of the JSON and leave the review field null.
                    if (singletargetValue != "") {
                        val jsonresult = JSONObject()
                        jsonresult.put(item.paramoptions, singletargetValue)
                        if (item.paramoptions == "obwod5") {
                            nowyPrzeglad.obwod5 = singletargetValue
                        } else if (item.paramoptions == "obwod130") {
                            nowyPrzeglad.obwod130 = singletargetValue
                        } else if (item.paramoptions == "datakolejnegoprzegladu") {
                            nowyPrzeglad.datakolejnegoprzegladu = singletargetValue
                        } else if (item.paramoptions == "drzewaprzegladyid") {
                            nowyPrzeglad.drzewaprzegladyid = singletargetValue
                        } else if (item.paramoptions == "procentposuszu") {
                            nowyPrzeglad.procentposuszu = singletargetValue
                        } else if (item.paramoptions == "procentwyprochnienia") {
                            nowyPrzeglad.procentwyprochnienia = singletargetValue
                        } else if (item.paramoptions == "drzewaprzegladyrodzajid") {
                            nowyPrzeglad.drzewaprzegladyrodzajid = singletargetValue
                        } else if (item.paramoptions == "uwagi") {
                            nowyPrzeglad.uwagi = singletargetValue
                        } else if (item.paramoptions == "zaleceniadod") {
                            nowyPrzeglad.zaleceniadod = singletargetValue
                        } else  if (item.paramoptions == "dataprzegladurealizacja") {
                            nowyPrzeglad.dataprzegladurealizacja = singletargetValue
                        }
                        parametryPrzegladu.put(jsonresult)
                    }
                }
                // Campaign type and tree id are appended after the form values, so the array ends
                // with these two entries.
                var jsonresult = JSONObject()
                jsonresult.put("drzewaprzegladyrodzajid", kampaniaid)
                parametryPrzegladu.put(jsonresult)
                jsonresult = JSONObject()
                jsonresult.put("drzewaid", drzewaid)
                parametryPrzegladu.put(jsonresult)
                nowyPrzeglad.drzewaid = drzewaid

                usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)


                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()
                uszkodzeniaChecked.clear()

                //TU BEDA WYBRANE USZKODZENIA
                val targetElement = formBuilder.getFormElement(uszkodzeniaTag)
                val targetValue: String = targetElement.getValue()

                // The whole persistence step sits inside this check: when the damage parameter has
                // no stored values, nothing below is kept or written.
                if (paramsuszkodzenia.paramvalue != null) {
                    val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(paramsuszkodzenia.dziennikobjazduparametryid)
                    for (value in params_values){
                        val jsonObject = JSONObject(value)
                        val array = jsonObject.optJSONArray("vals")
                        val length = array.length()
                        for (i in 0 until length) {
                            val jsonvals = array.optJSONObject(i)
                            mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
                        }
                    }
                    val targetValueList = targetValue.split(",").map { item -> item.trim() }
                    for (item in targetValueList) {
                        maps.putAll(mapjsontosave.filterValues { it == item })
                    }
                    for ((key, value) in maps) {
                        var usterka = JSONObject()
                        usterka.put("key", key)
                        usterka.put("val", value)
                        usterki.put(usterka)
                        // Each picked damage gets a new random id and is tied to this tree and
                        // review.
                        val noweUszkodzenie = DrzewaUszkodzenia(UUID.randomUUID().toString(), drzewaid, key, przegladid, null, null, null, null, null)
                        noweUszkodzenia.add(noweUszkodzenie)
                    }

                    if (usterki.length() == 0 && uszkodzeniaChecked.size > 0) {
                        for ((key, value) in uszkodzeniaChecked) {
                            val usterka = JSONObject()
                            usterka.put("key", key)
                            usterka.put("val", value)
                            usterki.put(usterka)
                        }
                    }


                    usterkiJSON.put("usterki", usterki)

                    // Editing reuses the moduledataid of the stored survey for przegladid; a new
                    // review takes the survey count plus one, for example 5 when 4 surveys exist.
                    val moduledataid = if (edycjaPrzegladu) DodDatabase.getInstance(this).modulesSurveyDao().getModuleDataIDOfExistingSurvey(przegladid)
                    else DodDatabase.getInstance(this).modulesSurveyDao().getSurveyCount()+1


                    //ZAPIS DoMODULESDATASURVEY
                    Log.d("przegladid", "przegladid_22: "+przegladid)
                    // The survey row uses module code "19", the review id as objectorigid and
                    // usterkiJSON as its data.
                    val przeglad = ModulesDataSurvey(null, null, "19", null, null, przegladid, true, usterkiJSON.toString(), null, null ,null, null, moduledataid) //TUTAJ ZAPISANA BEDZIE STRUKTURA USZKODZEN

                    //ZAPIS DO drzewaprzegladyrodzajid

                    if (Global.listaKampanii.size > 0) {
                        // When a kampania of this module is loaded, its value overrides any form
                        // value for this field.
                        val kampania = Global.listaKampanii.toList().firstOrNull { it.moduleid == Global.moduleid }
                        // Without a campaign for this module, the review type read from the form,
                        // if any, stays.
                        if (kampania != null) {
                            nowyPrzeglad.drzewaprzegladyrodzajid = kampania.przegladyrodzajid
                        }
                    }

                    // At most one earlier in-memory review of this tree is removed, the first
                    // match, before the new one is added.
                    if (Global.listaPrzegladow.size > 0 && Global.listaPrzegladow.firstOrNull { it.drzewaid == drzewaid} != null) {
                        Global.listaPrzegladow.remove(Global.listaPrzegladow.firstOrNull { it.drzewaid == drzewaid})
                    }

                    Global.listaPrzegladow.add(nowyPrzeglad)

                    // Old damages of this tree and review are replaced only when new damages were
                    // picked; with none picked the previous ones stay in the list.
                    if (Global.listaUszkodzen.size > 0 && noweUszkodzenia.size > 0  && Global.listaUszkodzen.firstOrNull { it.drzewaid == drzewaid && it.drzewaprzegladyid == przegladid} != null) {
                        Global.listaUszkodzen.removeAll(Global.listaUszkodzen.filter { it.drzewaid == drzewaid && it.drzewaprzegladyid == przegladid})
                    }

                    if (noweUszkodzenia.size > 0) {
                        Global.listaUszkodzen.addAll(noweUszkodzenia)
                    }

                    // The database follows the same rule: stored damages of this review are
                    // deleted and reinserted only when new ones exist.
                    DodDatabase.getInstance(this).drzewaPrzegladyDao().insertDrzewaPrzeglad(nowyPrzeglad)
                    if (noweUszkodzenia.size > 0) {
                        DodDatabase.getInstance(this).drzewaUszkodzeniaDao().deleteExistingEntries(przegladid)
                        DodDatabase.getInstance(this).drzewaUszkodzeniaDao().insertDrzewaUszkodzenia(noweUszkodzenia)
                    }
                    Log.d("PRZEGLADID", "dodaję przeglad")
                    DodDatabase.getInstance(this).modulesSurveyDao().insert(przeglad)

                }

                // These resets and the tab click run even when nothing was written.
                Global.editedparamid.clear()

                findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()

            }
            .setNegativeButton(
                R.string.no_save
            ) { dialog, id ->

            }
            .show()


    }

    /**
     * Asks for confirmation, then builds a bus stop review from the non-empty parameters of group
     * 20 and the damages picker. It mirrors the tree save, but damage labels are split on ";" and
     * datakolejnegoprzegladu fills dataprzegladuplanowana. As for trees, persistence happens only
     * when the damage parameter has stored values.
     */
    fun onClickSaveWykazPrzystankowPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
        AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            .setMessage(R.string.save_survey)
            .setPositiveButton(R.string.yes_save) { dialog, id ->
                Log.d("wykazprzystankowprzegladid", "wykazprzystankowprzegladid: $przegladid")
                val wykazPrzystankowPrzeglad = WykazPrzystankowPrzeglady(
                    przegladid,
                    kampaniaid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null)
                val noweUszkodzenia = mutableListOf<WykazPrzystankowDiagnostyka>()
                val usterki = JSONArray()
                val usterkiJSON = JSONObject()
                // The damage parameter is found by its paramoptions name rather than by module id.
                val parametryUszkodzen = DodDatabase.getInstance(this).remoteConfigDao().getParamsforWykazPrzystankowUszkodzenie("wykazprzystankowdiagnostykausterkiid")

                val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(20)
                val parametryPrzegladu = JSONArray()
                for (param in params) {
                    param.dziennikobjazduparametryid
                    val singletargetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                    val targetValue = singletargetElement.value
                    if(targetValue != "") {
                        val jsonresult = JSONObject()
                        jsonresult.put(param.paramoptions, targetValue)
                        // Keys are compared case-sensitively; keys other than these four still go
                        // into the JSON but set no review field.
                        if(param.paramoptions.equals("datakolejnegoprzegladu", false)) {
                            wykazPrzystankowPrzeglad.dataprzegladuplanowana = targetValue
                        } else {
                            if(param.paramoptions.equals("wykazprzystankowprzegladyid", false)) {
                                wykazPrzystankowPrzeglad.wykazprzystankowprzegladyid = targetValue
                                Log.d("wykazprzystankowprzegladid", "targetValue: $targetValue")
                            } else {
                                if(param.paramoptions.equals("uwagi", false)) {
                                    wykazPrzystankowPrzeglad.uwagi = targetValue
                                } else {
                                    if(param.paramoptions.equals("dataprzegladurealizacja", false)) {
                                        wykazPrzystankowPrzeglad.dataprzegladurealizacja = targetValue
                                    }
                                }
                            }
                        }
                        parametryPrzegladu.put(jsonresult)
                    }
                }
                // Campaign type and stop id are appended as the last two JSON entries, and the
                // review is tied to the stop.
                val jsonresult = JSONObject()
                jsonresult.put("wykazprzystankowprzegladyrodzajid", kampaniaid)
                parametryPrzegladu.put(jsonresult)
                val jsonresult2 = JSONObject()
                jsonresult2.put("wykazprzystankowid", wykazprzystankowid)
                parametryPrzegladu.put(jsonresult2)
                wykazPrzystankowPrzeglad.wykazprzystankowid = wykazprzystankowid
                usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)
                // Marks a review as saved and clears the id scratch maps and the existing-damage
                // map before the damages are read.
                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()
                uszkodzeniaChecked.clear()
                val targetElement = formBuilder.getFormElement(uszkodzeniaTag)
                val targetValue = targetElement.value
                if (parametryUszkodzen.paramvalue != null) {
                    val listaUszkodzen = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(parametryUszkodzen.dziennikobjazduparametryid)
                    Log.d("PRZEGLADID", "listaUszkodzen: $listaUszkodzen")
                    for (uszkodzenie in listaUszkodzen) {
                        Log.d("PRZEGLADID", "uszkodzenie: $uszkodzenie")
                        val paramJson = JSONObject(uszkodzenie)
                        val paramArray = paramJson.optJSONArray("vals")
                        for(i in 0 until paramArray.length()){
                            val jsonvals = paramArray.optJSONObject(i)
                            mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
                        }
                    }

                    // Labels are split on ";" here, so a value like "A; B" yields two labels.
                    val targetValueList = targetValue!!.split(";").map {
                        it.trim()
                    }
                    targetValueList.forEach { tv ->
                        maps.putAll(mapjsontosave.filterValues { it == tv })
                    }
                    for ((key, value) in maps) {
                        val usterka = JSONObject()
                        usterka.put("key", key)
                        usterka.put("val", value)
                        usterki.put(usterka)

                        // generate a random unique string ID
                        val newId = UUID.randomUUID().toString()

                        // Each picked damage becomes a diagnostics row with a random id, tied to
                        // this review.
                        val uszkodzenie = WykazPrzystankowDiagnostyka(
                            newId,  // generate a random unique string ID
                            key,
                            przegladid,
                            null,
                            null,
                            null,
                            null,
                            null
                        )

                        noweUszkodzenia.add(uszkodzenie)
                    }
                    Log.d("multi_targetValue", "noweUszkodzenia.size: ${noweUszkodzenia.size}")

                    Log.d("multi_targetValue", "usterki.length(): ${usterki.length()}")


                    if (usterki.length() == 0 && uszkodzeniaChecked.size > 0) {
                        for ((key, value) in uszkodzeniaChecked) {
                            val usterka = JSONObject()
                            usterka.put("key", key)
                            usterka.put("val", value)
                            usterki.put(usterka)
                        }
                    }

                    usterkiJSON.put("usterki", usterki)

                    // Same moduledataid rule as for trees: the stored id when editing, otherwise
                    // the survey count plus one.
                    val moduledataid = if (edycjaPrzegladu) {
                        DodDatabase.getInstance(this).modulesSurveyDao().getModuleDataIDOfExistingSurvey(przegladid)
                    } else {
                        val uuid = DodDatabase.getInstance(this).modulesSurveyDao().getSurveyCount() +1
                        uuid
                    }
                    Log.d("PRZEGLADID", "przegladid_22: $przegladid")
                    // Named arguments make the survey row explicit; the module code is "20".
                    val przeglad = ModulesDataSurvey(
                        moduleinfo = null,
                        moduleoptions = null,
                        modulecode = "20",
                        moduledata = null,
                        moduleorigdataid = null,
                        objectorigid = przegladid,
                        surveystatus = true,
                        surveydata = usterkiJSON.toString(),
                        surveytitle = null,
                        surveydescr = null,
                        dataprzegladuplanowana = null,
                        dataprzegladurealizacja = null,
                        moduledataid = moduledataid
                    )
                    Log.d("PRZEGLADID", "przeglad: $przeglad")

                    // A loaded campaign of this module overrides the review type.
                    if(Global.listaKampanii.size > 0) {
                        val listawykazId = Global.moduleid
                        val kampania = Global.listaKampanii.toList().firstOrNull() {
                            it.moduleid == listawykazId
                        }

                        if (kampania != null) {
                            wykazPrzystankowPrzeglad.wykazprzystankowprzegladyrodzajid = kampania.przegladyrodzajid.toString()
                        }
                    }
                    // An earlier in-memory review of the same stop is removed before the new one
                    // is added, so the list holds one review per stop from this path.
                    if(Global.listaPrzegladowPrzystankow.size > 0) {
                        val czyIstniejePrzeglad = Global.listaPrzegladowPrzystankow.firstOrNull { it.wykazprzystankowid == wykazprzystankowid }
                        if(czyIstniejePrzeglad != null) {
                            Global.listaPrzegladowPrzystankow.remove(
                                Global.listaPrzegladowPrzystankow.toList().first() {
                                    it.wykazprzystankowid == wykazprzystankowid }
                            )
                        }
                    }
                    Global.listaPrzegladowPrzystankow.add(wykazPrzystankowPrzeglad)
                    // Previous diagnostics of this review are removed only when the list is not
                    // empty and new damages were picked.
                    val ileUszkodzen = Global.listaWykazPrzystankowDiagnostyka.count()
                    Log.d("multi_targetValue", "ileUszkodzen_2: $ileUszkodzen")
                    if(ileUszkodzen > 0) {
                        if(noweUszkodzenia.size > 0) {
                            val istniejaUszkodzenia = Global.listaWykazPrzystankowDiagnostyka.firstOrNull { it.wykazprzystankowprzegladyid == przegladid }
                            if (istniejaUszkodzenia != null) {
                                Global.listaWykazPrzystankowDiagnostyka.removeAll(
                                    Global.listaWykazPrzystankowDiagnostyka.filter { it.wykazprzystankowprzegladyid == przegladid }
                                )
                            }
                        }
                    }
                    Log.d("multi_targetValue", "ileUszkodzen_3: ${Global.listaWykazPrzystankowDiagnostyka.count()}")
                    if(noweUszkodzenia.size > 0) {
                        Global.listaWykazPrzystankowDiagnostyka.addAll(noweUszkodzenia)
                    }
                    Log.d("multi_targetValue", "ileUszkodzen_4: ${Global.listaWykazPrzystankowDiagnostyka.count()}")

                    DodDatabase.getInstance(this).wykazPrzystankowPrzegladyDao().insertWykazPrzystankowPrzeglad(wykazPrzystankowPrzeglad)
                    // Stored damages of this review are replaced only when new damages exist; the
                    // review row and the survey row are inserted in any case here.
                    if(noweUszkodzenia.size > 0) {
                        DodDatabase.getInstance(this).wykazPrzystankowUszkodzeniaDao().deleteExistingEntries(przegladid)
                        DodDatabase.getInstance(this).wykazPrzystankowUszkodzeniaDao().insertWykazPrzystankowUszkodzenia(noweUszkodzenia)
                    }
                    Log.d("PRZEGLADID", "dodaję przeglad")
                    DodDatabase.getInstance(this).modulesSurveyDao().insert(przeglad)
                }
                // These resets run after the dialog's yes-branch whether or not anything was
                // written.
                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()
                Global.editedparamid.clear()

                val tabLayout = findViewById<SmartTabLayout>(R.id.tabs_params)
                tabLayout.getTabAt(0).performClick()

            }
            .setNegativeButton(R.string.no_save) { dialog, id ->
                            // User cancelled the dialog
            }
            .show()
    }


    /**
     * Writes the edited parameters into an edited-data row without validating or leaving the
     * screen; tab switches and onSaveInstanceState use it. The event id comes from the
     * KEY_NEW_EVENT_ID extra. Any exception logs and returns before Global.editedparamid is reset,
     * so those edits are still pending for a later save.
     */
    fun onClickSaveDataJustSave(moduleid: Int, formBuilder: FormBuilder) {
        // Module code "SKTCH" makes both the source data and the target row come from the sketches
        // table.
        val modulecode = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        try {
            // sketches are kept in their own table
            val  moduledata = if (modulecode=="SKTCH"){
                DodDatabase.getInstance(this).editedSketchesDao().getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
            }else
            {
                // A stored edited-data row takes precedence over the original module data, so
                // repeated saves build on earlier edits.
                if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) {
                    DodDatabase.getInstance(this).editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                } else {
                    // The original module data is looked up by the numeric form of the event id; a
                    // non-numeric id throws and the save aborts.
                    DodDatabase.getInstance(this).modulesDao().getModuleDataById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
                }
            }
            val moduledatageom = if (modulecode=="SKTCH"){
                DodDatabase.getInstance(this).editedSketchesDao().getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
            }else{
                if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) {
                    DodDatabase.getInstance(this).editedDataDao().getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                } else {
                    DodDatabase.getInstance(this).modulesDao().getModuleDataGeomById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
                }
            }
            val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
            Log.d("PRZEGLAD_TEST", "recyclerView.adapter?.notifyItemChanged__3")
            recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
                setHasFixedSize(false)
                layoutManager = viewManager
            }
            var jsonvalsend: JSONObject
            var przegladdataarray: JSONArray

            jsonvalsend = JSONObject()
            przegladdataarray = JSONArray()
            // The stored JSON is the base; only edited parameters are changed in it.
            val moduledatajson = JSONObject(moduledata)
            params.forEach { sk ->

                if ((sk.dziennikobjazdusterkirodzajeid == moduleid) || (sk.dziennikobjazdusterkirodzajeid == 8)) {
                    // Only parameters of this module or group 8 whose id is in
                    // Global.editedparamid are written.
                    if (Global.editedparamid.contains(sk.dziennikobjazduparametryid)){
                        maps.clear()
                        mapjsontosave.clear()
                        val targetElement = formBuilder.getFormElement(sk.dziennikobjazduparametryid)
                        val targetValue = targetElement.value
                        // Picked values are stored as option ids when the parameter has stored
                        // values or is titled "ID"; otherwise the raw text is stored.
                        if (targetValue.isNotEmpty() && ((sk.paramvalue != null) || sk.paramtitle == "ID")){
                            val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(sk.dziennikobjazduparametryid)
                            for(i in 0..params_values.size-1){

                                val json = JSONObject(params_values.get(i).toString())
                                val vals = json.optJSONArray("vals")
                                for (j in 0 until vals.length()) {
                                    val objectValue = vals.optJSONObject(j)
                                    val key = objectValue.optString("id")
                                    val value = objectValue.optString("val")

                                    mapjsontosave.put(key, value)
                                }
                            }
                            // Labels are split on commas; each one selects every option whose
                            // label equals it.
                            val targetValueList = targetValue.split(",").map { it.trim() }
                            Log.e("${sk.paramoptions}","$targetValue, ${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}")
                            val diagnostication = "${sk.paramoptions}"?.let {
                            }
                            targetValueList.forEach{ tv ->
                                maps.putAll(mapjsontosave.filterValues { it == tv  })
                            }
                            Log.e("maps","$maps")
                            przegladdataarray= JSONArray()
                            // Each matched id is written under paramoptions; when several labels
                            // match, each put overwrites the last, so the id left is the last one
                            // in the map's iteration order.
                            maps.entries.forEach { (k, v) ->
                                val jsonresult = JSONObject().apply {
                                    this.put("key", k )
                                    this.put("val", v )
                                }
                                if (sk?.paramoptions=="wykazprzystankowdiagnostykausterkiid"){
                                    try {
                                        przegladdataarray.put(jsonresult)
                                    } catch (e: Exception) { // Catch all possible exceptions
                                        Log.d("NO DIAG", "")
                                    }
                                }
                                jsonvalsend.put(sk?.paramoptions, jsonresult)
                                moduledatajson.remove(k)
                                moduledatajson.put(sk?.paramoptions, k)
                            }

                        }else {
                            Log.e("manual_input","$targetValue")
                            // jsonvalsend gets the raw text, while the stored JSON gets the typed
                            // value.
                            jsonvalsend.put(sk?.paramoptions, targetValue)
                            moduledatajson.remove(sk?.paramoptions)
                            // Type 3 elements are stored as a Double with a decimal mark, else as
                            // Int. An empty entry throws NumberFormatException and aborts the save.
                            moduledatajson.put(
                                sk?.paramoptions,
                                if (targetElement.type == BaseFormElement.TYPE_EDITTEXT_NUMBER) {
                                    if (targetValue.contains(".") || targetValue.contains(","))
                                        targetValue.replace(",", ".").toDouble() else targetValue.toInt()
                                } else targetValue
                            )
                        }
                    }
                }
            }
            // Sketches are saved with the event id also in the last field; other modules are saved
            // with the flag true, whereas onClickSaveData saves with false.
            if (modulecode=="SKTCH"){
                DodDatabase.getInstance(this).editedSketchesDao().insert(EditedSketches("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}","$moduledatajson", moduledatageom!!, "${Global.moduleid}", true, "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"))
            }else{
                DodDatabase.getInstance(this).editedDataDao().insert(EditedData("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}","$moduledatajson", moduledatageom, "${Global.moduleid}", true))
            }
        } catch (e: Exception) {
            // The failing save returns here, skipping the reset below.
            Log.e(tAG, "error $e")
            return
        }
        Log.e("TAG", "filtered values: ${maps}")
        // Resets to the -1 sentinel so the next save touches no parameter until new edits are
        // recorded. A failed save returns above, so its edits are kept for a later save.
        Global.editedparamid= arrayListOf(-1)
    }
    /**
     * Variant of onClickSaveDataJustSave that reads the KEY_EDIT_EVENT_ID extra, has no sketch
     * branch and lets JSON errors propagate. Picked ids of "wykazprzystankowdiagnostykausterkiid"
     * go only into przegladdataarray and are not merged into the module JSON, and number fields
     * are stored as Int. The row is saved with the flag false.
     */
    @Throws(JSONException::class)
    fun onClickSaveDataJustSave_old(moduleid: Int, formBuilder: FormBuilder) {
        val moduledata = if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null) {
            DodDatabase.getInstance(this).editedDataDao().getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
        } else {
            DodDatabase.getInstance(this).modulesDao().getModuleDataById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())}
        val moduledatageom = if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null) {
            DodDatabase.getInstance(this).editedDataDao().getEditedDataGeombyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
        } else {
            DodDatabase.getInstance(this).modulesDao().getModuleDataGeomById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())}
        val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            setHasFixedSize(false)
            layoutManager = viewManager
        }
        var jsonvalsend: JSONObject
        var przegladdataarray: JSONArray

        jsonvalsend = JSONObject()
        przegladdataarray = JSONArray()
        val moduledatajson = JSONObject(moduledata)
        Log.d("FACTOR","FACTOR")
        params.forEach { sk ->
            if ((sk.dziennikobjazdusterkirodzajeid == moduleid) || (sk.dziennikobjazdusterkirodzajeid == 8)) {
                if (Global.editedparamid.contains(sk.dziennikobjazduparametryid)){
                    maps.clear()
                    mapjsontosave.clear()
                    val targetElement = formBuilder.getFormElement(sk.dziennikobjazduparametryid)
                    val targetValue = targetElement.value
                    // Only parameters with stored values take the option-id path; the "ID" title
                    // exception of the newer method is absent.
                    if (targetValue.isNotEmpty() && (sk.paramvalue != null)){
                        val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(sk.dziennikobjazduparametryid)
                        for(i in 0..params_values.size-1){

                            val json = JSONObject(params_values.get(i).toString())
                            val vals = json.optJSONArray("vals")
                            for (j in 0 until vals.length()) {
                                val objectValue = vals.optJSONObject(j)
                                val key = objectValue.optString("id")
                                val value = objectValue.optString("val")

                                mapjsontosave.put(key, value)
                            }
                        }
                        val targetValueList = targetValue.split(",").map { it.trim() }
                        Log.e("${sk.paramoptions}","$targetValue, ${intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)}")
                        val diagnostication = "${sk.paramoptions}"?.let {
                        }
                        // When factor is neither 0 nor 1 the parameter's paramvalue is multiplied
                        // by it, for example "5" with factor 10 becomes "50"; a null paramvalue or
                        // factor throws here.
                        if (sk!!.factor!=0 && sk!!.factor!=1) sk!!.paramvalue = (sk!!.paramvalue!!.toInt()*sk!!.factor!!).toString()
                        targetValueList.forEach{ tv ->
                            maps.putAll(mapjsontosave.filterValues { it == tv  })
                        }
                        przegladdataarray= JSONArray()
                        maps.entries.forEach { (k, v) ->
                            val jsonresult = JSONObject().apply {
                                this.put("key", k )
                                this.put("val", v )
                            }
                            if (sk?.paramoptions=="wykazprzystankowdiagnostykausterkiid"){
                                przegladdataarray.put(jsonresult)
                            }else{
                                jsonvalsend.put(sk?.paramoptions, jsonresult)
                                moduledatajson.remove(k)
                                moduledatajson.put(sk?.paramoptions, k)
                            }

                        }
                        Log.e("TAG3", "filtered values: $jsonvalsend")
                    }else {
                        Log.e("manual_input","$targetValue")
                        jsonvalsend.put(sk?.paramoptions, targetValue)
                        moduledatajson.remove(sk?.paramoptions)
                        // A number field must parse as an Int; text such as "2.5" throws
                        // NumberFormatException and aborts the save.
                        moduledatajson.put(
                            sk?.paramoptions,
                            if (targetElement.type == BaseFormElement.TYPE_EDITTEXT_NUMBER) targetValue.toInt() else targetValue
                        )
                    }
                }}}
        DodDatabase.getInstance(this).editedDataDao().insert(EditedData("${intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)}","$moduledatajson", moduledatageom, "${Global.moduleid}", false))
        Log.e("TAG", "filtered values: $maps")
        // Resets the edit list to the single -1 entry after writing.
        Global.editedparamid= arrayListOf(-1)
    }

    /**
     * Validates the form, merges the edited parameter values into the stored module data,
     * saves it as edited data and returns the result to the caller.
     */
    fun onClickSaveData(moduleid:Int, formBuilder: FormBuilder) {
        // Required fields and data types are both checked; either failure stops the save and leads
        // to createUserInfo.
        var cont = formBuilder.isValidForm()
        wrongDataTypeList = formBuilder.isDataTypesOK(DodDatabase.getInstance(this)
            .remoteConfigDao().getAllParamsforNewid(moduleid))

        if (wrongDataTypeList.isNotEmpty()) {
            cont = false
        }
        Log.d("SAVE_DATA", "wrongDataTypeList: $wrongDataTypeList")

        // GPS routes only require the first form element to be filled in
        if(DodDatabase.getInstance(this).remoteConfigDao().getModuleCodeById(moduleid)=="GPSRoutes" ) {
            // For GPSRoutes this replaces the whole outcome: the save proceeds when the first
            // element is not empty, even with required or type errors elsewhere.
            cont = formBuilder.getFormElementAtPosition(0).value != ""
        }

        Log.d("SAVE_DATA", "cont_22: $cont")
        Log.d("SAVE_DATA", "wrongDataTypeList_22: $wrongDataTypeList")
        if (cont) {
            // After a review save with no tracked edits the screen closes without writing or
            // setting a result; a list reset to [-1] has size 1 and does not count as empty.
            if(Global.isdiagsaved == 1 && Global.editedparamsforcheck.size == 0){
               finish()
            }else{

                // Same source rule as buildDynamicForm: an edited row wins over the original
                // module data read by numeric id.
                val moduledata: String?
                moduledata = if(DodDatabase.getInstance(this).editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null){
                    DodDatabase.getInstance(this).editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                }else{
                    DodDatabase.getInstance(this).modulesDao()
                        .getModuleDataById(Integer.parseInt(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!))
                }

                val moduledatageom: String?
                moduledatageom = if(DodDatabase.getInstance(this).editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null){
                    DodDatabase.getInstance(this).editedDataDao()
                        .getEditedDataGeombyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                }else{
                    DodDatabase.getInstance(this).modulesDao()
                        .getModuleDataGeomById(Integer.parseInt(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!))
                }

                val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
                recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
                    setHasFixedSize(false)
                    layoutManager = viewManager
                }

                var przegladdataarray = JSONArray()
                var przegladdataobj = JSONObject()
                var jsonvalsend = JSONObject()

                Log.d("moduledata", "moduledata: $moduledata")
                // Base JSON that the edited values are merged into; untouched keys keep their
                // stored values.
                var moduledatajson = JSONObject(moduledata)

                params.forEach{

                    // Only parameters of this module or group 8 listed in Global.editedparamid are
                    // changed.
                    if ((it.dziennikobjazdusterkirodzajeid == moduleid || it.dziennikobjazdusterkirodzajeid == 8)
                        && Global.editedparamid.contains(it.dziennikobjazduparametryid)) {
                            maps.clear()
                            mapjsontosave.clear()

                            val value = formBuilder.getFormElement(it.dziennikobjazduparametryid)

                            var targetValue = value.value

                            // Picked labels are mapped back to option ids; with options 7 labelled
                            // A and 9 labelled B, a value "B" stores 9 under paramoptions.
                            if(targetValue.isNotEmpty() && it.paramvalue != null) {
                                val params_values = DodDatabase.getInstance(this).remoteConfigDao()
                                    .getParamsValuesforid(it.dziennikobjazduparametryid)

                                params_values.forEach { //paramvalues
                                    val json = JSONObject(it)
                                    val jsonarray = json.optJSONArray("vals")
                                    val valuesArray = jsonarray

                                    (0 until valuesArray.length())
                                        .map { j -> valuesArray.optJSONObject(j)}
                                        .forEach { jsonobj ->  mapjsontosave[jsonobj.optString("id")] = jsonobj.optString("val")}

                                }

                                val targetValueList = targetValue.split(",").map { it.trim() }

                                Log.e(it.paramoptions.toString(), targetValue+", "+intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                                var przegladid= it.paramoptions.toString()
                               // Each label adds every option whose label equals it.
                               targetValueList.forEach { maps +=  mapjsontosave.entries.filter { p -> p.value == it }.map { p -> p.key to p.value }.toMap() }

                                Log.e("maps", maps.toString())

                                var przegladdataarray1 = JSONArray()
                                // With several matches the last put wins, so one id per parameter
                                // ends up in the stored JSON.
                                maps.forEach { entry ->
                                    val jsonresult = JSONObject()
                                    jsonresult.put("key", entry.key)
                                    jsonresult.put("val", entry.value)

                                    if (it.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                        przegladdataarray1.put(jsonresult)
                                    }

                                    jsonvalsend.put(it.paramoptions, jsonresult)
                                    moduledatajson.remove(entry.key)
                                    moduledatajson.put(it.paramoptions, entry.key)
                                }
                                Log.d("TESST_BOOLEAN", "targetValue: $targetValue")
                                Log.e("TAG", "filtered values: $jsonvalsend")

                            }else {
                                // In module 200 an apostrophe in the wlascicielszyldu value is
                                // replaced by the marker !?! before storing.
                                if (moduleid == 200) {
                                    if (it.paramhint == "wlascicielszyldu") {
                                        if (targetValue.contains("'")) {
                                            targetValue = targetValue.replace("'", "!?!")
                                        }
                                    }
                                }
                                // Scaled values are multiplied by factor and truncated, for
                                // example "2,5" with factor 100 gives "250"; text that does not
                                // parse as a number throws NumberFormatException and ends the save
                                // with an error.
                                if (it.factor != null && it.factor != 0 && it.factor != 1) {
                                    targetValue =
                                        (targetValue.replace(",", ".").toDouble() * it.factor!!).toInt()
                                            .toString()
                                }

                                // jsonvalsend keeps the text as shown before the boolean
                                // conversion below.
                                jsonvalsend.put(it.paramoptions, targetValue)

                                moduledatajson.remove(it.paramoptions)

                                // Boolean parameters store "true" only when the text equals the
                                // positive_text string and "false" for any other text.
                                if (it.datatype == "boolean") {
                                    targetValue =
                                        if (targetValue == getString(R.string.positive_text)) {
                                            "true"
                                        } else {
                                            "false"
                                        }
                                }

                                // Number fields store a Double when the text has a dot or comma,
                                // for example "3,5" gives 3.5, otherwise an Int, for example "12"
                                // gives 12.
                                if (value.type == BaseFormElement.TYPE_EDITTEXT_NUMBER) {
                                    if (targetValue.contains(".") || targetValue.contains(",")) {
                                        moduledatajson.put(
                                            it.paramoptions,
                                            targetValue.replace(",", ".").toDouble()
                                        )
                                    } else {
                                        moduledatajson.put(it.paramoptions, targetValue.toInt())
                                    }
                                }
                                else {
                                    moduledatajson.put(it.paramoptions, targetValue)
                                }
                            }
                    }
                    // Parameters that were not edited keep their stored values (the key too), as
                    // the edited copy replaces the original row.

                    val editedDataDao = DodDatabase.getInstance(this).loginDao().getLogin()
                    Log.d("LOGIN__2", "$editedDataDao")
                    if(editedDataDao != null) {
                        Log.d("LOGIN__2", editedDataDao.user)
                    }

                    editedDataDao?.let { it1 -> moduledatajson.put("redaktore", it1.user) }
                    moduledatajson.put("datae", DateFormatter.currentDateTimeWithSeconds())
                }
                Log.d("AAAA____BBBBBB", "moduledatajson: $moduledatajson")

                // For GPSRoutes datae is written once more with the current time.
                if(NewDodMapActivity.moduleSelectedId == "GPSRoutes"){
                    moduledatajson.remove("datae")
                    moduledatajson.put("datae", DateFormatter.currentDateTimeWithSeconds())
                }

                // The edited copy is saved under the event id with the flag false.
                DodDatabase.getInstance(this).editedDataDao()
                    .insert(EditedData(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID).toString(), moduledatajson.toString(), moduledatageom, Global.moduleid.toString(), false))
                // The original module row is removed by the id stored under the module's
                // primary-key parameter, for example key "drzewaid" with the tree's id.
                val idparam = DodDatabase.getInstance(this).remoteConfigDao().getParamsPKforid(moduleid)
                DodDatabase.getInstance(this).modulesDao().deleteByIdInJson( moduledatajson.optString(idparam))

                // The result carries the photo file if one was taken, the module id under two
                // keys, the switch state and the event id.
                val returnPayload = Intent()
                if (photoFile == null) {
                    Log.d(tAG, "no photo for this event")
                } else {
                    returnPayload.putExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE, photoFile)
                }
                returnPayload.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                returnPayload.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleid)
                returnPayload.putExtra(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)
                returnPayload.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID, intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                // Both edit lists go back to the single -1 entry before the screen closes with
                // RESULT_OK.
                Global.editedparamid = arrayListOf(-1)
                Global.editedparamsforcheck = arrayListOf(-1)
                setResult(Activity.RESULT_OK, returnPayload)
                finish()
            }
        }else{
            createUserInfo(formBuilder)
        }
    }

    /**
     * Marks empty required fields and fields with a wrong data type in red
     * and shows a dialog listing them.
     */
    private fun createUserInfo(formBuilder: FormBuilder) {
        // Titles of required fields that are empty, and "title (value)" entries of fields with the
        // wrong type.
        val emptyFieldsList = mutableListOf<String>()
        val wrongDataTypeFieldsList = mutableListOf<String>()
        val fields = formBuilder.invalidFormElement
        // invalidFormElement is dereferenced with !! inside this branch, so it must not be null
        // when this branch is entered.
        if (fields != null || wrongDataTypeList.size > 0) {

            // Earlier red markings are cleared before the current errors are coloured.
            formBuilder.resetColor()

            for (i in fields!!.indices) {
                val formElement: BaseFormElement = formBuilder.getFormElement(fields[i].tag)
                // Known element types are cast to their class; an element of any other type is
                // neither coloured nor listed.
                val picker: BaseFormElement? = when (formElement.type) {
                    BaseFormElement.TYPE_EDITTEXT_TEXT_SINGLELINE -> formElement as FormElementTextSingleLine
                    BaseFormElement.TYPE_EDITTEXT_TEXT_MULTILINE -> formElement as FormElementTextMultiLine
                    BaseFormElement.TYPE_EDITTEXT_NUMBER -> formElement as FormElementTextNumber
                    BaseFormElement.TYPE_EDITTEXT_EMAIL -> formElement as FormElementTextEmail
                    BaseFormElement.TYPE_EDITTEXT_PHONE -> formElement as FormElementTextPhone
                    BaseFormElement.TYPE_EDITTEXT_PASSWORD -> formElement as FormElementTextPassword
                    BaseFormElement.TYPE_PICKER_DATE -> formElement as FormElementPickerDate
                    BaseFormElement.TYPE_PICKER_TIME -> formElement as FormElementPickerTime
                    BaseFormElement.TYPE_PICKER_SINGLE -> formElement as FormElementPickerSingle
                    BaseFormElement.TYPE_PICKER_MULTI -> formElement as FormElementPickerMulti
                    BaseFormElement.TYPE_SWITCH -> formElement as FormElementSwitch
                    BaseFormElement.TYPE_EDITTEXT_AREA -> formElement as FormElementTextArea
                    else -> null
                }
                picker?.let {
                    // The dataset entry is turned red and its row redrawn through
                    // notifyItemChanged at the element's index.
                    if (formBuilder.formAdapter.dataset.contains(picker)) {
                        (formBuilder.formAdapter.dataset[formBuilder.formAdapter.dataset.indexOf(picker)] as BaseFormElement).color = Color.RED

                        Log.d(
                            "PRZEGLAD_TEST",
                            "recyclerView.adapter?.notifyItemChanged__2"
                        )

                        recyclerView.removeAllViews()
                        recyclerView.adapter?.notifyItemChanged(
                            formBuilder.formAdapter.dataset.indexOf(
                                picker
                            )
                        )
                    }
                    Log.d(
                        "KOLOROWANIE_PÓL",
                        "picker.title: ${formElement.title} na pozycji: ${formElement.position}"
                    )
                    emptyFieldsList.add(formElement.title)
                }
            }

            // Wrong-type fields are coloured the same way and listed with their current value.
            for (f in wrongDataTypeList.indices) {
                val picker: BaseFormElement = formBuilder.getFormElement(wrongDataTypeList[f].tag)

                if (formBuilder.formAdapter.dataset.contains(picker)) {
                    (formBuilder.formAdapter.dataset[formBuilder.formAdapter.dataset.indexOf(picker)] as BaseFormElement).color = Color.RED

                    recyclerView.removeAllViews()
                    Log.d(
                        "PRZEGLAD_TEST",
                        "recyclerView.adapter?.notifyItemChanged__1"
                    )
                    recyclerView.adapter?.notifyItemChanged(
                        formBuilder.formAdapter.dataset.indexOf(
                            picker
                        )
                    )
                }
                Log.d(
                    "KOLOROWANIE_PÓL",
                    "picker.title: ${picker.title} na pozycji: ${picker.position}"
                )
                wrongDataTypeFieldsList.add(
                    "${picker.title} (${picker.value})"
                )
            }
        }

        // Entries are joined with a comma and a line break, for example "A,\nB".
        val requireFields = emptyFieldsList.joinToString(separator = "," + System.lineSeparator())
        val wrongDataFields = wrongDataTypeFieldsList.joinToString(separator = "," + System.lineSeparator())

        // The message has a required-fields block, a wrong-format block, or both, each only when
        // its list is not empty.
        var message = ""
        if (emptyFieldsList.size > 0) {
            message += "Wymagane parametry:${System.lineSeparator()}$requireFields"
        }
        if (wrongDataTypeFieldsList.size > 0) {
            message += "${System.lineSeparator()}Zły format danych:${System.lineSeparator()}$wrongDataFields"
        }

        val dialog = AlertDialog.Builder(this, R.style.ThemeDialog)
            .setTitle("Nie można zapisać obiektu.")
            .setMessage(message)
            .setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
            }
            .show()
        // The message and title views are fetched after show(), when the dialog's views exist,
        // then restyled.
        val messageText = dialog.findViewById<TextView>(android.R.id.message)
        val titleText = dialog.findViewById<TextView>(R.id.alertTitle)

        titleText!!.textSize = 17f
        titleText.typeface = ResourcesCompat.getFont(this, R.font.jet_brains_mono_italic)

        messageText!!.setTextColor(ContextCompat.getColor(this, R.color.require_fields_text_color))
        messageText.textSize = 17f
    }

    /**
     * Builds the review form for module 1 or 2. It picks the review id, adds a disabled button
     * with the campaign name, builds the damages picker, and sorts the review parameters,
     * pre-filling them from an existing review. The callback receives the form adapter's view at
     * position 0.
     */
    @SuppressLint("DefaultLocale")
    private fun BuildSurveyForm(formBuilder: FormBuilder, myCallback: (content: String) -> Unit) {
       mTagView = findViewById<TagContainerLayout>(pl.jalmerex.partner.dod.debug.R.id.tagcontainerLayout)
       mTagView!!.visibility = View.GONE;
       val formItems = ArrayList<BaseFormElement>()
       // Labels of damages already on the review; shown as tags at the end and pre-selected in the
       // damages picker.
       var listdataChecked = ArrayList<String>()

       try {
           var positionZaproponujMiasto = 0
           var uszkodzeniaElement: BaseFormElement? = null
           var allParams:List<Params>?

           val existingSurvey = GetExistingSurvey() //istniejący przegląd drzewa do edycji lub null
           val existingPrzystanekSurvey = GetExistingPrzystanekSurvey() //istniejący przegląd wykazu przystankow do edycji lub null

           // The review id is decided before any field is built, because damages, photos and
           // sketches use it.
           if (Global.moduleid == 1)
           {
                CreateWykazPrzystankuPrzegladID(existingPrzystanekSurvey) //nowe id dla wykazu przystankow
           }
           else if (Global.moduleid == 2)
           {
               CreateDrzewaPrzegladID(existingSurvey) //id przegladu drzewa
           }

           // Starts as a new review; the value helpers set it back to true while filling fields if
           // a stored review exists.
           edycjaPrzegladu = false //nie ma istniejącego przegladu - formularz nowego przegladu
           allParams = null

           if (Global.listaKampanii.count() > 0) {
               //pierwsza kampania bieżącego modułu; brak takiej kampanii kończy budowanie formularza wyjątkiem
               var listaKampanii = Global.listaKampanii.first { kampania -> kampania.moduleid == Global.moduleid }

               // The campaign name is shown as a disabled button, and its review type becomes
               // kampaniaid.
               val nazwaKampanii = if (listaKampanii != null) FormElementButton.createInstance()
                   .setTitle(listaKampanii.nazwa).setValue(listaKampanii.nazwa).setEnabled(false)
               else null

               if (nazwaKampanii != null) {
                   //zapis id rodzaju kampanii
                   kampaniaid = listaKampanii.przegladyrodzajid.toString()
                   formItems.add(nazwaKampanii)
               }

               if(Global.moduleid == 1) //id modułu dla wykazu przystankow
               {
                   uszkodzeniaElement = PrepareWykazPrzystankowDamagesList(existingPrzystanekSurvey, listdataChecked, uszkodzeniaElement)

                   // Audit fields get orders 13 to 16 before the parameters are read sorted by
                   // paramorder, which puts them after lower-ordered fields; these calls must stay
                   // before the query below.
                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("wykazprzystankowprzeglady", 13, "redaktorw")
                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("wykazprzystankowprzeglady", 14, "dataw")
                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("wykazprzystankowprzeglady", 15, "redaktore")
                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("wykazprzystankowprzeglady", 16, "datae")
               }
               else if (Global.moduleid == 2) //id modułu dla przegladu drzew
               {
                   uszkodzeniaElement = PrepareDamagesList(existingSurvey, listdataChecked, uszkodzeniaElement)

                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("drzewaprzeglady", 13, "redaktorw")
                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("drzewaprzeglady", 14, "dataw")
                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("drzewaprzeglady", 15, "redaktore")
                   DodDatabase.getInstance(this).remoteConfigDao().setPrzegladyFieldsOrder("drzewaprzeglady", 16, "datae")
               }

               // Counter start; the campaign button is not counted, so the first parameter gets
               // position 2.
               positionZaproponujMiasto = 1

               if(Global.moduleid == 1) //id modułu dla wykazu przystankow
               {
                   // Sort key: a title containing "Zaproponuj miasto" gets 0, order 0 gets 3000,
                   // others their own order; orders 0, 5 and 13 end up as 5, 13, 0.
                   allParams = DodDatabase.getInstance(this).remoteConfigDao().getParamsforPrzystankiPrzeglady(Global.moduleid)
                       .sortedBy {
                           if(it.paramtitle.orEmpty().contains("Zaproponuj miasto"))
                           {
                               0
                           }
                           else if (it.paramorder == 0)
                               3000
                           else
                               it.paramorder
                       }
               }
               else if (Global.moduleid == 2) //id modułu dla przegladu drzew
               {
                   allParams = DodDatabase.getInstance(this).remoteConfigDao().getParamsforDrzewaPrzeglady()
                       .sortedBy {
                           if (it.paramorder == 0)
                               3000
                           else
                               it.paramorder
                       }
               }
           }

           // allParams stays null without campaigns, so only the tag view and the callback run.
           allParams?.forEach { param ->

               try {
                   // Values come from the stored review for this object, or are empty for a new
                   // review and for other modules.
                   val paramValue = if (Global.moduleid == 1) GetExistingPrzystanekSurveyParamValue(existingPrzystanekSurvey, param.paramhint) else if (Global.moduleid == 2) GetExistingSurveyParamValue(existingSurvey, param.paramhint) else null //wartość parametru istniejącego przeglądu lub null
                   Log.d("PRZEGLAD_PRZYSTANKOW", "" + param.paramhint + ": " + paramValue)

                   // The counter rises for every parameter, including types skipped below, so the
                   // damages picker's place counts all parameters.
                   positionZaproponujMiasto++

                   if(uszkodzeniaElement != null && IsModuleWithSurvey() &&  IsPositionForModule(positionZaproponujMiasto)) //element "Uszkodzenia" na pozycji przewidzianej dla modułu
                   {
                       // With fewer parameters than the module's position, the damages picker is
                       // never added.
                       formItems.add(uszkodzeniaElement)
                   }

                   param?.let { param ->
                       Log.d("PRZEGLAD_PRZYSTANKOW", "param.paramtype: " + param.paramtype)
                       Log.d("PRZEGLAD_PRZYSTANKOW", "param.paramdisabled: " + param.paramdisabled)
                       Log.d("PRZEGLAD_PRZYSTANKOW", "param.paramvisible: " + param.paramvisible)

                       // Only date, text area, single-line and number types become elements; any
                       // other type is skipped.
                       var result: BaseFormElement? = when(param.paramtype) {
                           "FormElementPickerDate" -> FormElementPickerDate.createInstance().setValue(PrepareDateValue(param.paramhint, paramValue, existingSurvey)).setDateFormat(GetDateFormat(param.paramhint))
                           "FormElementTextArea" -> FormElementTextArea.createInstance().setValue(paramValue)
                           "FormElementTextSingleLine" -> FormElementTextSingleLine.createInstance().setValue(paramValue)
                           "FormElementTextNumber" -> FormElementTextNumber.createInstance().setType(1).setValue(paramValue)
                           else -> null
                       }

                       result?.apply {
                           setTitle(param.paramtitle)
                           setTag(param.dziennikobjazduparametryid)
                           setEnabled(param.paramdisabled)
                           setRequired(param.paramrequired)
                           setPosition(positionZaproponujMiasto) //pozycja elementu w formularzu
                           setFieldName(param.paramhint) //nazwa pola formularza
                           Log.d("TEST_POPRAWNOSCI", "fieldName: " + fieldName)

                           if(!param.paramdisabled)
                               Log.d("param.paramdisabled_Syr", "" + title + ": " + value)

                           Log.d("PARAM_VALUE", "" + title + ": " + value)
                           formItems.add(this)
                       }
                   }
               }
               catch (e: Exception) {
                   Log.e("PRZEGLADY_ERROR", "error: " + e)
               }
               finally {
                   Log.e("TAG2", "Finito")
               }
           }

           // A failure on one parameter skips only that parameter, while a failure before this
           // line leaves the review form unbuilt.
           formBuilder.addFormElements(formItems)
       }
       catch (ex: Exception)
       {
           Log.e("BuildSurveyForm","Error in BuildSurveyForm: " + ex)
       }

        // The tags are shown even when building failed, holding whatever damages were collected.
        mTagView!!.visibility = View.VISIBLE;
        mTagView!!.setTags(listdataChecked)

        // The adapter must be a FormAdapter or this cast throws.
        myCallback((recyclerView.adapter as FormAdapter).getViewByPosition(0).toString())
    }

    /**
     * Default text for a date field by hint: "dataprzegladurealizacja" takes the existing review's
     * date or today as yyyy-MM-dd, "datakolejnegoprzegladu" the existing review's value or "", and
     * "dataw" or "datae" the current time with seconds. Any other hint returns the given value
     * passed through String.format, which leaves text without % unchanged, or "" when it is null.
     */
    private fun PrepareDateValue(param: String?, value: String?, existingSurvey: DrzewaPrzeglady?): String
    {
        val dateFormatWithTime = "yyyy-MM-dd HH:mm:ss"
        val dateFormat = "yyyy-MM-dd"

        val formatterWithTime = DateTimeFormatter.ofPattern(dateFormatWithTime)
        val formatter = DateTimeFormatter.ofPattern(dateFormat)

        val current = LocalDateTime.now()

        var paramValue = ""

        when(param)
        {
            "dataprzegladurealizacja" -> paramValue = if (existingSurvey != null) existingSurvey.dataprzegladurealizacja.toString() else current.format(formatter)
            "datakolejnegoprzegladu" -> if (existingSurvey != null) paramValue = existingSurvey.datakolejnegoprzegladu.toString()
            "dataw" -> paramValue = current.format(formatterWithTime)
            "datae" -> paramValue = current.format(formatterWithTime)
            else -> paramValue = value?.format(formatterWithTime) ?: ""
        }

        return paramValue
    }

    /**
     * Date-only pattern for the two review-date hints; every other hint, null included, uses the
     * pattern with time.
     */
    private fun GetDateFormat(param: String?): String
    {
        val dateFormatWithTime = "yyyy-MM-dd HH:mm:ss"
        val dateFormat = "yyyy-MM-dd"

        var paramValue = dateFormatWithTime

        when(param)
        {
            "dataprzegladurealizacja" -> paramValue = dateFormat
            "datakolejnegoprzegladu" -> paramValue = dateFormat
            "dataw" -> paramValue = dateFormatWithTime
            "datae" -> paramValue = dateFormatWithTime
        }

        return paramValue
    }

    /**
     * Reads the field named by the hint from the stored tree review; with no review or an unknown
     * hint the result is "". Any call with a review present also marks the form as editing an
     * existing review.
     */
    private fun GetExistingSurveyParamValue(existingSurvey: DrzewaPrzeglady?, paramhint: String?): String
    {
        var result: String? = ""

        existingSurvey?.apply {
           edycjaPrzegladu = true

           when(paramhint)
           {
               "obwod5" -> result = obwod5.toString()
               "obwod130" -> result = obwod130.toString()
               "procentposuszu" -> result = procentposuszu.toString()
               "procentwyprochnienia" -> result = procentwyprochnienia.toString()
               "uwagi" -> result = uwagi
               "zaleceniadod" -> result = zaleceniadod
               "drzewaprzegladyid" -> result = drzewaprzegladyid
               "datakolejnegoprzegladu" -> result = datakolejnegoprzegladu
               "dataprzegladurealizacja" -> result = dataprzegladurealizacja
           }
       }

        return result ?: ""
    }

    /**
     * Builds the multi-choice damages picker for trees from each damage parameter's "vals" list;
     * when there are several damage parameters, the last multi-picker built is returned. For an
     * existing review, the tree's damages stored in Global.listaUszkodzen are added to
     * selectedDamagesList and uszkodzeniaChecked. A stored damage id with no label in the options
     * ends up as "", because org.json drops a key put with a null value.
     */
    @Throws(JSONException::class)
    private fun PrepareDamagesList(
        existingSurvey: DrzewaPrzeglady?,
        selectedDamagesList: ArrayList<String>,
        uszkodzeniaElement: BaseFormElement?
    ): BaseFormElement? {
        var uszkodzeniaElement1 = uszkodzeniaElement

        val params = DodDatabase.getInstance(this).remoteConfigDao().getParamsforDrzewaUszkodzenie().sortedBy { it.paramorder }
        params.forEach { param ->
            val allDamagesList = ArrayList<String>()
            mapjson.clear()
            // mapjson is rebuilt from this parameter alone, so the label lookup below uses only
            // its options.
            val jo = JSONObject(param.paramvalue)
            val jsonArray = jo.optJSONArray("vals")
            val arrayLength = jsonArray.length()
            var jsonvals: JSONObject
            var i = 0
            while (i < arrayLength) {
                jsonvals = jsonArray.optJSONObject(i)
                mapjson.put(jsonvals.optString("id"), jsonvals.optString("val"))
                allDamagesList.add(jsonvals.optString("val"))
                i++
            }

            // Stored damages are looked up only when a review exists, matched by tree id and
            // review id.
            var istniejaceUszkodzenia: List<DrzewaUszkodzenia>? = null
            existingSurvey?.let { _ ->
                istniejaceUszkodzenia = Global.listaUszkodzen.filter {
                    (it.drzewaid == drzewaid) && (it.drzewaprzegladyid == existingSurvey.drzewaprzegladyid)
                }
            }
            istniejaceUszkodzenia?.forEach {
                val json = JSONObject()
                json.put("key",it.drzewauszkodzenieid)
                json.put("val", mapjson[it.drzewauszkodzenieid])
                selectedDamagesList.add(json.optString("val"))
                uszkodzeniaChecked[json.optString("key")] = json.optString("val")

            }

            when(param.paramtype) {
                "FormElementPickerMulti" -> {
                    param.dziennikobjazduparametryid
                    uszkodzeniaElement1 = FormElementPickerMulti.createInstance()
                        .setTitle(param.paramtitle)
                        .setOptions(allDamagesList)
                        .setOptionsSelected(selectedDamagesList)
                        .setTag(uszkodzeniaTag)
                        .setSurveyTitle("Dodaj/edytuj uszkodzenia")
                        .setPickerTitle(param.paramtitle)
                        .setNegativeText("Anuluj")
                        .setEnabled(param.paramdisabled)
                }
            }
        }
        return uszkodzeniaElement1
    }

    /**
     * Bus stop counterpart of PrepareDamagesList, reading damage parameters of group 20. Stored
     * damages are matched by przegladid, which CreateWykazPrzystankuPrzegladID has just set to the
     * existing review's id. The same empty-label rule applies to ids missing from the options.
     */
    @Throws(JSONException::class)
    private fun PrepareWykazPrzystankowDamagesList(
        existingSurvey: WykazPrzystankowPrzeglady?,
        selectedDamagesList: ArrayList<String>,
        uszkodzeniaElement: BaseFormElement?,
    ): BaseFormElement? {
        var uszkodzeniaElement1 = uszkodzeniaElement

        val params = DodDatabase.getInstance(this).remoteConfigDao().getParamsListForWykazPrzystankowUszkodzenie(20).sortedBy { it.paramorder }
        params.forEach { param ->
            val allDamagesList = ArrayList<String>()
            mapjson.clear()
            val jo = JSONObject(param.paramvalue)
            val jsonArray = jo.optJSONArray("vals")
            val arrayLength = jsonArray.length()
            var jsonvals: JSONObject
            var i = 0
            while (i < arrayLength) {
                jsonvals = jsonArray.optJSONObject(i)
                mapjson.put(jsonvals.optString("id"), jsonvals.optString("val"))
                allDamagesList.add(jsonvals.optString("val"))
                i++
            }

            var istniejaceUszkodzenia: List<WykazPrzystankowDiagnostyka>? = null
            existingSurvey?.let { _ ->
                istniejaceUszkodzenia = Global.listaWykazPrzystankowDiagnostyka.filter {
                    (it.wykazprzystankowprzegladyid == przegladid)
                }
            }
            istniejaceUszkodzenia?.forEach {
                val json = JSONObject()
                json.put("key",it.wykazprzystankowdiagnostykausterkiid)
                json.put("val", mapjson[it.wykazprzystankowdiagnostykausterkiid])
                selectedDamagesList.add(json.optString("val"))
                uszkodzeniaChecked[json.optString("key")] = json.optString("val")

            }

            when(param.paramtype) {
                "FormElementPickerMulti" -> {
                    param.dziennikobjazduparametryid
                    uszkodzeniaElement1 = FormElementPickerMulti.createInstance()
                        .setTitle(param.paramtitle)
                        .setOptions(allDamagesList)
                        .setOptionsSelected(selectedDamagesList)
                        .setTag(uszkodzeniaTag)
                        .setSurveyTitle("Dodaj/edytuj uszkodzenia")
                        .setPickerTitle(param.paramtitle)
                        .setNegativeText("Anuluj")
                        .setEnabled(param.paramdisabled)
                }
            }
        }
        return uszkodzeniaElement1
    }
    /**
     * A non-empty przegladid is kept, so a new tree review keeps its UUID across tab switches
     * until the screen is recreated.
     */
    private fun CreateDrzewaPrzegladID(existingSurvey: DrzewaPrzeglady?) {
        if (przegladid == "") {
            przegladid = if (existingSurvey != null) {
                existingSurvey.drzewaprzegladyid
            } else {
                UUID.randomUUID().toString()
            }
        }
    }

    /**
     * Takes the stored review's id when one exists; otherwise it draws a new UUID on every call,
     * so each rebuild of a new bus stop review gets a different id.
     */
    private fun CreateWykazPrzystankuPrzegladID(existingSurvey: WykazPrzystankowPrzeglady?) {
        if (existingSurvey != null) {
            przegladid = existingSurvey.wykazprzystankowprzegladyid
            Log.d("wykazprzystankowprzegladid", "11: "+przegladid)
        } else {
            przegladid = UUID.randomUUID().toString()
            Log.d("wykazprzystankowprzegladid", "22: "+przegladid)
        }
    }

    /**
     * Maps a hint to a field of the stored bus stop review; the "drzewaprzegladyid" hint returns
     * the stop review's id. Unknown hints give "", and null hints or no review give "". A review
     * being present marks the form as editing.
     */
    private fun GetExistingPrzystanekSurveyParamValue(
        existingSurvey: WykazPrzystankowPrzeglady?,
        paramhint: String?
    ): String? {
        var paramvalue:String? = ""
        existingSurvey?.let {
            edycjaPrzegladu = true
            paramhint?.let { ph ->
                (when (ph) {
                    "dataprzegladuplanowana" -> it.dataprzegladuplanowana
                    "dataprzegladurealizacja" -> it.dataprzegladurealizacja
                    "uwagi" -> it.uwagi
                    "drzewaprzegladyid" -> it.wykazprzystankowprzegladyid
                    else -> ""
                }).also { pv ->
                    paramvalue = pv

                }
            }
        }
        return paramvalue
    }

    /**
     * First in-memory review of the current tree, or null; Create and damage lookups depend on
     * this match.
     */
    private fun GetExistingSurvey(): DrzewaPrzeglady? {
        return Global.listaPrzegladow.firstOrNull { it.drzewaid == drzewaid }
    }

    /**
     * First in-memory review of the current bus stop, or null.
     */
    private fun GetExistingPrzystanekSurvey(): WykazPrzystankowPrzeglady? {
        return Global.listaPrzegladowPrzystankow.firstOrNull { it.wykazprzystankowid == wykazprzystankowid }
    }

    /**
     * Builds the object form from the stored module JSON, preferring the edited row over the
     * original data, with parameters sorted by id. Along the way it sets the switch from
     * "zatwierdzony", testPersistParentId, obiectId and the module's object id. Each supported
     * parameter type becomes an element, and for modules 1 and 2 its value can be taken from
     * drzewo or przystanek. An error before the loop ends leaves the form unbuilt, but the
     * callback still receives the adapter's view at position 1.
     */
    private fun buildDynamicForm(
        moduleid: Int,
        formBuilder: FormBuilder,
        myCallback: (String) -> Unit
    ) {
        try {
            mTagView = findViewById(R.id.tagcontainerLayout)
            mTagView!!.visibility = View.GONE
            var moduledata = ""
            moduledata =
                if (DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null
                ) {
                    DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                } else {
                    // The original data is read by the numeric event id; a missing row throws at
                    // the !! and is caught below.
                    DodDatabase.getInstance(this).modulesDao().getModuleDataById(
                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt()
                    )!!
                }
            // Sorting by parameter id also decides the picker order, so a tree type's selection is
            // known before the genus options are built when its id is lower.
            val params =
                DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
                    .sortedBy { it.dziennikobjazduparametryid }

            recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
                // Views of type 1 are not kept in the recycled pool.
                recycledViewPool.setMaxRecycledViews(1, 0)
                setHasFixedSize(true)
                layoutManager = viewManager
            }

            parametryDoZapamietania.clear()
            val listdataChecked = ArrayList<String>()

            try {
                val moduleJson: org.json.JSONObject = org.json.JSONObject(moduledata)
                // optBoolean gives false when "zatwierdzony" is missing or not boolean.
                val isprzegladchecked = moduleJson.optBoolean("zatwierdzony")
                val switch = findViewById<SwitchCompat>(R.id.przeglad_switch)
                switch.isChecked = isprzegladchecked
                testPersistParentId = moduleJson.optString("geofixid")
            } catch (e: JSONException) {
                Log.e("TAG2", "error: $e")
            }
            val formItems: ArrayList<BaseFormElement> = ArrayList()
            val position = 0

            // Reads the id of the edited object from the module data
            params.forEach {
                // obiectId is read again for every parameter, with the same result each time; when
                // the key named by getParamhintForId is missing, getString throws and the whole
                // form is skipped.
                if (DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null
                ) {
                    val moduledatasingle = DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                    obiectId = JSONObject(moduledatasingle).getString(
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .getParamhintForId(moduleid)
                    )
                } else {
                    val moduledatasingle = DodDatabase.getInstance(this).modulesDao()
                        .getModuleDataById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())
                    obiectId = JSONObject(moduledatasingle).getString(
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .getParamhintForId(moduleid)
                    )
                    val moduleJson = JSONObject(moduledatasingle)
                    try {
                        moduleJson.optString("utrzymaniedrogzleceniaid")
                    } catch (e: JSONException) {
                        Log.e("TAG3", "error: $e")
                    }
                }
            }
            // The module's object id is set only from a non-empty obiectId, and it gates
            // zapamietajWyborUzytkownika and the review lookups.
            if (moduleid == 1 && obiectId != "") {
                wykazprzystankowid = obiectId
            }
            if (moduleid == 2 && obiectId != "") {
                drzewaid = obiectId
            }

            params.forEach { param ->
                try {
                    // Raw stored value for the parameter's paramoptions key; optString gives ""
                    // when it is missing and "null" for a JSON null.
                    var value2check = ""
                    var moduledatasingle = ""
                    moduledatasingle =
                        if (DodDatabase.getInstance(this)
                                .editedDataDao()
                                .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null
                        ) {
                            DodDatabase.getInstance(this)
                                .editedDataDao()
                                .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                        } else {
                            DodDatabase.getInstance(this).modulesDao()
                                .getModuleDataById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())!!
                        }
                    try {
                        val moduleJson: org.json.JSONObject =
                            org.json.JSONObject(moduledatasingle)
                        try {
                            value2check = moduleJson.optString(param.paramoptions)
                        } catch (e: JSONException) {
                            Log.e("TAG3", "error: $e")
                        }
                    } catch (e: JSONException) {
                        Log.e("TAG4", "error: $e")
                    }
                    // Options and their id/label records for single pickers, empty lists for other
                    // types.
                    val itemsListPair = PrepareItemsList(param)
                    val itemsList = itemsListPair.first
                    val rodzajItemList = itemsListPair.second
                    var formelement: BaseFormElement? = null
                    val foreignKeyP = param.paramforeignkey
                    var value = value2check
                    // When the lookup fails, for example a tree id missing from its list, the raw
                    // stored value stays.
                    try {
                        value = GetParamValue(param, value2check, itemsList)
                    } catch (e: Exception) {
                        Log.e("PARAMSSS", "error_value: $value")
                    }
                    formelement = when (param.paramtype) {
                        "FormElementTextEmail" -> {
                            // For email fields the stored value is set as the hint, not as the
                            // value.
                            FormElementTextEmail.createInstance().setHint(value)
                        }

                        "FormElementPickerSingle" -> {
                            // The picker gets the index computed by GetParamValue for this same
                            // parameter.
                            FormElementPickerSingle.createInstance().setOptions(itemsList)
                                .setSelected(indexvaluechecked).setOptionsSelected(listdataChecked)
                                .setPickerTitle(param.paramtitle).setForeignKey(foreignKeyP)
                                .setPosition(position).setRodzajItemList(rodzajItemList)
                                .setFieldName(param.paramhint).setValue(value)
                        }

                        "FormElementTextPhone" -> {
                            FormElementTextPhone.createInstance().setValue(value)
                        }

                        "FormElementPickerDate" -> {
                            FormElementPickerDate.createInstance().setValue(
                                PrepareDateValue(param.paramhint, value, null)
                            ).setDateFormat(GetDateFormat(param.paramhint))
                        }

                        "FormElementTextPassword" -> {
                            // Password, single-line and multi-line fields show the raw stored
                            // text, not a looked-up label.
                            FormElementTextPassword.createInstance().setValue(value2check)
                        }

                        "FormElementTextArea" -> {
                            FormElementTextArea.createInstance().setValue(value)
                        }

                        "FormElementSwitch" -> {
                            // Switches get no value here; only a stored "true" sets one below.
                            FormElementSwitch.createInstance()
                                .setSwitchTexts(
                                    getString(R.string.positive_text),
                                    getString(R.string.negative_text)
                                )
                        }

                        "FormElementTextSingleLine" -> {
                            FormElementTextSingleLine.createInstance().setValue(value2check)
                        }


                        "FormElementTextMultiLine" -> {
                            FormElementTextMultiLine.createInstance().setValue(value2check)
                        }

                        "FormElementTextNumber" -> {
                            // Stored scaled numbers are divided by the factor for display, for
                            // example "250" with factor 100 shows "2.5", which onClickSaveData
                            // multiplies back.
                            if (param.factor != null && param.factor!!.toInt() != 0) {
                                if (param.factor!!.toInt() != 1) {
                                    value2check =
                                        (value2check.replace(",", ".").toDouble() / param.factor!!.toInt()).toString()
                                }
                            }
                            FormElementTextNumber.createInstance().setValue(value2check)
                        }

                        else -> null
                    }
                    if (formelement != null) {
                        // Only parameters that produced an element are remembered for
                        // zapamietajWyborUzytkownika.
                        parametryDoZapamietania.add(param.dziennikobjazduparametryid)

                        when (moduleid) {
                            // For bus stops the value comes from przystanek once it holds copied
                            // data; the element whose hint is wykazprzystankowid updates
                            // wykazprzystankowid.
                            1 -> {
                                formelement.setValue(
                                    SetValue4Przystanek(
                                        przystanek.wykazprzystankowid,
                                        param,
                                        value
                                    )
                                )
                                val tablename = param.tablename
                                if (tablename.equals("wykazprzystankow") && param.paramhint.equals("wykazprzystankowid"))
                                    wykazprzystankowid = formelement.value
                            }

                            // Same rule for trees, with the drzewaid element updating drzewaid.
                            2 -> {
                                formelement.setValue(SetValue4Drzewo(drzewo.drzewaid, param, value))
                                val tablename = param.tablename
                                if (tablename.equals("drzewa") && param.paramhint.equals("drzewaid"))
                                    drzewaid = formelement.value
                            }
                        }
                        // A stored "true" is shown as the positive_text string, which the boolean
                        // save rule turns back into "true".
                        if (value == "true")
                            formelement.setValue(this.getString(R.string.positive_text))
                        formelement.apply {
                            title = param.paramtitle
                            tag = param.dziennikobjazduparametryid
                            if (!param.paramdisabled)
                                Log.d("param.paramdisabled_Dyn", "${this.title}: ${this.value}")
                            enabled = param.paramdisabled
                            isRequired = param.paramrequired
                            fieldName = param.paramhint
                        }
                        formItems.add(formelement)
                    }
                } catch (ex: Exception) {
                    Log.e("PRZYSTANKI_2", "ex: $ex")
                }
            }
            Log.d("PRZYSTANKI", "Na koniec")
            // All elements are added in one call after the loop; a parameter that threw is missing
            // from the form.
            formBuilder.addFormElements(formItems)
            mTagView!!.visibility = View.VISIBLE
            mTagView!!.tags = listdataChecked
        } catch (ex: Exception) {
            Log.e("PRZYSTANKI", "ex: $ex")
        }

        val modulesAdapterView4 =
            ((this.recyclerView.adapter) as FormAdapter).getViewByPosition(1)
        myCallback("$modulesAdapterView4")
    }

    //region picklists
    // Builds the picker entries of a single-choice parameter of the current module from its stored values
    private fun PrepareItemsList(param: Params): Pair<ArrayList<String>, ArrayList<TextViewItem>> {
        // Returns the option labels shown in the picker and the id/label records behind them; both
        // are empty unless the parameter is a single picker of the current module.
        var itemsList = ArrayList<String>()
        var rodzajList = ArrayList<TextViewItem>()

        if (param.paramtype == "FormElementPickerSingle" && param.dziennikobjazdusterkirodzajeid!=null && param.dziennikobjazdusterkirodzajeid == (Global.moduleid)) {
            var isdrzewatyp = param.paramhint.equals("drzewatyp", false)
            var isdrzewarodzaj = param.paramhint.equals("drzewarodzaj", false)
            var isdrzewagatunek = param.paramhint.equals("drzewagatunek", false)

            var params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(param.dziennikobjazduparametryid)
            // The tree list that matches the hint is rebuilt from scratch for this parameter.
            if(isdrzewatyp!!) drzewoTypList = ArrayList<DrzewaTyp>()
            if(isdrzewarodzaj!!) drzewoRodzajList = ArrayList<DrzewaRodzaj>()
            if(isdrzewagatunek!!) drzewoGatunekList = ArrayList<DrzewaGatunek>()
            for (paramvalue in params_values) {
                Log.d("paramvalue", "paramvalue: " + paramvalue)
                var paramJson = JSONObject(paramvalue)
                val paramArray = paramJson.optJSONArray("vals")
                val alen = paramArray.length()

                // Each "vals" entry has an id and a label; foreignid is optional here and stays ""
                // when reading it throws.
                for (i in 0..alen - 1) {
                    var jsonvals = paramArray.optJSONObject(i)
                    var id = jsonvals.getString("id")
                    var foreignid = ""
                    var foreignkey = ""
                    if (param.paramforeignkey != null && param.paramforeignkey != "") {
                        foreignkey = param.paramforeignkey!!
                    }
                    try
                    {
                        foreignid = jsonvals.getString("foreignid")
                    }
                    catch (ex: Exception)
                    {
                        println(ex.localizedMessage)
                    }

                    if(isdrzewatyp!!)
                    {
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        itemsList.add((jsonvals.getString("val")))
                        drzewoTypList!!.add(DrzewaTyp(jsonvals.getString("id"), jsonvals.getString("val")))
                    }
                    else if(isdrzewarodzaj!!)
                    {
                        // Genus labels are offered only for the selected type when its id is not
                        // ""; otherwise all are offered. rodzajList and drzewoRodzajList still
                        // hold every entry, so the change listener can find any genus.
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        // Only entries belonging to the selected type are offered
                        if(selectedDrzewaTyp != null && selectedDrzewaTyp!!.drzewaTypId !="")
                        {
                            // While a type is selected each entry needs a foreignid key; without
                            // it getString throws and buildDynamicForm skips the parameter.
                            if(jsonvals.getString("foreignid") != null && jsonvals.getString("foreignid") != "")
                            {
                                if(jsonvals.getString("foreignid") == selectedDrzewaTyp!!.drzewaTypId )
                                {
                                    itemsList.add(jsonvals.getString("val"))
                                }
                            }
                        }
                        else{
                            itemsList.add(jsonvals.getString("val"))
                        }
                        rodzajList.add(TextViewItem(id, jsonvals.getString("val"), foreignid, foreignkey))
                        drzewoRodzajList!!.add(DrzewaRodzaj(jsonvals.getString("id"), jsonvals.getString("val"), foreignid!!))
                    }
                    else if(isdrzewagatunek!!)
                    {
                        // Species follow the same rule against the selected genus.
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        // Only entries belonging to the selected genus are offered
                        if(selectedDrzewaRodzaj != null && selectedDrzewaRodzaj!!.drzewaRodzajId !="")
                        {
                            if(jsonvals.getString("foreignid") != null && jsonvals.getString("foreignid") != "")
                            {
                                if(jsonvals.getString("foreignid") == selectedDrzewaRodzaj!!.drzewaRodzajId )
                                {
                                    itemsList.add(jsonvals.getString("val"))
                                }
                            }
                        }
                        else{
                            itemsList.add(jsonvals.getString("val"))
                        }
                        rodzajList.add(TextViewItem(id, jsonvals.getString("val"), foreignid, foreignkey))
                        // Each species also records the genus id selected at the time the list was
                        // built.
                        drzewoGatunekList!!.add(DrzewaGatunek(jsonvals.getString("id"), jsonvals.getString("val"), foreignid!!, selectedDrzewaRodzaj!!.drzewaRodzajId))
                    }
                    else {
                        // Other pickers offer every label; mapjson is added to, not cleared, so
                        // ids from earlier pickers stay available.
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        itemsList.add((jsonvals.getString("val")))
                        rodzajList.add(TextViewItem(id, jsonvals.getString("val"), foreignid, foreignkey))
                    }
                }

            }

        }
        return Pair(itemsList,rodzajList)

    }

    // Maps a stored id to the matching picker entry text
    private fun GetParamValue(param: Params, value : String,itemsList: ArrayList<String>): String{
        var value2check = value
        // Only single pickers of the current module with options are translated; other values come
        // back unchanged.
        if (param.paramtype == "FormElementPickerSingle" && param.dziennikobjazdusterkirodzajeid!=null && param.dziennikobjazdusterkirodzajeid == (Global.moduleid))
        {
            if(itemsList.size > 0) {
                Log.d("PARAMSSS", "inside GetParamValue")
                // The selection index starts at -1, so a stored "null" or blank value leaves the
                // picker without a selection.
                indexvaluechecked = -1
                if(value2check == "null") return value2check
                if(value2check.trim() == "")  return value2check
                // The stored type id selects the type, which later filters the genus options; an
                // id that is not in the list makes the cast throw, and the caller keeps the raw
                // value.
                if(param.paramhint.equals("drzewatyp", false) && drzewoTypList!!.size > 0)
                {
                    if(drzewoTypList!!.size > 0) {
                        var drzewaTyp = drzewoTypList!!.find { it.drzewaTypId == value2check } as DrzewaTyp
                        selectedDrzewaTyp = drzewaTyp
                        if (drzewaTyp != null) {
                            valuechecked = drzewaTyp.opis!!
                        }
                    }
                }
                else if(param.paramhint.equals("drzewarodzaj", false) && drzewoTypList!!.size > 0 && drzewoRodzajList!!.size > 0)
                {
                    var drzewaRodzaj =
                        drzewoRodzajList!!.find { it.drzewaRodzajId == value2check } as DrzewaRodzaj
                    selectedDrzewaRodzaj = drzewaRodzaj
                    if (drzewaRodzaj != null) {
                        valuechecked = drzewaRodzaj.opis!!
                    }
                }
                else if(param.paramhint.equals("drzewagatunek", false) && drzewoTypList!!.size > 0 && drzewoGatunekList!!.size > 0)
                {
                    var drzewaGatunek = drzewoGatunekList!!.find { it.drzewaGatunekId == value2check } as DrzewaGatunek
                    selectedDrzewaGatunek = drzewaGatunek
                    if (drzewaGatunek != null) {
                        valuechecked = drzewaGatunek.opis!!
                    }
                }
                else
                {
                    // Other pickers translate the id with mapjson, which holds this picker's
                    // options and those of earlier ones.
                    if(mapjson!!.containsKey(value2check)) {
                        valuechecked = mapjson!!.getValue(value2check)
                    }
                }
                // The label is returned only when it is among the offered options; for example id
                // 7 labelled A with options B and A gives index 1 and returns A.
                if (valuechecked != "") {
                    indexvaluechecked = itemsList.indexOf(valuechecked)
                    if (indexvaluechecked >= 0) {
                        value2check = itemsList!!.get(indexvaluechecked)!!
                    }
                }
            }

        }
        return value2check
    }

    // Returns the tree attribute selected by the parameter hint, or the given value
    private fun SetValue4Drzewo(drzewaid: String,param: Params,value : String): String
    {
        // Copied tree fields replace the stored value only after zapamietajWyborUzytkownika has
        // set a real drzewaid; an unset field turns into the text "null" through toString.
        if(drzewo!!.drzewaid != "null") {
            if (param.paramhint.equals("drzewatyp", false)) {
                return drzewo!!.typ.toString()
            }
            else if (param.paramhint.equals("drzewarodzaj", false)) {
                return drzewo!!.rodzaj.toString()
            }
            else if (param.paramhint.equals("drzewagatunek", false)) {
                return drzewo!!.gatunek.toString()
            }
            else if (param.paramhint.equals("drzewastatus", false)) {
                return drzewo!!.status.toString()
            }
            else if (param.paramhint.equals("drzewastan", false)) {
                return drzewo!!.stan.toString()
            }
            else if (param.paramhint.equals("drzewapozycja", false)) {
                return drzewo!!.pozycja.toString()
            }
            else if (param.paramhint.equals("drzewawskrajni", false)) {
                return drzewo!!.czyWSkrajni.toString()
            }
            else if (param.paramhint.equals("przynaleznoscdodw", false)) {
                return drzewo!!.przynaleznoscDoZarzadcy.toString()
            }
            else if (param.paramhint.equals("wpasie", false)) {
                return drzewo!!.wPasie.toString()
            }
            else if (param.paramhint.equals("skrajniapozioma", false)) {
                return drzewo!!.skrajniaPozioma.toString()
            }
            else if (param.paramhint.equals("skrajniapionowa", false)) {
                return drzewo!!.skrajniaPionowa.toString()
            }
            else if (param.paramhint.equals("nrjezdni", false)) {
                return drzewo!!.nrJezdni.toString()
            }
            else if (param.paramhint.equals("wiek", false)) {
                return drzewo!!.wiek.toString()
            }
            else if (param.paramhint.equals("skrajniapozioma", false)) {
                return drzewo!!.skrajniaPozioma.toString()
            }
            else if (param.paramhint.equals("skrajniapionowa", false)) {
                return drzewo!!.skrajniaPionowa.toString()
            }
            else if (param.paramhint.equals("nrjezdni", false)) {
                return drzewo!!.nrJezdni.toString()
            }
            else if (param.paramhint.equals("wiek", false)) {
                return drzewo!!.wiek.toString()
            }
        }
        // Hints with no branch, and the placeholder case, return the value given.
        return value
    }

    // Returns the bus stop attribute selected by the parameter hint, or the given value
    private fun SetValue4Przystanek(wykazprzystankowid: String,param: Params,value : String): String
    {
        // Copied bus stop fields replace the stored value only after zapamietajWyborUzytkownika
        // has set a real id; unset fields become "null" through toString.
        if(przystanek!!.wykazprzystankowid != "null") {
            if (param.paramhint.equals("nrpprzystanku", false)) {
                return przystanek!!.nrpprzystanku.toString()
            }
            else if (param.paramhint.equals("nazwaprzystanku", false)) {
                return przystanek!!.nazwaprzystanku.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowtypid", false)) {
                return przystanek!!.wykazprzystankowtypid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowzatokaid", false)) {
                return przystanek!!.wykazprzystankowzatokaid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowwiataid", false)) {
                return przystanek!!.wykazprzystankowwiataid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowznakid", false)) {
                return przystanek!!.wykazprzystankowznakid.toString()
            }
            else if (param.paramhint.equals("miejscowosc", false)) {
                return przystanek!!.miejscowosc.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowznakpoziomyid", false)) {
                return przystanek!!.wykazprzystankowznakpoziomyid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowkoszid", false)) {
                return przystanek!!.wykazprzystankowkoszid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowszkolnyid", false)) {
                return przystanek!!.wykazprzystankowszkolnyid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowpowrotid", false)) {
                return przystanek!!.wykazprzystankowpowrotid.toString()
            }
            else if (param.paramhint.equals("wpasieid", false)) {
                return przystanek!!.wpasieid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowniepelnosprawnyid", false)) {
                return przystanek!!.wykazprzystankowniepelnosprawnyid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowpasprowadzacyid", false)) {
                return przystanek!!.wykazprzystankowpasprowadzacyid.toString()
            }
        }

        // Hints with no branch, and the placeholder case, return the value given.
        return value
    }
    //endregion
    override fun onDismiss(dialog: DialogInterface?) {
        // Called for dialogs that use this activity as their dismiss listener; it calls
        // setAllEnabled(true) on the R.id.theParams scroll view.
        Log.d(tAG, "onDismiss")
        val view = findViewById<ScrollView>(R.id.theParams)
        view.setAllEnabled(true)
    }

    /**
     * Drops click subscriptions while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        clickDisposable.clear()

    }

    /**
     * Stores the photo file, module id, event id, switch state and both counters so onCreate can
     * restore them. It also saves pending edits through onClickSaveDataJustSave before the
     * activity may be destroyed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (photoFile != null) {
            outState.putSerializable(KEY_PHOTO_FILE_TO_PERSIST, photoFile)
        }

        outState.putInt(KEY_MODULE_TO_PERSIST, Global.moduleid)
        outState.putInt(NewDodMapActivity.KEY_SELECTED_MODULE_ID, Global.moduleid)
        outState.putString(EventEditActivity.KEY_EDIT_EVENT_ID,
                intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
        )
        outState.putBoolean(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)

        onClickSaveDataJustSave(Global.moduleid,mFormBuilder)

        // The counter texts are read from the buttons as shown and restored by onCreate.
        outState.putString("photo_count",
                findViewById<Button>(R.id.tak_photo_ind).text.toString())
        outState.putString("sketch_count",
                findViewById<Button>(R.id.tak_note_ind).text.toString())
    }

    // Launches the camera, gallery picker and sketch board, and stores their results as photo
    // rows.

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code is handled independently, and only the matching block runs.
        super.onActivityResult(requestCode, resultCode, data)

        // The gallery picker's files are read from Global fototosend, not from the result intent.
        if (REQUEST_IMAGE_PICK == requestCode) {
            when (resultCode) {
                Activity.RESULT_CANCELED ->{
                    fototosend = null
                }
                Activity.RESULT_OK ->{
                    // Photos are attached to the geofix id for GPSRoutes, otherwise to the module
                    // data's original id; on the review tab the review id replaces both.
                    val eventid = when {
                        NewDodMapActivity.moduleSelectedId == "GPSRoutes" ->
                            testPersistParentId!!
                        else ->
                            DodDatabase.getInstance(this).modulesDao()
                                    .getModulesDataOrigIdById(
                                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt()
                                    )!!
                    }
                    var eventxx = eventid
                    if (przegladyFormActive){
                        eventxx = przegladid
                    }
                    Log.d("przegladid", "eventid: $eventxx")
                    val jsonids = JSONObject()
                    // Every stored photo of that id is deleted first, so the picked set replaces
                    // it.
                    DodDatabase.getInstance(this).photosDao().deletePhoto(eventxx)
                    fototosend?.forEach{ fd ->
                        val fotoPath = fd.path
                        // Name and extension come from the last path segment: "/a/b/IMG_1.jpg"
                        // gives "IMG_1" and "jpg", while "x.tar.gz" gives "x" and "gz".
                        val fotoname = fotoPath.splitToSequence("/").last().splitToSequence(".").first()
                        val fotoex = fotoPath.splitToSequence("/").last().splitToSequence(".").last()
                        val photoTaken = fd.dateTaken
                        val fotox = PhotoToUpload(eventxx,fotoname,fotoex,fd.path,moduleid,"")
                        DodDatabase.getInstance(this).photosDao().insert(fotox)
                    }
                    // The counter shows how many photos are stored for that id; both branches run
                    // the same query.
                    findViewById<Button>(R.id.tak_photo_ind).text = when {
                        NewDodMapActivity.moduleSelectedId == "GPSRoutes" ->
                            DodDatabase.getInstance(this).photosDao().countPhotoById(eventxx)
                        else ->
                            DodDatabase.getInstance(this).photosDao().countPhotoById(eventxx)
                    }
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                    // The picked list is cleared so a later result does not insert it again.
                    fototosend = null
                }
            }
        }
        if (REQUEST_IMAGE_CAPTURE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A camera photo is attached to Global origeventid; when it is empty it is
                    // first set from the geofix id or the original id, and stays set for later
                    // photos.
                    if (photoFile != null) {
                        Log.d(tAG, "put photo to db ${photoFile!!.nameWithoutExtension} + ${photoFile!!.extension}")
                        val eventid = intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                        if (!origeventid.equals("")) {
                            origeventid
                        } else when {
                            NewDodMapActivity.moduleSelectedId == "GPSRoutes" ->
                                origeventid = testPersistParentId!!
                            else ->
                                origeventid = DodDatabase.getInstance(this).modulesDao()
                                        .getModulesDataOrigIdById(
                                            eventid!!.toInt()
                                        )!!
                        }
                        val fotox = PhotoToUpload(origeventid,photoFile!!.nameWithoutExtension,photoFile!!.extension,photoFile!!.path,moduleid,"")
                        DodDatabase.getInstance(this).photosDao().insert(fotox)
                    }
                    // The counter is refreshed from the database and the switch is restored from
                    // the launching intent.
                    findViewById<Button>(R.id.tak_photo_ind).text = DodDatabase.getInstance(this).photosDao().countPhotoById(origeventid!!)
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                    Log.d(tAG, "photo RESULT_OK")
                    findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked =
                            intent.getBooleanExtra(KEY_CHECKED, false)

                    // The null check only logs here, after the photo branch above.
                    if (photoFile == null) {
                        Log.e(tAG, "uh oh, file should not be null here :(")
                        return
                    }
                    Log.d(tAG, "absolutePath ${photoFile?.absolutePath}")
                }
                // A cancelled shot deletes the empty temp file and forgets it.
                Activity.RESULT_CANCELED -> {
                    Log.d(tAG, "photo RESULT_CANCELED $data")
                    photoFile?.let {
                        it.delete()
                        photoFile = null
                    }
                }
                else -> {
                    Log.d(tAG, "photo else resultCode $resultCode")
                }
            }
        }
        if (REQUEST_IMAGE_SKETCH == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Sketches are counted for obiectId under the module id of code "SKTCH"; the
                    // counter is shown when that count is not "0".
                    val sketchnumber = DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode("SKTCH")!!
                    val sketchtxt = DodDatabase.getInstance(this).photosDao().getSketchIfExist(obiectId,sketchnumber).size.toString()
                    if (sketchtxt != "0" && sketchtxt!= "") {
                        findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                    }
                    findViewById<Button>(R.id.tak_note_ind).text = sketchtxt
                }
                Activity.RESULT_CANCELED -> Log.d(tAG, "sketch RESULT_CANCELED $data")
            }
        }
    }

    override fun onBackPressed() {
        // An open fragment is closed first, and the activity stays.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments[0])
                    .commit()
        } else {
            overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
            // With a photo taken and no tracked edits, the edited row is deleted and the screen
            // closes with RESULT_CANCELED, carrying the photo file.
            if ((photoFile != null) && (editedparamsforcheck.size == 0)) {
                DodDatabase.getInstance(this).editedDataDao()
                        .deleteEntryById(
                            intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                            )
                val returnIntent = Intent()
                when {
                    photoFile == null -> Log.d(tAG, "no photo for this event")
                    else -> returnIntent.putExtra(
                            NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                            photoFile!!
                    )
                }
                returnIntent.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                returnIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleid)
                returnIntent.putExtra(
                        KEY_CHECKED,
                        findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked
                )
                returnIntent.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID,
                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                )

                setResult(Activity.RESULT_CANCELED, returnIntent)
                Global.afterSel.clear()
                finish()

            } else if (editedparamsforcheck.size >= 1) { // jeysli byly zmainy w modulach to zapytaj o zapisanie czy nie
                // With any tracked edits, including the [-1] entry left by a save, the user is
                // asked first. Yes deletes the photo file and its row, deletes the edited row when
                // the "ISNEW" extra is true (default true), and closes with RESULT_CANCELED. No
                // builds an intent but neither sets it nor closes, so the screen stays open.
                AlertDialog.Builder(this,R.style.LPAppAlertDialog)
                        .setMessage(R.string.exit_w_save)
                        .setPositiveButton(R.string.yes_save) { dialog, id ->

                            if ((photoFile != null) && photoFile!!.exists()) {
                                Log.d(tAG, "delete the file ${photoFile?.path}")
                                photoFile!!.delete()
                                DodDatabase.getInstance(this).photosDao().deletePhotoByFilepath(photoFile!!.path)
                            }

                            if (intent.getBooleanExtra("ISNEW", true)) {
                                DodDatabase.getInstance(this).editedDataDao().deleteEntryById(
                                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                                )
                            }
                            val returnIntent = Intent()
                            when {
                                photoFile == null -> Log.d(tAG, "no photo for this event")
                                else -> returnIntent.putExtra(
                                        NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                                        photoFile!!
                                )
                            }
                            returnIntent.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                            returnIntent.putExtra(
                                    NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                    moduleid
                            )
                            returnIntent.putExtra(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)
                            returnIntent.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID,
                                    intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                            editedparamid = arrayListOf(-1)
                            editedparamsforcheck = arrayListOf(-1)
                            setResult(Activity.RESULT_CANCELED, returnIntent)
                            Global.afterSel.clear()
                            finish()
                        }
                        .setNegativeButton(R.string.no_save) { dialog, id ->
                            val returnIntent = Intent()
                            when {
                                photoFile == null -> Log.d(tAG, "no photo for this event")
                                else -> returnIntent.putExtra(
                                        NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                                        photoFile!!
                                )
                            }
                            returnIntent.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                            returnIntent.putExtra(
                                    NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                    moduleid
                            )
                            returnIntent.putExtra(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)
                            returnIntent.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID,
                                    intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))

                        }
                        .show()
            }
            else {
                // Without a photo or tracked edits the screen just closes.
                finish()
            }
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Names the file from the current time down to milliseconds, with an F prefix when
     * isfrontcheck is set; File.createTempFile adds random digits and ".jpg". The file goes in the
     * app's external pictures folder, or in the default temp folder when that folder is
     * unavailable.
     */
    @Throws(Exception::class)
    private fun createFileIfNotYetCreated(): File {  // creates temporary photo file
        Log.d(tAG, "created new file at: $isfrontcheck")
        val imageFileName = when {
            isfrontcheck -> "F" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
            else -> SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
        }
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        Log.d(tAG, "created new file at: ${image.absolutePath}")
        return image
    }

    private fun storeIn(target: TextView, what: Editable) {
        target.text = what
    }

    fun cameraClick(view: View) {
        openCamera()

    }

    /**
     * The gallery picker's files arrive through Global fototosend and are stored in
     * onActivityResult.
     */
    fun imagePick(view: View) {
        val intent = Intent(this, GalleryPickerActivity::class.java)
        startActivityForResult(intent, REQUEST_IMAGE_PICK)
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
    }

    /**
     * Proceeds when the device reports any camera or some app handles the capture intent; `or`
     * evaluates both checks.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                or (takePictureIntent.resolveActivity(packageManager) != null)) {
            try {
                // Create the File where the photo should go
                photoFile = createFileIfNotYetCreated()
                // Continue only if the File was successfully created
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        this,
                        // must be consistent with the definition in AndroidManifest!
                        "pl.jalmerex.partner.dod.debug",
                        photoFile!!
                    )
                // The camera writes the full image into photoFile through the FileProvider URI;
                // onActivityResult stores it as a photo row.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            } catch (ex: Exception) {
                Log.e(tAG, "file creation went crazy", ex)
                Toast.makeText(this, R.string.file_nok, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, R.string.no_camera_warn, Toast.LENGTH_SHORT).show()
        }
    }


    fun sketchClick(view: View) {
        Log.d("ZAPAMIETANIE", "drzewo: ${drzewo}" )
        // The tree is reset and then refilled from the current form before the sketch board opens.
        drzewo = setEmptyDrzewo()
        zapamietajWyborUzytkownika(moduleid, mFormBuilder!!)
        Log.d("ZAPAMIETANIE", "drzewo_2: ${drzewo}" )
        val cw = ContextWrapper(applicationContext)
        // The module id extra is passed on as received, a String.
        val moduleId = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        // The board gets the path of the private app_imageDir folder.
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE) // private app directory app_imageDir
        val drawBordIntent =
            Intent(this@BaseEventParamsModulesActivity, DrawingBoard::class.java)
        drawBordIntent.putExtra(
            NewDodMapActivity.KEY_MAP_CENTER,
            nullPos as Parcelable
        )
        drawBordIntent.putExtra("bitmap", directory.absolutePath)
        // On the review tab the sketch belongs to the review, otherwise to the edited object.
        if (przegladyFormActive){
            drawBordIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, przegladid)
            Log.d("przegladid","przegladid_returnIntent_11: $przegladid")
        }
        else{
            drawBordIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, obiectId)
            Log.d("przegladid","przegladid_returnIntent_22: $obiectId")
        }
        drawBordIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleId)
        startActivityForResult(drawBordIntent, REQUEST_IMAGE_SKETCH)
    }

    /**
     * Log tag that subclasses supply, used by the photo, camera and back-navigation code.
     */
    abstract val tAG: String

    /**
     * Subclasses implement it.
     */
    abstract fun loadDataToScreen(savedInstanceState: Bundle?)
}
