/*
 * Collects the values of one map event through a form built from locally stored parameter
 * configuration, and writes them back as JSON into edited-data or edited-sketch rows. onResume
 * creates the FormBuilder and the tab pager on the first resume of an instance, and
 * buildDynamicForm seeds a draft row for the event and fills the parameter form from it.
 * onTabSelected switches between the parameter form and the survey form, writing the edited values
 * into the draft before each switch. The save handlers rebuild the event JSON from the stored
 * draft and overwrite the parameters whose ids are listed in Global.editedparamid, then reset that
 * list. Survey saves for modules 1 and 2 build review rows and damage rows, cache them in Global
 * lists, store them, and click tab 0 to go back to the parameter form.
 */
package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.format.Time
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
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.google.gson.JsonArray
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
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
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.database.PhotoToUpload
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
import pl.jalmerex.partner.dod.ui.helpers.getGeoCodeFromLocation
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

/**
 * Base screen for entering event parameters of a module and saving them as locally edited records.
 * Hosts the parameter form (tab 0) and the survey form (tab 1) for one event. The form builder,
 * module id and event id are shared between the tabs.
 */
abstract class BaseNewEventParamsModulesActivity : BaseActivity(),
    DialogInterface.OnDismissListener {

    /**
     * Keys for the saved-instance bundle and the picker selection state that buildDynamicForm
     * reuses from one picker to the next while it builds a form.
     */
    companion object {
        private const val KEY_CHECKED: String = "KEY_CHECKED"
        private var mTagView: TagContainerLayout? = null
        /**
         * Index of valuechecked in the current picker's option list, passed to setSelected; a
         * value of -1 comes from indexOf when the label is not among the options.
         */
        private var indexvaluechecked = 0
        /**
         * Label of the stored value for the picker being built, looked up through mapjson. It is
         * reset to empty only at the start of buildDynamicForm, so a picker whose stored value
         * matches no id keeps the label left by an earlier picker in the same build.
         */
        private var valuechecked = ""
        private var eventId = ""

        private const val KEY_RETURN_MODULES: String = "KEY_RETURN_MODULES"
        /**
         * KEY_MODULE_TO_PERSIST and KEY_PHOTO_FILE_TO_PERSIST are written in onSaveInstanceState
         * and read back in onCreate, so the module id and a pending camera file survive recreation
         * of the activity.
         */
        private const val KEY_MODULE_TO_PERSIST: String = "KEY_MODULE_TO_PERSIST"
        private const val KEY_PHOTO_FILE_TO_PERSIST: String = "KEY_PHOTO_FILE_TO_PERSIST"
    }


    /**
     * Always bound to R.id.grid_of_params; onResume, buildDynamicForm and both save methods look
     * it up again and reassign it, and createUserInfo uses it to redraw rows marked red.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * A one-column GridLayoutManager created in onResume. The save methods reuse it when they
     * rebind the list, so they require onResume to have run first.
     */
    private lateinit var viewManager: RecyclerView.LayoutManager


    /**
     * Id-to-label lookup for the option list being processed: cleared and refilled for every
     * single picker in buildDynamicForm and for every damage parameter in both damage-list
     * builders. buildDynamicForm finds the stored id in it to preselect a label.
     */
    protected var mapjson: HashMap<String, String> = HashMap()
    protected var mapjson_serial: HashMap<Int, String> = HashMap()
    /**
     * Lookup of id to label for the current parameter when ids are strings. maps holds the ids the
     * user selected. The survey saves fill it with damage id to label, built from every configured
     * value list on each save.
     */
    protected var mapjsontosave: HashMap<String, String> = HashMap()
    /**
     * Int-keyed counterpart of mapjsontosave, filled in onClickSaveData when the parameter's
     * datatype is serial or integer, so ids are read with optInt instead of as text.
     */
    protected var mapjsontosave_serial: HashMap<Int, String> = HashMap()


    /**
     * Subset of mapjsontosave whose labels equal one of the typed values. Every id whose label
     * matches is kept, so two ids sharing one label both end up here; for example labels {1:"A",
     * 2:"A"} and typed "A" give both ids.
     */
    protected var maps = HashMap<String, String>()
    /**
     * Int-keyed counterpart of maps, filled only on the serial or integer path of onClickSaveData.
     */
    protected var maps_serial = HashMap<Int, String>()

    /**
     * Two-page adapter (module title plus the survey page), used when the module has a survey and
     * at least one campaign is cached.
     */
    private lateinit var adapter2: ViewPagerItemAdapter
    /**
     * One-page adapter with the module title, or an adapter with no pages when the module title is
     * "Trasy GPS".
     */
    private lateinit var adapter3: ViewPagerItemAdapter

    /**
     * True when the survey being shown already exists. BuildSurveyForm sets it to false, and the
     * existing-survey value lookups set it to true; the survey saves then reuse the stored
     * moduledataid instead of allocating the next number.
     */
    private var edycjaPrzegladu = false

    /**
     * Created once, on the first onResume of this instance, and shared by both tabs; later resumes
     * skip the whole setup. Every other method dereferences it with !!, so they all assume
     * onResume has already run.
     */
    protected var mFormBuilder: FormBuilder? = null

    /**
     * Camera output file created in openCamera. It is kept across recreation through the bundle,
     * registered as a photo in onActivityResult for request 666, deleted on cancel or when backing
     * out, and passed back to the caller on save.
     */
    private var photoFile: File? = null

    /**
     * Index of the last tab chosen. It is saved in the bundle and restored in onCreate; onResume
     * clicks that tab so the matching form is shown.
     */
    private var tabPosition = 0

    /**
     * Cleared in onDestroy; clear disposes the contained subscriptions and leaves the container
     * usable.
     */
    protected var compositeDisposable = CompositeDisposable()
    /**
     * Cleared in every onPause, so subscriptions added to it last only while the screen is in the
     * foreground.
     */
    protected var clickDisposable = CompositeDisposable()

    private val clickHandler = PublishSubject.create<() -> Unit>()

    /**
     * True while the survey tab is shown. The gallery result and sketchClick use it to attach
     * pictures to przegladid instead of Global.origeventid.
     */
    private var przegladyFormActive = false


    /**
     * Returns an empty string when the intent has no "routename" extra; buildDynamicForm writes
     * the result into trasyprzejazdid of a new GPSRoutes draft.
     */
    private fun getGpsRouteName(): String {
        return intent.getStringExtra("routename") ?: ""
    }

    /**
     * Restores only view state and ids here; the form itself is built later in onResume, because
     * mFormBuilder is not saved in the bundle and is always null after recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_event_params_dynamic)
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // The photo file is stored only when one exists, so a missing key leaves photoFile
            // null.
            val filetopersist = savedInstanceState.getSerializable(KEY_PHOTO_FILE_TO_PERSIST)
            if (filetopersist != null) {
                photoFile = filetopersist as File
            }
        }

        if (savedInstanceState != null) {
            // Overwrites Global.moduleid with the saved module, so the form rebuilt in onResume
            // belongs to the same module as before recreation. getInt gives 0 for a missing key,
            // but onSaveInstanceState always writes it.
            val moduleidtopersist = savedInstanceState.getInt(KEY_MODULE_TO_PERSIST)
            Global.moduleid = moduleidtopersist
        }

        // Restored tab index; 0 (the parameter form) when there is no saved state.
        tabPosition =
            if (savedInstanceState != null) savedInstanceState.getInt("tabPosition") else 0

        if (savedInstanceState != null) {
            // Restores the photo counter text. The indicator is made visible only for a count
            // other than "0", for example "3"; with "0" it keeps the visibility set by the layout.
            val count = savedInstanceState.getString("photo_count")
            if (count != null) {
                findViewById<Button>(R.id.tak_photo_ind).text = count
                if (count != "0") {
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                }
            }
        }

        if (savedInstanceState != null) {
            // Same restore rule for the sketch counter: any text other than "0" shows the
            // indicator.
            val count = savedInstanceState.getString("sketch_count")
            if (count != null) {
                findViewById<Button>(R.id.tak_note_ind).text = count
                if (count != "0") {
                    findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Option lists of the three tree pickers. Each list is replaced when its picker is built in
     * buildDynamicForm, and the value-change listener narrows the next picker from the current
     * selection.
     */
    private var drzewoTypList = ArrayList<DrzewaTyp>()
    private var drzewoRodzajList = ArrayList<DrzewaRodzaj>()
    private var drzewoGatunekList = ArrayList<DrzewaGatunek>()
    /**
     * Current picks of the three tree pickers. They are set either by preselection in
     * buildDynamicForm or by the value-change listener in onResume; a rodzaj or gatunek pick is
     * ignored while the level above has a null id.
     */
    private var selectedDrzewaTyp: DrzewaTyp = DrzewaTyp()
    private var selectedDrzewaRodzaj: DrzewaRodzaj = DrzewaRodzaj()
    private var selectedDrzewaGatunek: DrzewaGatunek = DrzewaGatunek()
    /**
     * Tree attributes gathered by StoreCurrentParameters. drzewaid is the text "null" when no tree
     * data is held, and buildDynamicForm pre-fills pickers and fields from this object only when
     * drzewaid differs from "null".
     */
    private var drzewo: Drzewa = setEmptyDrzewo()

    /**
     * Fields whose value has the wrong format on the last save attempt. createUserInfo colors them
     * red and lists them together with the entered value.
     */
    private var wrongDataTypeList: List<BaseFormElement> = ArrayList()
    /**
     * Elements of the last parameter form built by buildDynamicForm. BuildSurveyForm uses its own
     * local list, so this one still describes the parameter form while the survey tab is shown.
     */
    private var formItems: MutableList<BaseFormElement> = ArrayList()

    /**
     * Tag of the damages multi-picker. The two damage-list builders register the picker under it,
     * and both survey saves read the selection back through it, so all of them must use this same
     * value.
     */
    private var uszkodzeniaTag = 1806

    /**
     * Tree id for module 2, taken from Global.origeventid when buildDynamicForm seeds a new draft.
     * It is set only while still empty, so later builds keep the first value.
     */
    private var drzewaid = ""

    /**
     * Stop id for module 1, set the same way as drzewaid: once, while seeding a new draft.
     */
    private var wykazprzystankowid = ""

    /**
     * Review type of the campaign shown on the survey tab, set in BuildSurveyForm and written into
     * the saved survey parameters as drzewaprzegladyrodzajid or wykazprzystankowprzegladyrodzajid.
     */
    private var kampaniaid = ""

    /**
     * Damage id to label pairs of an existing survey, filled by PrepareDamagesList and
     * PrepareWykazPrzystankowDamagesList and cleared at the start of each survey save.
     */
    private val uszkodzeniaChecked = HashMap<String, String>()

    /**
     * Id of the survey shown on tab 1. CreateDrzewaPrzegladID sets it only while it is empty,
     * while CreateWykazPrzystankuPrzegladID replaces it on every build of the survey form. Photos
     * and sketches taken on tab 1 are stored under it.
     */
    private var przegladid = ""

    /**
     * Runs on every resume: the tag container is hidden and gets its listener again, and the list
     * gets a fresh layout manager. The pager, the FormBuilder and the first form are created only
     * when mFormBuilder is still null.
     */
    override fun onResume() {
        super.onResume()
        overridePendingTransition(
            R.anim.activityfadeout,
            R.anim.activityfadein
        )

        // Damage tags belong to the survey tab; onTabSelected and BuildSurveyForm show the
        // container again when tab 1 is active.
        findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.GONE
        findViewById<TagContainerLayout>(R.id.tagcontainerLayout).setOnTagClickListener(object :
            TagView.OnTagClickListener {
            // position indexes the container's child views in order, so the clicked tag's view is
            // the child at the same position; only nested scrolling is switched on, and the other
            // tag events do nothing.
            override fun onTagClick(position: Int, text: String) {
                val it = findViewById<TagContainerLayout>(R.id.tagcontainerLayout)
                val vchild = it.children.elementAt(position)
                vchild.isNestedScrollingEnabled = true
            }

            override fun onTagLongClick(position: Int, text: String) {}
            override fun onSelectedTagDrag(position: Int, text: String) {}
            override fun onTagCrossClick(position: Int) {}
        })


        // viewManager is replaced on each resume; the save methods pick up whichever instance was
        // created last.
        viewManager = GridLayoutManager(this, 1)
        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            setHasFixedSize(true)
            layoutManager = viewManager

        }

        // With an existing builder the adapter is only fetched and the form validity is printed;
        // fA being non-null then skips the whole setup below.
        var fA = if (mFormBuilder != null) {
            println("ALREADY EXISTS")
            val fAtemp = mFormBuilder!!.getFormAdapter()
            val valid = mFormBuilder!!.isValidForm()
            println("valid: " + valid)
            fAtemp
        } else {
            null
        }

        // First resume of this instance: builds the value-change listener, the FormBuilder, the
        // pager and the parameter form, and binds the save button and the tab listener.
        if (fA == null) {
            // Picking a tree type narrows the genus list, picking a genus narrows the species list
            val onFormElementValueChangedListener =
                object : OnFormElementValueChangedListener {
                    override fun onValueChanged(formElement: BaseFormElement) {
                        try {
                            val value: String = formElement
                                .value
                            // The field id is formed from the element title, for example a title
                            // "Typ" gives "drzewatypid", so the branches below only match when the
                            // titles lowercase to typ, rodzaj or gatunek.
                            val fieldId = "drzewa" + formElement.title.toLowerCase() + "id"
                            if (formElement is FormElementPickerSingle) {
                                // Maps the chosen label back to its id through the picker's item
                                // list. A label with no matching item throws here, the catch below
                                // logs it, and nothing is filtered or selected.
                                val id = formElement.rodzajItemList.find { textviewitem ->
                                    textviewitem.opis == value
                                }?.id
                                    ?: throw java.lang.NullPointerException("null cannot be cast to non-null type pl.jalmerex.partner.dod.api.dtos.config.TextViewItem")
                                // Picking a typ stores it and narrows the rodzaj picker to that
                                // typ; the rodzaj and gatunek branches require the level above to
                                // have been picked first.
                                if (fieldId == "drzewatypid") {
                                    selectedDrzewaTyp = DrzewaTyp(id, value)
                                    mFormBuilder?.filterDrzewaRodzajByDrzewaTyp(selectedDrzewaTyp)
                                } else if (fieldId == "drzewarodzajid") {
                                    if (selectedDrzewaTyp.drzewaTypId != null) {
                                        selectedDrzewaRodzaj =
                                            DrzewaRodzaj(id, value, selectedDrzewaTyp.drzewaTypId)
                                        mFormBuilder?.filterDrzewaGatunekByDrzewaRodzaj(
                                            selectedDrzewaRodzaj
                                        )
                                    }
                                } else if (fieldId == "drzewagatunekid") {
                                    if (selectedDrzewaRodzaj.drzewaRodzajId != null) {
                                        selectedDrzewaGatunek = DrzewaGatunek(
                                            id, value,
                                            selectedDrzewaRodzaj.drzewaTypId,
                                            selectedDrzewaRodzaj.drzewaRodzajId
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure in the listener, such as a label missing from the item
                            // list, is only logged, so the form keeps the user's value without
                            // changing the dependent pickers.
                            Log.e("TRZEMESZNO_BUG", e.message.toString())
                        }
                    }
                }
            // The builder renders into recyclerView and calls the listener above when any
            // element's value changes.
            mFormBuilder = FormBuilder(this, recyclerView, onFormElementValueChangedListener)

            val viewPager =
                findViewById<ViewPager>(pl.jalmerex.partner.dod.debug.R.id.viewpager_params)
            // The module title comes from the remote configuration by Global.moduleid and is used
            // as the first tab label.
            val moduletitle =
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .remoteConfigDao()
                    .getModuleTitleById(Global.moduleid)


            // Routes modules with the title "Trasy GPS" get an adapter with no pages; all others
            // get one page labelled with the title.
            if (moduletitle == "Trasy GPS") {
                adapter3 = ViewPagerItemAdapter(
                    ViewPagerItems.with(this)
                        .create()
                )
            } else {
                adapter3 = ViewPagerItemAdapter(
                    ViewPagerItems.with(this)
                        .add(moduletitle, R.layout.listofroutes_recyclerview)
                        .create()
                )
            }

            // The survey page uses the same layout as the first page; the difference between the
            // tabs lies only in which form onTabSelected builds into the shared list.
            adapter2 = ViewPagerItemAdapter(
                ViewPagerItems.with(this)
                    .add(moduletitle, R.layout.listofroutes_recyclerview)
                    .add("Przegląd", R.layout.listofroutes_recyclerview)
                    .create()
            )
            // The survey tab is offered only for modules 1 and 2 and only while
            // Global.listaKampanii has at least one campaign.
            if (IsModuleWithSurvey() && IsSurveyPossible()) {
                viewPager.adapter = adapter2
            } else {
                viewPager.adapter = adapter3

            }
            // Binding the tab strip to the pager creates the tab views that getTabAt returns
            // below.
            val viewPagerTab = findViewById<SmartTabLayout>(R.id.tabs_params)
            viewPagerTab.setViewPager(viewPager)


            // Clears tree data and the survey flag before the first build, so the parameter form
            // is not pre-filled from a tree kept by an earlier screen.
            drzewo = setEmptyDrzewo()
            przegladyFormActive = false
            buildDynamicForm(Global.moduleid, mFormBuilder!!, { })


            // Tab 0 save: validates, writes the draft and closes the screen; onTabSelected rebinds
            // this button for each tab.
            findViewById<Button>(R.id.button_save_events).setOnClickListener { v ->
                onClickSaveData(Global.moduleid, mFormBuilder!!)
            }


            // Every tab click goes through onTabSelected, which rebuilds that tab's form and
            // rebinds the save button.
            viewPagerTab.setOnTabClickListener { position ->
                onTabSelected(
                    position
                )
            }
            // Clicking the restored tab runs onTabSelected, so after recreation the survey tab
            // comes back with its own form and button; on a first start this is tab 0, which
            // builds the parameter form again.
            val myTab = viewPagerTab.getTabAt(tabPosition)
            myTab?.performClick()

        }// end if condition
    }

    // Tab 0 shows the parameters form, tab 1 the survey form
    private fun onTabSelected(position: Int) {
        // Remembered so onSaveInstanceState can restore the same tab.
        tabPosition = position
        if (position == 0) {
            przegladyFormActive = false
            findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.GONE
            // Writes the values of the form being left into the draft before the parameter form is
            // rebuilt. The survey saves set Global.isdiagsaved to 1 before they click tab 0, so
            // after a survey save this write is skipped.
            if (Global.isdiagsaved == 0) {
                onClickSaveDataJustSave(Global.moduleid, mFormBuilder!!)
            }
            buildDynamicForm(Global.moduleid, mFormBuilder!!) { }
            findViewById<Button>(R.id.button_save_events).setOnClickListener {
                onClickSaveData(Global.moduleid, mFormBuilder!!)
            }
            findViewById<Button>(R.id.button_save_events).text = "Zapisz"
        }
        if (position == 1) {
            // Order matters: the tree values are copied into drzewo and the draft is written while
            // the parameter elements are still in the builder, before BuildSurveyForm adds the
            // survey elements.
            StoreCurrentParameters(Global.moduleid, mFormBuilder!!)
            przegladyFormActive = true
            findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.VISIBLE
            // Unlike tab 0, this write happens regardless of Global.isdiagsaved.
            onClickSaveDataJustSave(Global.moduleid, mFormBuilder!!)
            BuildSurveyForm(mFormBuilder!!) { }
            // Only modules 1 and 2 get a survey save handler; for any other module the button
            // keeps the handler and text set for tab 0.
            if (Global.moduleid == 1) {
                findViewById<Button>(R.id.button_save_events).setOnClickListener {
                    onClickSaveWykazPrzystankowPrzeglad(Global.moduleid, mFormBuilder!!, Global.origeventid)
                }
                findViewById<Button>(R.id.button_save_events).text = "Zapisz przegl\u0105d przystanku"
            } else if (Global.moduleid == 2) {
                findViewById<Button>(R.id.button_save_events).setOnClickListener {
                    onClickSaveDrzewoPrzeglad(Global.moduleid, mFormBuilder!!, Global.origeventid)
                }
                findViewById<Button>(R.id.button_save_events).text = "Zapisz przegl\u0105d"
            }
        }
        // Each tab switch starts the list at its first row.
        findViewById<RecyclerView>(R.id.grid_of_params).scrollToPosition(0)
    }

    /**
     * Compares by id only; the item's label and foreign key play no part. For example an item with
     * id "5" matches "5" but not " 5".
     */
    fun priceComparison(rodajItem: TextViewItem, id: String): Boolean {
        if (rodajItem.id == id) {
            return true
        }
        return false
    }

    /**
     * Writes the form's edited values into the draft without validating and without closing the
     * screen; onTabSelected and onSaveInstanceState call it. Parameters listed in
     * Global.editedparamid are converted (labels to ids for list-backed ones, typed text or
     * numbers for the rest) and put into the event JSON, which is then inserted again. Any
     * exception abandons the whole write, and the edited list is reset in either case.
     */
    fun onClickSaveDataJustSave(moduleid: Int, formBuilder: FormBuilder) {

        // The module code picks the table: "SKTCH" events live in the edited-sketches table, all
        // others in edited data.
        val modulecode = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)

        try {

            // Base JSON comes from three places in order: the sketch row for SKTCH, the
            // edited-data row when one exists for the event id, otherwise the module's original
            // data read by the event id as a number. A non-numeric id makes toInt throw, and the
            // outer catch skips the write.
            var moduledata = if (modulecode == "SKTCH") {

                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedSketchesDao()
                    .getEditedDatabyId(
                        intent.getStringExtra(
                            EventNewModulesActivity
                                .KEY_NEW_EVENT_ID
                        )
                    )

            } else if (DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedDataDao()
                    .getForIdRetId(
                        intent.getStringExtra(
                            EventNewModulesActivity.KEY_NEW_EVENT_ID
                        )
                    ) != null
            ) {
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedDataDao()
                    .getEditedDatabyId(
                        intent.getStringExtra(
                            EventNewModulesActivity
                                .KEY_NEW_EVENT_ID
                        )
                    )
            } else {
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .modulesDao()
                    .getModuleDataById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
            }
            // Geometry is chosen by the same three-way rule, so the data and geometry always come
            // from the same source.
            val moduledatageom =
                if (modulecode == "SKTCH") {

                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .editedSketchesDao()
                        .getEditedDataGeombyId(
                            intent.getStringExtra(
                                EventNewModulesActivity
                                    .KEY_NEW_EVENT_ID
                            )
                        )

                } else if (DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .editedDataDao()
                        .getForIdRetId(
                            intent.getStringExtra(
                                EventNewModulesActivity.KEY_NEW_EVENT_ID
                            )
                        ) != null
                ) {
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .editedDataDao()
                        .getEditedDataGeombyId(
                            intent.getStringExtra(
                                EventNewModulesActivity
                                    .KEY_NEW_EVENT_ID
                            )
                        )
                } else {
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .modulesDao()
                        .getModuleDataGeomById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
                }
            // All parameters configured for the module; the loop below keeps only those of this
            // module or of group 8 that were edited.
            val params =
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao()
                    .getAllParamsforNewid(moduleid)
            recyclerView =
                findViewById<View>(R.id.grid_of_params) as RecyclerView
            recyclerView?.setHasFixedSize(false)
            recyclerView?.setLayoutManager(viewManager)
            var arr = JSONArray()

            var przeglady = JSONObject()
            var jsonvalsend = JSONObject()

            // Values from the form are merged into the stored JSON, so keys the user did not touch
            // keep their stored values.
            var moduledatajson = JSONObject(moduledata)
            for (param in params) {
                // A parameter is handled when its dziennikobjazdusterkirodzajeid is moduleid or 8.
                if ((param.dziennikobjazdusterkirodzajeid != null &&
                        param.dziennikobjazdusterkirodzajeid == moduleid) || param.dziennikobjazdusterkirodzajeid != null &&
                    param?.dziennikobjazdusterkirodzajeid == 8
                ) {

                    // Only parameters the user changed are written; Global.editedparamid is filled
                    // by the form and by buildDynamicForm's forced defaults.
                    if (Global.editedparamid.contains(param?.dziennikobjazduparametryid)) {

                        // Cleared per parameter so ids matched for one parameter never leak into
                        // the next.
                        maps.clear()
                        mapjsontosave.clear()

                        val targetElement =
                            (formBuilder.getFormElement(
                                param.dziennikobjazduparametryid
                            ))

                        val targetValue = targetElement.value
                        // List-backed path: a non-empty value of a parameter that has a value
                        // list, or whose title is "ID". Everything else, including every empty
                        // value, goes to the manual branch below.
                        if (targetValue.length > 0 &&
                            (param?.paramvalue != null || param?.paramtitle == "ID")
                        ) {
                            // Builds the id-to-label lookup from every value list of this
                            // parameter; each list is JSON with a "vals" array of {id, val}
                            // objects.
                            val paramsValues =
                                DodDatabase.getInstance(this).remoteConfigDao()
                                    .getParamsValuesforid(param.dziennikobjazduparametryid)
                            for (paramvalue in paramsValues) {
                                var json = JSONObject(paramvalue)
                                val arr = json.optJSONArray("vals")
                                for (i in 0..arr.length() - 1) {
                                    val jsonvals = arr.optJSONObject(i)
                                    mapjsontosave.put(
                                        jsonvals.optString("id"),
                                        jsonvals.optString("val")
                                    )
                                }
                            }

                            // The form value holds labels separated by commas, for example "A, B"
                            // becomes ["A", "B"]; a label that itself contains a comma is split
                            // and will match nothing.
                            val targetValueList = targetValue.split(",").map { it.trim() }
                            Log.e(
                                "${param?.paramoptions}",
                                targetValue + ", " +
                                        intent.getStringExtra(
                                            EventNewModulesActivity
                                                .KEY_NEW_EVENT_ID
                                        )
                            )
                            "${param?.paramoptions}"
                            for (
                            tv in targetValueList
                            ) {
                                // Every id whose label equals a typed label is kept, so maps can
                                // hold more ids than labels were typed.
                                maps.putAll(mapjsontosave.filterValues {
                                    it == tv
                                })
                            }
                            Log.e("maps", maps.toString())
                            val przegladdataarray1 = JSONArray()

                            // For each matched id the parameter's key is overwritten with that id,
                            // so with several matches only the id visited last by the HashMap
                            // remains in the saved JSON.
                            for ((key, value) in maps) {
                                val jsonresult = JSONObject();
                                jsonresult.put("key", key);
                                jsonresult.put("val", value);
                                // Damage ids are also gathered into przegladdataarray1 for the
                                // stop diagnostics parameter; the array is local to this branch.
                                if (param?.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                    try {
                                        przegladdataarray1.put(jsonresult)
                                    } catch (e: Exception) {
                                        Log.e(
                                            "TRZEMESZNO_BUG",
                                            ""
                                        )
                                    }
                                }

                                // jsonvalsend is built alongside the event JSON but is not written
                                // anywhere in this method.
                                jsonvalsend.put(param?.paramoptions, jsonresult);

                                moduledatajson.remove(key)
                                moduledatajson.put(param?.paramoptions, key)
                            }
                        } else {
                            // Manual branch: text is stored as typed, while number fields become
                            // numbers. For example "12,5" becomes 12.5 and "12" becomes 12. An
                            // empty or non-numeric number field makes the conversion throw, which
                            // abandons the whole write.
                            Log.e("manual_input", targetValue)
                            jsonvalsend.put(param?.paramoptions, targetValue);
                            moduledatajson.remove(param?.paramoptions)
                            // Number fields are detected by element type, not by the parameter's
                            // configured datatype.
                            moduledatajson.put(
                                param?.paramoptions,
                                if (targetElement.type == BaseFormElement.TYPE_EDITTEXT_NUMBER) {
                                    if (targetValue.contains(".") || targetValue.contains(","))
                                        targetValue.replace(",", ".").toDouble() else targetValue.toInt()
                                } else targetValue
                            )
                        }
                    }
                }
            }
            // Sketches go back to the sketch table with the event id also used as the last field;
            // the geometry is asserted non-null here, so a missing sketch geometry ends in the
            // outer catch.
            if (modulecode == "SKTCH") {
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedSketchesDao().insert(
                        EditedSketches(
                            "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}".toString(),
                            moduledatajson.toString(),
                            moduledatageom!!,
                            Global.moduleid.toString(),
                            true,
                            "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"
                        )
                    )
            } else {
                // All other modules are stored as edited data flagged true, keyed by the event id
                // from the intent.
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedDataDao().insert(
                        EditedData(
                            "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"
                                    .toString(),
                            moduledatajson.toString(),
                            moduledatageom,
                            Global.moduleid.toString(),
                            true
                        )
                    )
            }
        } catch (e: Exception) {
            Log.e("TRZEMESZNO_BUG", "error " + e)
        }
        Log.e("TAG", "filtered values: " + maps)
        // Reset to a single -1 entry whether or not the write succeeded, so later saves only pick
        // up parameters edited after this point.
        Global.editedparamid = arrayListOf<Int>(-1)
    }

    // The survey saves below read the tree, campaign and survey ids and the damage field tag from
    // this class's fields.

    protected fun onClickSaveDrzewoPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {

        // Tree survey save, reached from the tab 1 button for module 2. It asks first; on "yes" it
        // builds a DrzewaPrzeglady from the module 19 fields and damage rows from the damages
        // picker. It stores the survey, the damages and a survey JSON row, updates the Global
        // caches and clicks tab 0.
        val builder = AlertDialog.Builder(this, R.style.LPAppAlertDialog)

        with(builder)
        {
            setMessage(R.string.save_survey)
            setPositiveButton(R.string.yes_save) { dialog, id ->

                Log.d("id_drzewa", "id_przegladu_przy_zapisie: " + przegladid)
                // Starts empty apart from the survey id; each field below is filled only when its
                // form value is non-empty, so an empty field leaves null.
                val przeglad: DrzewaPrzeglady =
                    DrzewaPrzeglady(
                        przegladid,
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
                        null
                    )
                var noweUszkodzenia: MutableList<DrzewaUszkodzenia> = mutableListOf()
                var usterki: JSONArray = JSONArray()
                val usterkiJSON = JSONObject()

                // The damage parameter of this module; its paramvalue decides further down whether
                // anything is stored at all.
                val parametryUszkodzen = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao().getParamsSurveyforid(moduleid)
                // The survey form fields come from parameter list 19 and are read from the builder
                // by parameter id, so they must be the elements BuildSurveyForm added.
                var params =
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao().getAllParamsforNewid(19)

                var parametryPrzegladu: JSONArray = JSONArray()
                var jsonparams = JsonArray()


                // Each non-empty value goes both into the matching survey field (matched by
                // paramoptions) and, as a one-key object, into parametryPrzegladu; keys with no
                // matching field only reach the JSON.
                for(itparams in params)
                {
                    var data1:Int=itparams.dziennikobjazduparametryid
                    var targetElement = formBuilder.getFormElement(data1)
                    var singletargetValue:String = targetElement.getValue()
                    if(singletargetValue != "") {
                        var jsonresult:JSONObject = JSONObject()
                        jsonresult.put(itparams.paramoptions, singletargetValue)

                        if(itparams.paramoptions == "obwod5")
                        {
                            przeglad.obwod5 = singletargetValue
                        }
                        else if(itparams.paramoptions == "obwod130")
                        {
                            przeglad.obwod130 = singletargetValue
                        }
                        else if(itparams.paramoptions == "drzewaprzegladyid")
                        {
                            przeglad.drzewaprzegladyid = singletargetValue
                        }
                        else if(itparams.paramoptions == "procentposuszu")
                        {
                            przeglad.procentposuszu = singletargetValue
                        }
                        else if(itparams.paramoptions == "procentwyprochnienia")
                        {
                            przeglad.procentwyprochnienia = singletargetValue
                        }
                        else if(itparams.paramoptions == "drzewaprzegladyrodzajid")
                        {
                            przeglad.drzewaprzegladyrodzajid = singletargetValue
                        }
                        else if(itparams.paramoptions == "uwagi")
                        {
                            przeglad.uwagi = singletargetValue
                        }
                        else if(itparams.paramoptions == "zaleceniadod")
                        {
                            przeglad.zaleceniadod = singletargetValue
                        }
                        else if(itparams.paramoptions == "datakolejnegoprzegladu")
                        {
                            przeglad.datakolejnegoprzegladu = singletargetValue
                        }
                        else if(itparams.paramoptions == "dataprzegladurealizacja")
                        {
                            przeglad.dataprzegladurealizacja = singletargetValue
                        }
                        parametryPrzegladu.put(jsonresult)
                    }
                }

                // Campaign type and tree id are always appended, even when they are empty strings.
                var jsonresult:JSONObject = JSONObject()

                jsonresult.put("drzewaprzegladyrodzajid", kampaniaid)

                parametryPrzegladu.put(jsonresult)

                jsonresult = JSONObject()
                jsonresult.put("drzewaid", drzewaid)
                parametryPrzegladu.put(jsonresult)

                // Ties the survey to the tree whose draft seeded drzewaid.
                przeglad.drzewaid = drzewaid

                usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)

                // Marks the survey as saved so the tab 0 click at the end does not write the draft
                // again.
                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()
                // uszkodzeniaChecked is emptied before it is read below, so the extra damage loop
                // further down only has entries when something refills the map in between.
                uszkodzeniaChecked.clear()
                // The damages multi-picker is found by uszkodzeniaTag, the same tag
                // PrepareDamagesList gave it.
                var targetElement = formBuilder.getFormElement(uszkodzeniaTag)
                var targetValue: String = targetElement.getValue()


                // Everything from here on, including every database write, runs only when the
                // damage parameter has a value list; without one the dialog still returns to tab 0
                // but nothing is stored.
                if (parametryUszkodzen.paramvalue != null) {
                    var listaUszkodzen =
                        DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao()
                            .getParamsValuesforid(parametryUszkodzen.dziennikobjazduparametryid)

                    // Map of damage id -> damage label from the configured value lists
                    for (uszkodzenie in listaUszkodzen) {
                        val paramJson = JSONObject(uszkodzenie)
                        val paramArray = paramJson.optJSONArray("vals")
                        for (i in 0..(paramArray.length() - 1)) {
                            val jsonvals = paramArray.optJSONObject(i)

                            mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
                        }
                    }

                    // This save splits the picker's value on ";", while the stop survey save
                    // splits on ","; for example "A; B" gives ["A", "B"] here.
                    val targetValueList = targetValue.split(";").map { it.trim() }
                    for (tv in targetValueList) {
                        maps.putAll(mapjsontosave.filterValues { it == tv })
                    }
                    // Each matched damage becomes both a {key, val} entry of the JSON and a
                    // DrzewaUszkodzenia row with a new random id linked to the tree and the
                    // survey.
                    for (entry in maps.entries) {
                        val usterka = JSONObject()
                        usterka.put("key", entry.key)
                        usterka.put("val", entry.value)
                        usterki.put(usterka)
                        // The row links the damage id to the tree and the survey; the remaining
                        // fields are left null.
                        var uszkodzenie: DrzewaUszkodzenia = DrzewaUszkodzenia(
                            UUID.randomUUID().toString(),
                            drzewaid,
                            entry.key,
                            przegladid,
                            null,
                            null,
                            null,
                        null,
                        null
                        )
                        noweUszkodzenia.add(uszkodzenie)
                        Global.listaUszkodzen.add(uszkodzenie)

                    }
                    if (uszkodzeniaChecked.size > 0) {
                        for (entry in uszkodzeniaChecked.entries) {
                            val usterka = JSONObject()
                            usterka.put("key", entry.key)
                            usterka.put("val", entry.value)
                            usterki.put(usterka)

                        }
                    }

                    usterkiJSON.put("usterki", usterki)

                    // An edited survey keeps the module data id found by Global.origeventid; a new
                    // one takes the current survey count plus one, for example 4 stored surveys
                    // give 5.
                    var moduledataid: Int = 0

                    if(edycjaPrzegladu)
                    {
                        moduledataid = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao().getModuleDataIDOfExistingSurvey(origeventid)
                    }
                    else
                    {
                        moduledataid = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao().getSurveyCount()+1
                    }

                    // Survey JSON row under module "19", keyed by przegladid and holding the
                    // parameters and damages built above.
                    var przegladzapis = ModulesDataSurvey(
                        null,
                        null,
                        "19",
                        null,
                        null,
                        przegladid,
                        true,
                        usterkiJSON.toString(),
                        null,
                        null, null,null,moduledataid
                    )


                    // Replace a previously cached survey of the same tree
                    if (Global.listaPrzegladow.size > 0) {
                        // At most one cached survey for the tree is removed, the first with
                        // drzewaid equal to Global.origeventid, before the new one is added below.
                        if (Global.listaPrzegladow.firstOrNull { it.drzewaid == origeventid } != null) {
                            val o = Global.listaPrzegladow.firstOrNull {
                                it.drzewaid == (origeventid)
                            }
                            Global.listaPrzegladow.remove(o)
                        }

                    }


                    // Wrapped in a one-element list because the DAO inserts lists.
                    var listaPrzegladowed = mutableListOf<DrzewaPrzeglady>()
                    if(Global.listaKampanii.size > 0) {
                        // When a campaign exists for this module, its type replaces any survey type
                        // entered in the form.
                        Global.listaKampanii.firstOrNull { it.moduleid == Global.moduleid }?.let {
                            przeglad.drzewaprzegladyrodzajid = it.przegladyrodzajid
                        }
                    }

                    // The survey is added after the campaign type override above, so the stored
                    // row carries the campaign's type.
                    listaPrzegladowed.add(przeglad)

                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).drzewaPrzegladyDao()
                        .insertDrzewaPrzeglady(listaPrzegladowed)
                    if (noweUszkodzenia.size > 0) {
                        DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).drzewaUszkodzeniaDao()
                            .insertDrzewaUszkodzenia(noweUszkodzenia)
                    }

                    // The cache lets GetExistingSurvey find this survey the next time the survey
                    // tab is built.
                    Global.listaPrzegladow.add(przeglad)

                    // The survey JSON row is written last, after the survey and damage rows.
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao()
                        .insert(przegladzapis)
                }
                // Cleared completely, not reset to -1 as the parameter saves do.
                Global.editedparamid.clear()
                // Returns to the parameter form through onTabSelected; Global.isdiagsaved is
                // already 1, so that click rebuilds the form without writing the draft.
                findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()

            }
            setNegativeButton(R.string.no_save) { dialog, id ->
            }
            show()
        }
    }

    /**
     * Shows a confirm dialog and saves a bus stop survey from the form: the review fields come from
     * module 20's parameter list, and the review and its damages are stored in the bus stop tables
     * (onClickSaveWykazPrzystankowPrzegladLambda42).
     */
    fun onClickSaveWykazPrzystankowPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {

        val builder = AlertDialog.Builder(this, R.style.LPAppAlertDialog)

        with(builder)
        {
            setMessage(R.string.save_survey)
            // All work happens in the positive handler; the negative one does nothing, so
            // dismissing leaves the form and caches unchanged.
            setPositiveButton(R.string.yes_save) { dialog, id ->
                onClickSaveWykazPrzystankowPrzegladLambda42(this@BaseNewEventParamsModulesActivity, formBuilder, dialog, id)
            }
            setNegativeButton(R.string.no_save) { dialog, id ->
                onClickSaveWykazPrzystankowPrzegladLambda43(dialog, id)
            }
            show()
        }
    }

	/**
	 * Stop survey save: the review row starts with przegladid and the campaign type, fields from
	 * parameter list 20 are copied when non-empty, and the picked damages become diagnostics rows.
	 * The Global caches are replaced and the database rows stored; the diagnostics rows for this
	 * survey are deleted before the new ones are inserted. Unlike the tree save, the module data
	 * id of an edit is looked up by przegladid.
	 */
	private fun onClickSaveWykazPrzystankowPrzegladLambda42(activity: BaseNewEventParamsModulesActivity, formBuilder: FormBuilder, dialog: DialogInterface, i: Int) {
		Log.d("id_drzewa", "id_przegladu_przy_zapisie: ${activity.przegladid}")
		val wykazPrzystankowPrzeglad = WykazPrzystankowPrzeglady(
				activity.przegladid,
				activity.kampaniaid,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null)
		val noweUszkodzenia = ArrayList<WykazPrzystankowDiagnostyka>()
		val usterki = JSONArray()
		val usterkiJSON = JSONObject()
		// The damage parameter is found by its options name, and its paramvalue decides below
		// whether anything is stored.
		val parametryUszkodzen = DodDatabase.getInstance(activity).remoteConfigDao().getParamsforWykazPrzystankowUszkodzenie("wykazprzystankowdiagnostykausterkiid")
		// Review fields of list 20, read back from the survey form by parameter id.
		val params = DodDatabase.getInstance(activity).remoteConfigDao().getAllParamsforNewid(20)
		val parametryPrzegladu= JSONArray()

		// A non-empty value goes into parametryPrzegladu; four option names are also copied into
		// the review row, and datakolejnegoprzegladu is stored as dataprzegladuplanowana.
		for (param in params) {
			param.dziennikobjazduparametryid
			val singletargetElement: BaseFormElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
			val targetValue: String = singletargetElement.value
			// Empty values are skipped entirely, so they reach neither the JSON nor the row.
			if (targetValue != "") {
				val jsonresult = JSONObject()
				jsonresult.put(param.paramoptions, targetValue)
				when {
					(param.paramoptions.equals("datakolejnegoprzegladu", false)) -> {
						wykazPrzystankowPrzeglad.dataprzegladuplanowana = targetValue
					}
					(param.paramoptions.equals("wykazprzystankowprzegladyid", false)) -> {
						wykazPrzystankowPrzeglad.wykazprzystankowprzegladyid = targetValue
						Log.d("wykazprzystankowprzegladid", "targetValue: $targetValue")
					}
					(param.paramoptions.equals("uwagi", false)) -> {
						wykazPrzystankowPrzeglad.uwagi = targetValue
					}
					(param.paramoptions.equals("dataprzegladurealizacja", false)) -> {
						wykazPrzystankowPrzeglad.dataprzegladurealizacja = targetValue
					}
				}

				parametryPrzegladu.put(jsonresult)
			}
		}
		// Campaign type and stop id are always appended, even when empty.
		var jsonresult = JSONObject()
		jsonresult.put("wykazprzystankowprzegladyrodzajid", activity.kampaniaid)
		parametryPrzegladu.put(jsonresult)

		jsonresult = JSONObject()
		jsonresult.put("wykazprzystankowid", activity.wykazprzystankowid)
		parametryPrzegladu.put(jsonresult)
		// Links the review to the stop whose draft seeded wykazprzystankowid.
		wykazPrzystankowPrzeglad.wykazprzystankowid = activity.wykazprzystankowid


		usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)

		// Marks the survey as saved before the tab 0 click at the end, which then skips the draft
		// write.
		Global.isdiagsaved=1
		activity.maps.clear()
		activity.mapjsontosave.clear()
		activity.uszkodzeniaChecked.clear()
		// Damages picker found by the shared uszkodzeniaTag.
		val targetElement: BaseFormElement = formBuilder.getFormElement(activity.uszkodzeniaTag)
		val targetValue: String = targetElement.value
		// All stores below run only when the damage parameter has a value list; the reset at the
		// end runs either way.
		if (parametryUszkodzen.paramvalue != null) {
			val listaUszkodzen = DodDatabase.getInstance(activity).remoteConfigDao().getParamsValuesforid(parametryUszkodzen.dziennikobjazduparametryid)

			for (uszkodzenie in listaUszkodzen) {
				val paramJson = JSONObject(uszkodzenie)
				val paramArray = paramJson.optJSONArray("vals")
				for (i in 0 until paramArray.length()) {
					val jsonvals = paramArray.optJSONObject(i)
					activity.mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
				}
			}
			// keep only the damage entries whose value was selected in the form
			val targetValueList = targetValue.split(",").map { it.trim() }
			// Labels split on "," and trimmed; every id with a matching label is taken, so
			// duplicate labels give several damages.
			for (tv in targetValueList) {
				activity.maps.putAll(activity.mapjsontosave.filterValues { it == tv })
			}
			// Each matched damage becomes a JSON entry and a diagnostics row with a new random id
			// under this survey.
			for (entry in activity.maps.entries) {

				val usterka = JSONObject()
				usterka.put("key", entry.key)
				usterka.put("val", entry.value)
				usterki.put(usterka)

				val uszkodzenie = WykazPrzystankowDiagnostyka(UUID.randomUUID().toString(),
						entry.key,
						activity.przegladid,
						null,
						null,
						null,
						null,
						null

				)
				noweUszkodzenia.add(uszkodzenie)
			}

			// Entries from uszkodzeniaChecked are added only when no picked damage matched; since
			// that map was cleared above, this needs it to be refilled in between.
			if (usterki.length()==0 && activity.uszkodzeniaChecked.size>0) {
				for (entry in activity.uszkodzeniaChecked.entries) {

					val usterka = JSONObject()
					usterka.put("key", entry.key)
					usterka.put("val", entry.value)
					usterki.put(usterka)

				}
			}
			usterkiJSON.put("usterki", usterki)

			// An edit reuses the module data id stored for przegladid; a new survey takes the
			// survey count plus one.
			val moduledataid:Int
			if (activity.edycjaPrzegladu)
				moduledataid=DodDatabase.getInstance(activity).modulesSurveyDao().getModuleDataIDOfExistingSurvey(activity.przegladid)
			else
				moduledataid=DodDatabase.getInstance(activity).modulesSurveyDao().getSurveyCount()+1


			Log.d("wykazprzystankowprzegladid","przegladid_22: ${activity.przegladid}")
			// Survey JSON row under module "20", keyed by przegladid.
			val przeglad = ModulesDataSurvey(null,
					null,
					"20",
					null,
					null,
					activity.przegladid,
					true,
					usterkiJSON.toString(),
					null,
					null,
					null,
					null,
					moduledataid

			)


			if (Global.listaKampanii.size > 0) {
				// A list without an entry for Global.moduleid leaves the review type unset.
				val kampania = Global.listaKampanii.firstOrNull { it.moduleid == Global.moduleid }
				if (kampania != null) {
					wykazPrzystankowPrzeglad.wykazprzystankowprzegladyrodzajid= kampania.przegladyrodzajid.toString()
				}
			}
			// Replaces at most one cached review of the same stop before adding the new one, so
			// the cache holds one review per stop.
			if (Global.listaPrzegladowPrzystankow.size > 0) {
				Global.listaPrzegladowPrzystankow.find { it.wykazprzystankowid == activity.wykazprzystankowid }?.let { Global.listaPrzegladowPrzystankow.remove(it) }
			}

			Global.listaPrzegladowPrzystankow.add(wykazPrzystankowPrzeglad)


			// Old cached diagnostics of this survey are dropped only when new ones exist; with no
			// picked damages the old cached rows stay.
			if (Global.listaWykazPrzystankowDiagnostyka.size > 0 && noweUszkodzenia.size > 0) {
				Global.listaWykazPrzystankowDiagnostyka.find { it.wykazprzystankowprzegladyid == activity.przegladid }?.let { Global.listaWykazPrzystankowDiagnostyka.removeAll { it.wykazprzystankowprzegladyid== activity.przegladid }  }
			}
			if (noweUszkodzenia.size > 0) {
				Global.listaWykazPrzystankowDiagnostyka.addAll(noweUszkodzenia)
			}

			// The review row is written whatever the damages; the diagnostics table is changed
			// only when new damages exist.
			DodDatabase.getInstance(activity).wykazPrzystankowPrzegladyDao().insertWykazPrzystankowPrzeglad(wykazPrzystankowPrzeglad)
			if (noweUszkodzenia.size > 0) {
				// Deleting the survey's existing diagnostics first keeps a repeated save from
				// stacking rows for the same survey.
				DodDatabase.getInstance(activity).wykazPrzystankowUszkodzeniaDao().deleteExistingEntries(activity.przegladid)
				DodDatabase.getInstance(activity).wykazPrzystankowUszkodzeniaDao().insertWykazPrzystankowUszkodzenia(noweUszkodzenia)
			}
			Log.d("PRZEGLADID", "dodaję przeglad")
			DodDatabase.getInstance(activity).modulesSurveyDao().insert(przeglad)
		}
		// Repeated outside the branch above, so the flags and maps are reset and tab 0 is shown
		// even when the damage parameter has no value list.
		Global.isdiagsaved=1
		activity.maps.clear()
		activity.mapjsontosave.clear()
		Global.editedparamid.clear()
		activity.findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()
	}

	/**
	 * Negative answer of the stop survey dialog; the dialog closes and nothing changes.
	 */
	private fun onClickSaveWykazPrzystankowPrzegladLambda43(dialog: DialogInterface, i: Int) {}

    /**
     * Tab 0 save. It validates the form, then rebuilds the event JSON from the stored draft and
     * the edited parameters: it applies factors, maps booleans, stamps dataw and datae, and
     * adjusts the "UTR" fields. It stores the result and hands the event back to the map screen
     * before finishing. Invalid input shows the createUserInfo dialog instead, and any exception
     * in the saving part is logged and leaves the screen open.
     */
    fun onClickSaveData(moduleid: Int, formBuilder: FormBuilder) {
        Log.d("TRZEMESZNO_BUG", "1")

        // Both checks must pass: required fields through isValidForm and value formats through
        // isDataTypesOK, whose failures are kept in wrongDataTypeList for the dialog.
        var cont = formBuilder.isValidForm()
        wrongDataTypeList = formBuilder.isDataTypesOK(
            DodDatabase.getInstance(this).remoteConfigDao()
                .getAllParamsforNewid(moduleid)
        )
        if (wrongDataTypeList.size > 0)
            cont = false

        // For the "GPSRoutes" module the result of both checks is replaced: the form counts as
        // valid exactly when its first element is non-empty.
        if (DodDatabase.getInstance(this).remoteConfigDao()
                .getModuleCodeById(moduleid) == "GPSRoutes") {
            cont = formBuilder.getFormElementAtPosition(0).value != ""
        }
        Log.d("TRZEMESZNO_BUG", "2")

        // Placeholder replaced below for non-sketch events; the row actually inserted is a
        // separate object built with the same values.
        var editedData = EditedData("","",null,null,null,"")
        if (!cont) {
            createUserInfo(formBuilder)
        } else {

                Log.d("TRZEMESZNO_BUG", "3")
                val modulecode =
                    intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
                try {

                    // Same three-way source as onClickSaveDataJustSave: sketch row, existing
                    // edited row, or the module's original data read by the event id as a number.
                    var moduledata =
                            if(modulecode == "SKTCH")
                                DodDatabase.getInstance(this).editedSketchesDao()
                                    .getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                            else
                                if(DodDatabase.getInstance(this).editedDataDao()
                                        .getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) //modyfikacja
                                    DodDatabase.getInstance(this).editedDataDao()
                                        .getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                                else
                                    DodDatabase.getInstance(this).modulesDao()
                                    .getModuleDataById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt()) //nowy


                    // Geometry taken from the same source as the data.
                    var moduledatageom =
                            if(modulecode == "SKTCH")
                                DodDatabase.getInstance(this).editedSketchesDao()
                                    .getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                            else
                                if(DodDatabase.getInstance(this).editedDataDao()
                                        .getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) //modyfikacja
                                    DodDatabase.getInstance(this).editedDataDao()
                                        .getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                                else
                                    DodDatabase.getInstance(this).modulesDao()
                                    .getModuleDataGeomById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt()) //nowy

                        Log.d("TRZEMESZNO_BUG", "moduleid: " + moduleid)
                        val params = DodDatabase.getInstance(this).remoteConfigDao()
                            .getAllParamsforNewid(moduleid)
                        Log.d("TRZEMESZNO_BUG", "params: " + params.size)
                        val recyclerView = findViewById(R.id.grid_of_params) as RecyclerView
                        recyclerView.setHasFixedSize(false)
                        recyclerView.layoutManager = viewManager
                        this.recyclerView = recyclerView
                        var arrFiles = JSONArray()
                        var moduledatajson = JSONObject()
                        var paramValues = JSONObject()
                        // Merging into the stored JSON keeps untouched keys at their stored
                        // values.
                        moduledatajson = JSONObject(moduledata)
                        Log.d("TRZEMESZNO_BUG", "Global.editedparamid: " + Global.editedparamid)
                        for (i in params) {
                        try {
                            // Same module-or-group-8 filter as the silent save; a null group id
                            // matches neither.
                            if (i.dziennikobjazdusterkirodzajeid == moduleid || i.dziennikobjazdusterkirodzajeid == 8 ) {
                                // Only parameters the user edited are rewritten; dataw and datae
                                // further down are stamped for every parameter that reaches that
                                // step.
                                if (Global.editedparamid.contains(i.dziennikobjazduparametryid)) {
                                    // The string-keyed and serial maps are all cleared per
                                    // parameter.
                                    maps.clear()
                                    mapjsontosave.clear()
                                    maps_serial.clear()
                                    mapjsontosave_serial.clear()
                                    val targetelement =
                                        formBuilder.getFormElement(i.dziennikobjazduparametryid)
                                    var targetvalue = targetelement.value
                                    var isserial = false
                                    // Reads as (empty value) or (no value list and title not
                                    // "id"): an empty value always takes this manual path, as does
                                    // a free-text parameter; a filled list-backed one goes to the
                                    // else branch.
                                    if (targetvalue.length == 0 || i.paramvalue == null && i.paramtitle != "id") {
                                            // Factors other than null, 0 and 1 scale the number
                                            // and truncate it, for example "2,5" with factor 100
                                            // gives "250". An empty value with such a factor
                                            // throws and skips the rest of this parameter, date
                                            // stamping included.
                                            if (i.factor != null && i.factor != 0 && i.factor != 1)
                                                targetvalue =
                                                    (targetvalue.replace(",", ".").toDouble() * i.factor!!).toInt().toString()
                                            // paramValues receives the scaled text before the
                                            // boolean mapping below.
                                            paramValues.put(i.paramoptions, targetvalue)
                                            moduledatajson.remove(i.paramoptions)
                                            // Boolean parameters store "true" only for "Tak"; any
                                            // other text, empty included, becomes "false".
                                            if (i.datatype == "boolean")
                                                targetvalue = if (targetvalue == "Tak") "true" else "false"
                                            // Number fields are stored as numbers: text with "."
                                            // or "," becomes a Double after swapping the comma,
                                            // otherwise an Int; an empty or non-numeric value
                                            // throws, which the per-parameter catch logs.
                                            moduledatajson.put(
                                                i.paramoptions,
                                                if (targetelement.type == BaseFormElement.TYPE_EDITTEXT_NUMBER) {
                                                    Log.d("TRZEMESZNO_BUG", "targetvalue: " + targetvalue)
                                                    if (targetvalue.contains(".") || targetvalue.contains(","))
                                                        targetvalue.replace(",", ".").toDouble() else targetvalue.toInt()
                                                }
                                                else targetvalue
                                            )
                                    } else {
                                            Log.d("TRZEMESZNO_BUG", "param: " + i.paramhint)

                                                // List-backed path: each value list is read into the
                                                // text-keyed or Int-keyed lookup, depending on the
                                                // parameter's datatype.
                                                val params_values = DodDatabase.getInstance(this)
                                                    .remoteConfigDao()
                                                    .getParamsValuesforid(i.dziennikobjazduparametryid)

                                                // A malformed value list is logged and skipped, so
                                                // the remaining lists of the parameter still load.
                                                for (paramvalue in params_values) {
                                                    try {
                                                    val paramjson = JSONObject(paramvalue)
                                                    val paramarray = paramjson.optJSONArray("vals")
                                                    for (i2 in 0 until paramarray.length()) {
                                                        val jsonvals = paramarray.optJSONObject(i2)
                                                        // serial and integer datatypes read ids with optInt,
                                                        // which gives 0 for an id that is not a number.
                                                        isserial = if (i.datatype == "serial" || i.datatype == "integer") true else false
                                                        Log.e(
                                                            "TRZEMESZNO_BUG",
                                                            "isserial: " + i.paramhint
                                                        )
                                                        Log.e(
                                                            "TRZEMESZNO_BUG",
                                                            "isserial: " + i.paramvalue
                                                        )
                                                        Log.e("TRZEMESZNO_BUG", "isserial: " + isserial)
                                                        // The Int-keyed lookup makes the stored id a JSON
                                                        // number instead of text.
                                                        if (isserial)
                                                            mapjsontosave_serial.put(
                                                                jsonvals.optInt("id"),
                                                                jsonvals.optString("val")
                                                            )
                                                        else mapjsontosave.put(
                                                            jsonvals.optString("id"),
                                                            jsonvals.optString("val")
                                                        )
                                                    }
                                                    } catch (e: Exception) {
                                                        Log.e("TRZEMESZNO_BUG", e.message.toString())
                                                    }
                                                }
                                                    // Typed labels split on "," and trimmed, matched
                                                    // against the lookup chosen by isserial.
                                                    val targetvaluelist =
                                                        targetvalue.split(",").map { it.trim() }
                                                    Log.e(
                                                        i.paramoptions.toString(),
                                                        targetvalue + ", " + intent.getStringExtra(
                                                            EventNewModulesActivity.KEY_NEW_EVENT_ID
                                                        )
                                                    )
                                                    i.paramoptions.toString()
                                                    // isserial keeps the value it had for the last row
                                                    // read, so a parameter without value rows matches
                                                    // through the text-keyed map.
                                                    if (isserial) {
                                                        for (tv in targetvaluelist)
                                                            maps_serial.putAll(mapjsontosave_serial.filterValues { it == tv })
                                                    } else {
                                                        for (tv in targetvaluelist)
                                                            maps.putAll(mapjsontosave.filterValues { it == tv })
                                                    }
                                                    val przegladdataarray1 = JSONArray()
                                                    if (isserial) {
                                                        Log.d(
                                                            "utrudnienia",
                                                            "isserial__1: " + isserial
                                                        )
                                                        // Each matched id overwrites the parameter's key, so
                                                        // with several matches the last id visited remains;
                                                        // serial ids are stored as numbers.
                                                        for (entry in maps_serial.entries) {
                                                            val jsonresult = JSONObject()
                                                            jsonresult.put("key", entry.key)
                                                            jsonresult.put("val", entry.value)
                                                            if (i.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                                                przegladdataarray1.put(jsonresult)
                                                            }
                                                            paramValues.put(i.paramoptions, jsonresult)
                                                            moduledatajson.remove("${entry.key}")
                                                            moduledatajson.put(
                                                                i.paramoptions,
                                                                entry.key
                                                            )
                                                        }

                                                    } else {
                                                        Log.d(
                                                            "utrudnienia",
                                                            "isserial__2: " + isserial
                                                        )
                                                        // Same as above for text ids, which are stored as
                                                        // strings.
                                                        for (entry in maps.entries) {
                                                            val jsonresult = JSONObject()
                                                            jsonresult.put("key", entry.key)
                                                            jsonresult.put("val", entry.value)
                                                            if (i.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                                                przegladdataarray1.put(jsonresult)
                                                            }
                                                            paramValues.put(i.paramoptions, jsonresult)
                                                            moduledatajson.remove(entry.key)
                                                            moduledatajson.put(
                                                                i.paramoptions,
                                                                entry.key
                                                            )
                                                        }
                                                    }
                                                    if (!(i.factor != null && i.factor == 0 || i.factor != null && i.factor == 1))
                                                        (targetvalue.replace(",", ".").toDouble() * i.factor!!).toInt().toString()

                                    }
                                }
                            }
                            // dataw and datae get the current time on every save, edited or not,
                            // as long as the earlier steps for that parameter did not throw.
                            if (i.paramoptions == "dataw" || i.paramoptions == "datae") {
                                moduledatajson.remove(i.paramoptions)
                                moduledatajson.put(
                                    i.paramoptions,
                                    DateFormatter.currentDateTimeWithSeconds()
                                )
                            }
                        } catch (e: Exception){
                            Log.e("TRZEMESZNO_BUG", e.message.toString())
                        }
                    }
                        // For "UTR", re-putting utrudnieniarodzajid through getInt stores it as a
                        // number even when the draft held it as numeric text. A missing or
                        // non-numeric key throws, which ends the save before anything is stored.
                        // publikowane and zatwierdzone are stored as the text "true".
                        if (modulecode == "UTR") {
                            val value = moduledatajson.getInt("utrudnieniarodzajid")
                            moduledatajson.remove("utrudnieniarodzajid")
                            moduledatajson.put("utrudnieniarodzajid", value)
                            moduledatajson.put("publikowane", "true")
                            moduledatajson.put("zatwierdzone", "true")
                        }

                        // Sketch events go back to the sketch table with the geometry asserted
                        // non-null; all others to edited data.
                        if(modulecode == "SKTCH")
                            DodDatabase.getInstance(this).editedSketchesDao()
                                .insert(EditedSketches("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}",moduledatajson.toString(),moduledatageom!!,"${Global.moduleid}",true,"${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"))
                        else {
                            editedData = EditedData(
                                "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}",
                                moduledatajson.toString(),
                                moduledatageom,
                                "${Global.moduleid}",
                                true
                            )
                            DodDatabase.getInstance(this).editedDataDao()
                                .insert(EditedData("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}",moduledatajson.toString(),moduledatageom,"${Global.moduleid}", true ))
                        }
                        // The result payload carries the module id under two keys, the survey
                        // switch state and the event id, plus the camera file when one was taken.
                        val returnpayload = Intent()
                        if (modulecode != "SKTCH") {
                            // Without a camera file the photo key is simply left out.
                            if (this.photoFile == null) {
                                Log.d(tAG, "no photo for this event")
                            } else {
                                returnpayload.putExtra(
                                    NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                                    this.photoFile as Serializable
                                )
                            }

                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_MODULE_TO_PERSIST,
                                moduleid
                            )

                            returnpayload.putExtra(
                                NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                moduleid
                            )
                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_CHECKED,
                                findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked
                            )
                            returnpayload.putExtra(
                                EventNewModulesActivity.KEY_NEW_EVENT_ID,
                                intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
                            )
                            // Reset before finishing so the next screen starts with no edited
                            // parameters.
                            Global.editedparamid = arrayListOf(-1)
                            Global.editedparamsforcheck = arrayListOf(-1)
                            // Non-sketch events return through the normal activity result, with
                            // RESULT_OK.
                            setResult(Activity.RESULT_OK, returnpayload)
                        }


                        // Sketch events store the drawn picture passed in as "PASSED_SKETCH" and
                        // deliver the same extras by calling onActivityReenter on the map screen
                        // directly, with -1, the value of Activity.RESULT_OK, as the result code.
                        if (modulecode == "SKTCH"
                        ) {
                            // the picture that DrawingBoard drew is kept under the sketch's id
                            intent.getParcelableExtra<PhotoToUpload>("PASSED_SKETCH")?.let { DodDatabase.getInstance(this).photosDao().insert(it) }
                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_MODULE_TO_PERSIST,
                                moduleid
                            )
                            returnpayload.putExtra(
                                NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                moduleid
                            )
                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_CHECKED,
                                findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked
                            )
                            returnpayload.putExtra(
                                EventNewModulesActivity.KEY_NEW_EVENT_ID,
                                intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
                            )
                            Global.editedparamid = arrayListOf(-1)
                            Global.editedparamsforcheck = arrayListOf(-1)
                            NewDodMapActivity.context.onActivityReenter(
                                -1,
                                returnpayload
                            )
                        }
                        // Reached only when nothing above threw; any exception leaves the screen
                        // open with the entered values.
                        finish()
                } catch (e: Exception) {
                Log.e("TRZEMESZNO_BUG", "a kuku error " + e)
            }
        }
    }

    // Copies form values into `drzewo` for module 2 and shows a dialog that lists the fields which
    // failed validation.

    fun setEmptyDrzewo (): Drzewa {
        // The id is the text "null", not a Kotlin null; buildDynamicForm compares drzewaid with
        // that text to decide whether tree data is held.
        return Drzewa(
                "null",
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
                null
        )
    }

    /**
     * Snapshots the edited tree attributes of the parameter form into drzewo, so a later rebuild
     * can pre-fill them. It reads the builder's current elements, so it must run while the
     * parameter form is shown; onTabSelected, imagePick and sketchClick call it before leaving
     * that form.
     */
    fun StoreCurrentParameters (moduleid: Int, formBuilder: FormBuilder) {
        when (moduleid) {
            1 -> {
                // Module 1 has no attributes to keep; the branch does nothing.
                if (wykazprzystankowid != null && wykazprzystankowid != "") {
                }
            }

            2 -> {
                // Runs only after buildDynamicForm has set drzewaid for a module 2 draft;
                // otherwise drzewo is left as it was.
                if (drzewaid != null && drzewaid != "") {
                    drzewo.drzewaid = drzewaid
                    try {
                        val paramList: List<Params> = DodDatabase.getInstance (this).remoteConfigDao ().getAllParamsforNewid (moduleid)
                        paramList.forEach { param ->
                            if ((param.dziennikobjazdusterkirodzajeid == moduleid) || (param.dziennikobjazdusterkirodzajeid == 8)) {
                               param.dziennikobjazduparametryid

                                // Only edited parameters are copied, so an attribute the user
                                // never changed keeps its earlier value in drzewo.
                                if (Global.editedparamid.contains(param.dziennikobjazduparametryid)) {
                                    try {
                                        val targetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                                        val targetData = targetElement.value
                                        // Attributes are matched by paramhint; a non-empty value
                                        // with an unknown hint is only logged.
                                        if ((targetData != null) && (targetData != "")) {
                                            if (param.paramhint.equals("drzewatyp")) {
                                                drzewo.typ = targetData
                                            } else if (param.paramhint.equals("drzewagatunek")) {
                                                drzewo.gatunek = targetData
                                            } else if (param.paramhint.equals("drzewarodzaj")) {
                                                drzewo.rodzaj = targetData
                                            } else if (param.paramhint.equals("wpasie")) {
                                                drzewo.wPasie = targetData
                                            } else if (param.paramhint.equals("nrjezdni")) {
                                                drzewo.nrJezdni = targetData
                                            } else if (param.paramhint.equals("przynaleznoscdodw")) {
                                                drzewo.przynaleznoscDoZarzadcy = targetData
                                            } else if (param.paramhint.equals("drzewastatus")) {
                                                drzewo.status = targetData
                                            } else if (param.paramhint.equals("skrajniapionowa")) {
                                                drzewo.skrajniaPionowa = targetData
                                            } else if (param.paramhint.equals("drzewastan")) {
                                                drzewo.stan = targetData
                                            } else if (param.paramhint.equals("datazasadzenia")) {
                                                drzewo.dataZasadzenia = targetData
                                            } else if (param.paramhint.equals("gwarancjado")) {
                                                drzewo.gwarancjaDo = targetData
                                            } else if (param.paramhint.equals("skrajniapozioma")) {
                                                drzewo.skrajniaPozioma = targetData
                                            } else if (param.paramhint.equals("drzewapozycja")) {
                                                drzewo.pozycja = targetData
                                            } else if (param.paramhint.equals("drzewawskrajni")) {
                                                drzewo.czyWSkrajni = targetData
                                            } else if (param.paramhint.equals("datawyciecia")) {
                                                drzewo.dataWyciecia = targetData
                                            } else if (param.paramhint.equals("wiek")) {
                                                drzewo.wiek = targetData
                                            } else {
                                                Log.d ("JAKIE_ELEMENTY", "param.paramtitle: ${param.paramhint}")
                                                Log.d ("JAKIE_ELEMENTY", "Brakuje: $targetData")
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Log.e("TRZEMESZNO_BUG", "error $e")
                                    }
                                }
                            }
                        }

                        Log.d ("JAKIE_ELEMENTY", "drzewa: $drzewo")

                    } catch (e: Exception) {
                        Log.e ("ZAPAMIETANIE", "error $e")
                    }
                }
            }
        }
        Log.d ("zapamietane_drzewo", "drzewo: $drzewo")
    }

    /**
     * Only modules 1 and 2 have a survey tab and a survey save handler.
     */
    private fun IsModuleWithSurvey (): Boolean {
        return Global.moduleid == 1 || Global.moduleid == 2
    }

    /**
     * The counter in BuildSurveyForm starts at 1 and is raised before this check, so the damages
     * picker goes before the first survey field for module 1 and before the seventh for module 2.
     * With fewer fields it is never added.
     */
    private fun IsPositionForModule (position: Int): Boolean {
        return (Global.moduleid == 1 && position == 2) || (Global.moduleid == 2 && position == 8)
    }

    /**
     * Any cached campaign enables the survey tab, whichever module it belongs to.
     */
    private fun IsSurveyPossible (): Boolean {
        Log.d ("TRZEMESZNO_BUG", "Global.listaKampanii: ${Global.listaKampanii}")
        return Global.listaKampanii.size > 0
    }

    /**
     * Initial value of a survey date field. The two review dates come from an existing survey,
     * where a null field becomes the text "null"; without one the next date is empty and the done
     * date is today as yyyy-MM-dd. datae and dataw are always the current time with seconds.
     */
    private fun PrepareDateValue (param: String?, value: String?, existingSurvey: DrzewaPrzeglady?): String {
        val FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss"
        val FORMAT_DATE = "yyyy-MM-dd"
        val formatterDateTime = DateTimeFormatter.ofPattern (FORMAT_DATETIME)
        val formatterDate = DateTimeFormatter.ofPattern (FORMAT_DATE)
        // Other hints pass the value to String.format with the formatter as argument, so text
        // without % specifiers comes back unchanged, and a null value becomes empty.
        val current = LocalDateTime.now ()

        param?.let { isParam ->
            return when (isParam) {
                "datakolejnegoprzegladu" -> if (existingSurvey != null) existingSurvey.datakolejnegoprzegladu.toString () else ""

                "dataprzegladurealizacja" -> if (existingSurvey != null) existingSurvey.dataprzegladurealizacja.toString () else current.format (formatterDate)

                "datae" -> current.format (formatterDateTime)

                "dataw" -> current.format (formatterDateTime)

                else -> value?.format (formatterDateTime) ?: ""
            }
        } ?: run {
            // A null hint uses the same rule as unknown hints.
            return value?.format (formatterDateTime) ?: ""
        }
    }

    /**
     * Picker pattern for a survey date: date only for the two review dates, date with time for
     * every other hint or a null one.
     */
    private fun GetDateFormat (param: String?): String {
        val FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss"
        val FORMAT_DATE = "yyyy-MM-dd"

        param?.let { isParam ->
            return when (isParam) {
                "datakolejnegoprzegladu" -> FORMAT_DATE
                "dataprzegladurealizacja" -> FORMAT_DATE
                else -> FORMAT_DATETIME
            }
        } ?: run {
            return FORMAT_DATETIME
        }
    }


    /**
     * Marks invalid elements red and lists them in a dialog. Required fields come from
     * formBuilder.invalidFormElement and format failures from wrongDataTypeList, which also show
     * their entered values.
     */
    private fun createUserInfo (formBuilder: FormBuilder) {
        val emptyFieldsList: MutableList<String> = ArrayList ()
        val wrongDataTypeFieldsList: MutableList<String> = ArrayList ()
        val fields: String
        val wrongDataFields: String

        // Required fields still empty, as reported by the builder.
        val valueList = formBuilder.invalidFormElement

        // The loop below dereferences valueList with !!, so it needs the builder to return a list
        // whenever the dialog is shown.
        if (valueList != null || wrongDataTypeList.count () > 0) {
            formBuilder.resetColor()
            for (i in valueList!!.indices) {
                val targetElement = formBuilder.getFormElement(valueList[i].tag)

                // Element type codes as defined by the dynamic form model
                val picker: BaseFormElement? =
                        when (targetElement.type) {
                            BaseFormElement.TYPE_EDITTEXT_TEXT_SINGLELINE -> {
                                targetElement as FormElementTextSingleLine
                            }
                            BaseFormElement.TYPE_EDITTEXT_TEXT_MULTILINE -> {
                                targetElement as FormElementTextMultiLine
                            }
                            BaseFormElement.TYPE_EDITTEXT_NUMBER -> {
                                targetElement as FormElementTextNumber
                            }
                            BaseFormElement.TYPE_EDITTEXT_EMAIL -> {
                                targetElement as FormElementTextEmail
                            }
                            BaseFormElement.TYPE_EDITTEXT_PHONE -> {
                                targetElement as FormElementTextPhone
                            }
                            BaseFormElement.TYPE_EDITTEXT_PASSWORD -> {
                                targetElement as FormElementTextPassword
                            }
                            BaseFormElement.TYPE_PICKER_DATE -> {
                                targetElement as FormElementPickerDate
                            }
                            BaseFormElement.TYPE_PICKER_TIME -> {
                                targetElement as FormElementPickerTime
                            }
                            BaseFormElement.TYPE_PICKER_SINGLE -> {
                                targetElement as FormElementPickerSingle
                            }
                            BaseFormElement.TYPE_PICKER_MULTI -> {
                                targetElement as FormElementPickerMulti
                            }
                            BaseFormElement.TYPE_SWITCH -> {
                                targetElement as FormElementSwitch
                            }
                            else -> {
                                if (targetElement.type == BaseFormElement.TYPE_EDITTEXT_AREA) {
                                    targetElement as FormElementTextArea
                                } else {
                                    null
                                }
                            }
                        }

                // Only element types named in the when above are marked and listed; any other
                // type, such as a button, gives null and is skipped.
                picker?.let {
                    // Setting the color in the adapter's data and notifying that position redraws
                    // the row in red; removeAllViews drops the current row views first, so the
                    // list lays them out again.
                    if (formBuilder.formAdapter.dataset.contains(it)) {
                        val position = formBuilder.formAdapter.dataset.indexOf(it)
                        formBuilder.formAdapter.dataset[position].color = Color.RED
                        // Same redraw as above; a failed format check is marked even when the
                        // element also appears in the required list.
                        recyclerView.removeAllViews()
                        recyclerView.adapter?.notifyItemChanged(position)
                    }

                    Log.d ("KOLOROWANIE_PÓL", "picker.title: ${targetElement.title} na pozycji: ${targetElement.position}")
                    emptyFieldsList.add (targetElement.title)
                }
            }

            // Format failures are listed as title with value, for example "B (x)".
            wrongDataTypeList.forEach { it ->
                val targetElement = formBuilder.getFormElement (it.tag)
                targetElement.let {
                    val picker: BaseFormElement? = targetElement
                    picker?.let {
                        if (formBuilder.formAdapter.dataset.contains(it)) {
                            val position = formBuilder.formAdapter.dataset.indexOf(it)
                            formBuilder.formAdapter.dataset[position].color = Color.RED
                            recyclerView.removeAllViews()
                            recyclerView.adapter?.notifyItemChanged(position)
                        }

                        Log.d ("KOLOROWANIE_PÓL", "picker.title: ${targetElement.title} na pozycji: ${targetElement.position}")
                        wrongDataTypeFieldsList.add ("${targetElement.title} (${targetElement.value})")
                    }
                }
            }
        }

        // Entries are joined with a comma and a line break, for example ["A", "B"] gives "A," and
        // "B" on two lines.
        fields = emptyFieldsList.joinToString (",${System.lineSeparator()}")
        wrongDataFields = wrongDataTypeFieldsList.joinToString (",${System.lineSeparator()}")
        var message = ""

        // Each section is added only when it has entries; with neither, the dialog shows only the
        // title.
        if (emptyFieldsList.count () > 0)
            message += "Wymagane parametry:${System.lineSeparator()}$fields"

        if (wrongDataTypeFieldsList.count () > 0)
            message += "${System.lineSeparator()}Zły format danych:${System.lineSeparator()}$wrongDataFields"

        // The dialog only informs; its button closes it and nothing is saved.
        val dialog = AlertDialog.Builder (this, R.style.ThemeDialog)
                .setTitle("Nie można zapisać obiektu.")
                .setMessage(message)
                .setPositiveButton (android.R.string.yes) { _, _ ->
                }
                .show ()

        // The views are styled after show(), because they exist only once the dialog is displayed;
        // R.id.alertTitle is the title view of the AppCompat dialog layout.
        val messageView = dialog.findViewById<TextView>(android.R.id.message)
        val titleView = dialog.findViewById<TextView>(R.id.alertTitle)

        titleView!!.textSize = 17F
        titleView!!.typeface = ResourcesCompat.getFont (this, R.font.jet_brains_mono_italic)

        messageView!!.setTextColor (ContextCompat.getColor (this, R.color.require_fields_text_color))
        messageView!!.textSize = 17F
    }

    /**
     * Disables every invalid element by casting it to a single picker, so it assumes all invalid
     * elements are single pickers; any other type throws ClassCastException.
     */
    private fun setEnable_SinglePicker (formBuilder: FormBuilder) {
        val valueList = formBuilder.invalidFormElement

        if (valueList != null) {
            for (i in valueList.indices) {
                val targetElement = formBuilder.getFormElement(valueList[i].tag)
                val picker: FormElementPickerSingle = targetElement!! as FormElementPickerSingle

                picker.enabled = false
            }
        }
    }

    // Stores the new event's data and geometry for the selected module and builds
    // its parameter form. Picker choices among the drzewa lists depend on the pickers handled before
    // them.

    private val mapjsonSerial = HashMap<Int, String>()


    // Builds the dynamic form for a module: reads the event parameters from the database,
    // stores the new event data and fills the form elements.
    private fun buildDynamicForm(moduleid: Int, formBuilder: FormBuilder, myCallback: (String) -> Unit) {
        // Cleared so a label left by the previous build cannot preselect an option in this one.
        valuechecked = ""
        val neweventgeojson = JSONObject()
        val coordjsonarray = JSONArray()

        // The event id from the intent keys the draft row; the geometry extras below describe its
        // shape.
        val eventid = intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
        val geomtype = intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE)
        val modulecode = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        val wpasieText = "wpasie"
        val przynaleznoscDoZarzadcyTest = "przynaleznoscdodw"

        // Point geometry is written in GeoJSON order, longitude first; the map center extra must
        // be present, as !! throws otherwise.
        if (geomtype == "Point") {
            val neweventgeom = intent.getParcelableExtra(NewDodMapActivity.KEY_MAP_CENTER) as GeoPoint?
            coordjsonarray.put(neweventgeom!!.longitude)
            coordjsonarray.put(neweventgeom.latitude)
            neweventgeojson.put("type", geomtype)
            neweventgeojson.put("coordinates", coordjsonarray)
        } else if (geomtype == "Polygon") {
            // Polygon coordinates arrive as text: quotes are stripped, and the parsed array is
            // wrapped once more as a single ring, for example [[1,2],[3,4]] becomes
            // [[[1,2],[3,4]]]. LineString text is used as parsed, without the extra wrap.
            val neweventgeom = intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA)
            val neweventgeom1 = neweventgeom!!.replace("\"", "")
            val polygonjsonarray = JSONArray(neweventgeom1)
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

        // The same parameters sorted by paramorder; that order fixes the order of the form and
        // means a rodzaj picker must come before its gatunek picker.
        val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
            .sortedBy { it.paramorder }
        val paramsforform = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
            .sortedBy { it.paramorder }

        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            // View type 1 is never kept in the recycled pool, so rows of that type are always
            // created afresh.
            recycledViewPool.setMaxRecycledViews(1, 0)
            setHasFixedSize(true)
            layoutManager = viewManager
        }

        // Position of the next element added; it rises only when an element is actually added.
        var n = 0
        val neweventjson = JSONObject()
        // Sketch events are written to the sketch table on every build, with the text "null" in
        // the blank fields, a location geocoded from the map center, and the center's lat and lon
        // added to the geometry object.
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
            // Other modules seed a draft only when no edited row exists for the event, so a
            // rebuild keeps the values already entered.
            val dao = DodDatabase.getInstance(this).editedDataDao()
            if (dao.checkEditedDataById(eventid!!) == 0) {
                for (e in params) {
                    try {
                        // A null ispk makes !! throw; the catch below logs it and skips the rest
                        // of that parameter.
                        val ispk = e.ispk!!
                        if (ispk) {
                            neweventjson.put(e.paramoptions, Global.origeventid)
                            val paramoptions = e.paramoptions
                            val eventid1 = Global.origeventid
                            if (paramoptions != null) {
                                Log.d("paramoptions", paramoptions)
                            }
                            // The event's own id is remembered as the stop or tree id the first
                            // time a draft is seeded; later builds keep it.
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
                        // Parameters whose options contain "redaktor" get the logged-in user;
                        // every other non-key parameter starts as the text "null".
                        val paramoptions1 = e.paramoptions!!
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

                        // GPSRoutes drafts get the route name from the intent and a creation time,
                        // written after the defaults above.
                        if (e.paramoptions == "trasyprzejazdid" && modulecode == "GPSRoutes")
                            neweventjson.put(e.paramoptions, getGpsRouteName())

                        if (e.paramoptions == "datae" && modulecode == "GPSRoutes")
                            neweventjson.put(e.paramoptions, DateFormatter.currentDateTimeWithSeconds())
                    } catch (ex: Exception) {
                        Log.e("TRZEMESZNO_BUG", "nowe_miejsce: " + ex.message)
                    }
                }
                // The seeded draft is stored before the form is filled, so the loop below reads
                // its values back.
                val dao1 = DodDatabase.getInstance(this).editedDataDao()
                dao1.insert(EditedData(eventid, neweventjson.toString(), neweventgeojson.toString(), Global.moduleid.toString(), true))
            }
        }
        val listdataChecked = ArrayList<String>()
        // A new list is built on every call; the builder receives it whole at the end.
        formItems = ArrayList()
        val current = LocalDateTime.now()

        // Each parameter's stored value is read from the draft; a key missing from the JSON leaves
        // value empty and only logs.
        for (z in paramsforform) {
            var value = ""
            try {
                val dao = DodDatabase.getInstance(this).editedDataDao()
                // The source is re-read for every parameter: the edited row, then the sketch row
                // for SKTCH, otherwise a placeholder JSON that has none of the parameter keys.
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
                    value = moduleJson.getString(z.paramoptions)
                } catch (e: JSONException) {
                    Log.e("TRZEMESZNO_BUG", "error: $e")
                }
                // Single pickers are built only for parameters of this module; group 8 parameters,
                // handled by the saves, get no picker here.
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

                        // Each tree list is replaced only by its own picker, so a list built
                        // earlier in the order stays available for the pickers after it.
                        if (isPickerDrzewaTyp) {
                            drzewoTypList = ArrayList()
                        }
                        if (isPickerDrzewaRodzaj) {
                            drzewoRodzajList = ArrayList()
                        }
                        if (isPickerDrzewaGatunek) {
                            drzewoGatunekList = ArrayList()
                        }
                        // Shared with every other single picker, so the lookup holds only the
                        // values of the picker being built.
                        mapjson.clear()
                        for (x in paramsValues) {
                            val paramJson = JSONObject(x)
                            val paramArray = paramJson.getJSONArray("vals")
                            var i = 0
                            while (i < paramArray.length()) {
                                try {
                                    val jsonvals = paramArray.getJSONObject(i)
                                    var typIdSerial = -1
                                    try {
                                        // Numeric ids set typIdSerial; text ids make getInt throw
                                        // and set typId, which carries over to later rows and
                                        // pickers.
                                        typIdSerial = jsonvals.getInt("id")
                                    } catch (e: Exception) {
                                        typId = jsonvals.getString("id")
                                    }
                                    // foreignid starts as typId, the last text id seen; when the
                                    // parameter names a foreign key, the row's own "foreignid" is
                                    // used instead.
                                    var foreignid = typId
                                    var empty = ""

                                    if (z.paramforeignkey != null && z.paramforeignkey != "") {
                                        empty = z.paramforeignkey.toString()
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
                                        // set by an earlier rodzaj picker in paramorder order. If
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
                                        // Generic pickers keep numeric ids as Int in mapjsonSerial
                                        // and create Int-id items. Only text ids go into mapjson,
                                        // so only those can be preselected below.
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

                        // przynaleznoscdodw and wpasie are forced into the edited list and given
                        // fixed values, "T" and "01-TAK", so they are saved even when the user
                        // never touches them.
                        if (z.paramhint.equals(przynaleznoscDoZarzadcyTest, false)) {
                            Global.editedparamid.add(z.dziennikobjazduparametryid)
                            value = "T"
                        }

                        // The forced value is only used as the id to preselect; the element itself
                        // is later set to "Tak".
                        if (z.paramhint.equals(wpasieText, false)) {
                            Global.editedparamid.add(z.dziennikobjazduparametryid)
                            value = "01-TAK"
                        }

                        // A stored value that is a known id selects its label and, for the tree
                        // pickers, sets the current tree pick. The !! below throws if the tree
                        // list lacks an id that mapjson has.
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

                        // paramdisabled is reset to false for every picker and set to true for
                        // rodzaj and gatunek pickers that have a foreign key; this value is what
                        // setEnabled receives below.
                        z.paramdisabled = false
                        // indexOf gives -1 when valuechecked is not among this picker's options.
                        indexvaluechecked = listdata.indexOf(valuechecked)
                        z.paramvalue
                        val foreignKey = z.paramforeignkey
                        if (isPickerDrzewaRodzaj && foreignKey != null) {
                            z.paramdisabled = true
                        }
                        if (isPickerDrzewaGatunek && foreignKey != null) {
                            z.paramdisabled = true
                        }

                        // The picker keeps the item list with ids and foreign keys, which the
                        // value-change listener in onResume uses to map labels back to ids and to
                        // filter.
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

                            // With tree data held, the tree pickers are set from drzewo, and this
                            // overrides the forced "Tak" values set just above.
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
                            // Only added elements advance the position counter.
                            n++
                            formItems.add(element)
                        }
                    } catch (e: Exception) {
                        Log.e("TRZEMESZNO_BUG", e.message.toString())
                        Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                // Email fields show the stored value as a hint, not as their value.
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
                // Single-line text fields carry the stored value and the enabled, visible,
                // required and position settings from the parameter.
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

                // nrjezdni is always forced to "1" and marked edited, so a new event stores it
                // unless the user changes it or tree data overrides it below.
                if (z.paramtype == "FormElementTextNumber") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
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
                            // With tree data held, stored tree values replace the field values for
                            // the listed hints.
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
                // Text areas are pre-filled from drzewo for the same tree hints as number fields,
                // apart from nrjezdni.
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
                // Date pickers show yyyy-MM-dd; dataw and datae get the current date and time both
                // from the formatter here and again from DateFormatter below, while tree data can
                // override both.
                if (z.paramtype == "FormElementPickerDate") {
                    if (z.dziennikobjazdusterkirodzajeid != null && z.dziennikobjazdusterkirodzajeid == moduleid) {
                        if (z.paramhint.equals("dataw", false) || z.paramhint.equals("datae", false)) {
                            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            value = current.format(formatter)
                        }
                        val element =
                            FormElementPickerDate.createInstance().setTitle(z.paramtitle).setValue(value)
                                .setDateFormat("yyyy-MM-dd").setTag(z.dziennikobjazduparametryid)
                                .setEnabled(z.paramdisabled)

                        if (element != null) {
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
                // Time pickers get neither a stored value nor the enabled setting.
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
                    // Same module filter as the other element types, written with continue, which
                    // moves to the next parameter.
                    if (z.dziennikobjazdusterkirodzajeid == null) continue
                    if (z.dziennikobjazdusterkirodzajeid != moduleid) continue
                    // Switches always start on the positive text, whatever the draft holds.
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

        // A failure while adding is only logged, so the form may stay partly filled.
        try {
            formBuilder.addFormElements(formItems)
        } catch (ex: Exception) {
            Log.e("TRZEMESZNO_BUG", "formBuilder.addFormElements: " + ex.message)
        }
        // The callback receives the row view at position 1 as text; with fewer rows the lookup
        // throws and is only logged. Every caller in this class passes an empty callback.
        try {
            myCallback(
                ((recyclerView.adapter as FormAdapter).getViewByPosition(1)).toString()
            )
        } catch (ex: Exception) {
            Log.e("TRZEMESZNO_BUG", "myCallback: " + ex.message)
        }
    }

    /**
     * Builds the survey tab: finds an existing survey for the current stop or tree, fixes
     * przegladid, and adds the campaign name, the damages picker and the review fields. It also
     * writes new field orders for the editor and date fields into the configuration table. Nothing
     * is added when no campaign is cached.
     */
    private fun BuildSurveyForm(formBuilder: FormBuilder, myCallback: (String) -> Unit) {
        // Both lookups run for every module; only the one matching the module is used below.
        val existingSurvey = GetExistingSurvey()
        val wykazprzystankowprzeglady = GetExistingPrzystanekSurvey()

        // Module 1 replaces przegladid on each build, while module 2 keeps an id already set.
        when {
            Global.moduleid == 1 -> CreateWykazPrzystankuPrzegladID(wykazprzystankowprzeglady)
            Global.moduleid == 2 -> CreateDrzewaPrzegladID(existingSurvey)
        }

        // The tag view is stored in the static field of BaseEventParamsModulesActivity and shown
        // again only at the end of the campaign branch.
        BaseEventParamsModulesActivity.mTagView = findViewById(R.id.tagcontainerLayout)

        BaseEventParamsModulesActivity.mTagView!!.visibility = View.GONE

        val formItems = ArrayList<BaseFormElement>()
        val listdataChecked = ArrayList<String>()
        var uszkodzeniaElement: BaseFormElement? = null

        // Reset here; the existing-survey value lookups set it back to true while the fields are
        // read.
        edycjaPrzegladu = false

        // The whole survey form depends on a cached campaign; without one the tab stays empty.
        if (Global.listaKampanii.size > 0) {
            // first throws NoSuchElementException when no cached campaign belongs to the current
            // module, and nothing here catches it.
            val kampania = Global.listaKampanii.first { it.moduleid == Global.moduleid }
            val nazwaKampanii = kampania?.let {
                FormElementButton.createInstance().setTitle(it.nazwa).setValue(it.nazwa)
                    .setEnabled(false)
            }

            // The campaign name is shown as a disabled button, and its review type becomes
            // kampaniaid for the save.
            if (nazwaKampanii != null) {
                kampaniaid = kampania?.przegladyrodzajid.toString()

                formItems.add(nazwaKampanii)
            }
            // The damages picker is built here but added to the form only at the position chosen
            // by IsPositionForModule.
            uszkodzeniaElement = when {
                Global.moduleid == 1 -> PrepareWykazPrzystankowDamagesList(
                    wykazprzystankowprzeglady,
                    listdataChecked,
                    uszkodzeniaElement
                ).also {
                    // Each build writes the orders 13 to 16 for redaktorw, dataw, redaktore and
                    // datae of the stop review table; the tree branch does the same for its table.
                    val tabelapr = "wykazprzystankowprzeglady"

                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 13, "redaktorw")
                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 14, "dataw")
                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 15, "redaktore")
                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 16, "datae")
                }
                Global.moduleid == 2 -> {
                    Log.d("TEST_PRZ", "moduleid: " + Global.moduleid)
                    PrepareDamagesList(existingSurvey, listdataChecked, uszkodzeniaElement).also {
                        val tabelapr = "drzewaprzeglady"
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 13, "redaktorw")
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 14, "dataw")
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 15, "redaktore")
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 16, "datae")
                    }
                }

                else -> null
            }

            // Survey fields are ordered by parameter id, not by paramorder.
            val params = when {
                Global.moduleid == 1 -> DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsforPrzystankiPrzeglady(Global.moduleid).sortedBy { it.dziennikobjazduparametryid }
                Global.moduleid == 2 -> DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsforDrzewaPrzeglady().sortedBy { it.dziennikobjazduparametryid }
                else -> null
            }

            // Counter for placing the damages picker; the campaign button is not counted.
            var position = 1

            params?.forEach { param ->
                try {
                    var paramValue: String? = null

                    when {
                        Global.moduleid == 1 -> {
                            paramValue =
                                GetExistingPrzystanekSurveyParamValue(
                                    wykazprzystankowprzeglady,
                                    param.paramhint
                                )
                        }

                        Global.moduleid == 2 ->
                            paramValue = GetExistingSurveyParamValue(existingSurvey, param.paramhint)
                    }

                    Log.d("PARAM_VALUE", param.paramhint + ": " + paramValue)

                    // Raised before each check, so the first field sees 2; the damages picker is
                    // placed ahead of the field at the matching position.
                    position++

                    if (uszkodzeniaElement != null && IsModuleWithSurvey() && IsPositionForModule(position)) {
                        formItems.add(uszkodzeniaElement)
                    }

                    val objectId = param.dziennikobjazduparametryid

                    Log.d("PARAM_VALUE", param.paramtype + ": " + param.paramtype)

                    // Only four element types are built; any other type gives null, so the field
                    // is skipped while the damages picker may still be placed for its position.
                    when (param.paramtype) {
                        "FormElementPickerDate" -> FormElementPickerDate.createInstance()
                            .setValue(PrepareDateValue(param.paramhint, paramValue, existingSurvey))
                            .setDateFormat(GetDateFormat(param.paramhint))

                        "FormElementTextArea" -> FormElementTextArea.createInstance()
                            .setValue(paramValue)

                        "FormElementTextSingleLine" -> FormElementTextSingleLine.createInstance()
                            .setValue(paramValue)

                        "FormElementTextNumber" -> FormElementTextNumber.createInstance()
                            .setType(1)
                            .setValue(paramValue)

                        else -> null
                    }?.setTitle(param.paramtitle)?.setTag(objectId)?.setEnabled(param.paramdisabled)?.also {
                        Log.d("PARAM_VALUE", it.title + ": " + it.value)
                        formItems.add(it)
                    }
                } catch (e: Exception) {
                    Log.e("TRZEMESZNO_BUG", "error: " + e)
                } finally {
                    Log.e("TRZEMESZNO_BUG", "Finito")
                }
            }

            // The tags show the labels of the damages already selected for an existing survey.
            BaseEventParamsModulesActivity.mTagView!!.visibility = View.VISIBLE
            BaseEventParamsModulesActivity.mTagView!!.tags = listdataChecked
            formBuilder.addFormElements(formItems)
            myCallback((recyclerView.adapter as FormAdapter).getViewByPosition(2).toString())
        }
    }

    /**
     * Matches cached tree surveys by drzewaid; null when the tree has no cached survey.
     */
    private fun GetExistingSurvey(): DrzewaPrzeglady? {
        return Global.listaPrzegladow.find { it.drzewaid == drzewaid }
    }

    /**
     * Matches cached stop reviews by wykazprzystankowid; null when the stop has none.
     */
    private fun GetExistingPrzystanekSurvey(): WykazPrzystankowPrzeglady? {
        return Global.listaPrzegladowPrzystankow.find { it.wykazprzystankowid == wykazprzystankowid }
    }

    /**
     * Keeps the id across tab switches: an existing survey's id or a new random UUID is taken only
     * while przegladid is empty.
     */
    private fun CreateDrzewaPrzegladID(existingSurvey: DrzewaPrzeglady?) {
        if (przegladid == "") {
            przegladid = if (existingSurvey != null)
                existingSurvey.drzewaprzegladyid
            else
                UUID.randomUUID().toString()
        }
    }

    /**
     * Replaces the id on every build: without an existing review, each visit to the survey tab
     * makes a new UUID.
     */
    private fun CreateWykazPrzystankuPrzegladID(existingSurvey: WykazPrzystankowPrzeglady?) {
        if (existingSurvey != null) {
            przegladid = existingSurvey.wykazprzystankowprzegladyid
            Log.d("wykazprzystankowprzegladid", "11: " + przegladid)
        } else {
            przegladid = UUID.randomUUID().toString()
            Log.d("wykazprzystankowprzegladid", "22: " + przegladid)
        }
    }

    /**
     * Value of a stop review field for its hint, or an empty string. A non-null survey also sets
     * edycjaPrzegladu, even for hints with no value.
     */
    private fun GetExistingPrzystanekSurveyParamValue(
        existingSurvey: WykazPrzystankowPrzeglady?,
        paramhint: String?
    ): String {
        var paramValue: String? = ""

        if (existingSurvey != null) {
            edycjaPrzegladu = true

            paramValue = when (paramhint) {
                "dataprzegladuplanowana" -> existingSurvey.dataprzegladuplanowana
                "dataprzegladurealizacja" -> existingSurvey.dataprzegladurealizacja
                "uwagi" -> existingSurvey.uwagi
                "drzewaprzegladyid" -> existingSurvey.wykazprzystankowprzegladyid

                else -> paramValue
            }
        }

        return paramValue ?: ""
    }

    /**
     * Value of a tree survey field for its hint, or an empty string. Numeric fields go through
     * toString, so a null one becomes the text "null"; a non-null survey sets edycjaPrzegladu.
     */
    private fun GetExistingSurveyParamValue(
        existingSurvey: DrzewaPrzeglady?,
        paramhint: String?
    ): String {
        var paramValue: String? = ""

        if (existingSurvey != null) {
            edycjaPrzegladu = true

            when {
                paramhint.equals("obwod5") ->
                    paramValue = existingSurvey.obwod5.toString()
                paramhint.equals("obwod130") ->
                    paramValue = existingSurvey.obwod130.toString()
                paramhint == "procentposuszu" ->
                    paramValue = existingSurvey.procentposuszu.toString()
                paramhint == "procentwyprochnienia" ->
                    paramValue = existingSurvey.procentwyprochnienia.toString()
                paramhint == "uwagi" ->
                    paramValue = existingSurvey.uwagi
                paramhint == "zaleceniadod" ->
                    paramValue = existingSurvey.zaleceniadod
                paramhint == "drzewaprzegladyid" ->
                    paramValue = existingSurvey.drzewaprzegladyid
                paramhint == "datakolejnegoprzegladu" ->
                    paramValue = existingSurvey.datakolejnegoprzegladu
                paramhint == "dataprzegladurealizacja" ->
                    paramValue = existingSurvey.dataprzegladurealizacja
            }
        }

        return paramValue ?: ""
    }

    /**
     * Builds the tree damages multi-picker from the damage parameters. The damages of an existing
     * survey are added to selectedDamagesList and to uszkodzeniaChecked. When several parameters
     * are multi-pickers, the last one wins, and selected labels pile up across parameters.
     */
    private fun PrepareDamagesList(
        existingSurvey: DrzewaPrzeglady?,
        selectedDamagesList: ArrayList<String>,
        uszkodzeniaElement: BaseFormElement?
    ): BaseFormElement? {
        var newUszkodzeniaElement: BaseFormElement? = uszkodzeniaElement
        val params = DodDatabase.getInstance(this).remoteConfigDao()
            .getParamsforDrzewaUszkodzenie().sortedBy { it.dziennikobjazduparametryid }

        params.forEach { param ->
            var listdata = ArrayList<String>()
            var json: JSONObject

            // Reused per parameter, so only the current parameter's ids can be turned into labels.
            mapjson.clear()
            json = JSONObject(param.paramvalue)
            val jsonarry = json.optJSONArray("vals")
            for (i in 0 until jsonarry!!.length()) {
                val jsonvals = jsonarry.optJSONObject(i)
                mapjson.put(jsonvals.optString("id"), jsonvals.optString("val"))
                listdata.add(jsonvals.optString("val"))
            }

            // Only damages cached for this tree and this survey are preselected; with no existing
            // survey none are.
            val istniejaceUszkodzenia: List<DrzewaUszkodzenia>? =
                if (existingSurvey != null) Global.listaUszkodzen.filter { it.drzewaid == drzewaid && it.drzewaprzegladyid == existingSurvey.drzewaprzegladyid } else null
            // A damage id missing from the option list makes put receive null, which removes the
            // key, so an empty label is added.
            istniejaceUszkodzenia?.forEach {
                json = JSONObject()
                json.put("key", it.drzewauszkodzenieid)
                json.put("val", mapjson.get(it.drzewauszkodzenieid))
                selectedDamagesList.add(json.optString("val"))
                uszkodzeniaChecked.put(json.optString("key"), json.optString("val"))
            }

            // Parameters of other types add their existing damages to the lists but build no
            // picker.
            if (param.paramtype == "FormElementPickerMulti") {
                newUszkodzeniaElement = FormElementPickerMulti.createInstance()
                    .setTitle(param.paramtitle)
                    .setOptions(listdata)
                    .setOptionsSelected(selectedDamagesList)
                    .setTag(uszkodzeniaTag)
                    .setSurveyTitle("Dodaj/Edytuj Uszkodzenia")
                    .setPickerTitle(param.paramtitle)
                    .setNegativeText("Anuluj")
                    .setEnabled(param.paramdisabled)
            }
        }

        return newUszkodzeniaElement
    }

    /**
     * Stop version of the damages picker, built from parameter list 20 sorted with the comparator.
     * Existing diagnostics are matched by przegladid and preselected only when a review exists.
     */
    private fun PrepareWykazPrzystankowDamagesList(
        survey: WykazPrzystankowPrzeglady?,
        damagesList: ArrayList<String>,
        uszkodzenia: BaseFormElement?
    ): BaseFormElement? {
        var uszkodzenia1 = uszkodzenia
        // A parameter whose paramvalue has no "vals" array gives null here, and calling length on
        // it throws.
        DodDatabase.getInstance(this).remoteConfigDao()
            .getParamsListForWykazPrzystankowUszkodzenie(20)
           .sortedWith(BaseNewEventParamsModulesActivityPrepareWykazPrzystankowDamagesListComparator1<Params>()).forEach { listDodKontrolaTechniczaEntity ->
                var damagesListOptions = ArrayList<String?>()
                mapjson.clear()
                JSONObject(listDodKontrolaTechniczaEntity.paramvalue).optJSONArray("vals").also { jsonOutArr ->
                    var i = 0
                    val lenA = jsonOutArr.length()
                    while (i < lenA) {
                        jsonOutArr.optJSONObject(i).let { jsonOut ->
                            mapjson[jsonOut.optString("id")] = jsonOut.optString("val")
                            damagesListOptions.add(jsonOut.optString("val"))
                        }
                        i++
                    }
                }
                // przegladid has already been set for this build by
                // CreateWykazPrzystankuPrzegladID, so this filter finds the review's stored
                // diagnostics.
                var xProperties: List<WykazPrzystankowDiagnostyka>? = null
                if(survey!=null)
                    xProperties = Global.listaWykazPrzystankowDiagnostyka.filter { it.wykazprzystankowprzegladyid==przegladid }
                xProperties?.forEach { item->
                    var jsonOut = JSONObject()
                    jsonOut.put("key",item.wykazprzystankowdiagnostykausterkiid)
                    jsonOut.put("val", mapjson[item.wykazprzystankowdiagnostykausterkiid])
                    damagesList.add(jsonOut.optString("val"))
                    uszkodzeniaChecked[jsonOut.optString("key")] = jsonOut.optString("val")
                }

                        // Only multi-picker parameters produce the element; the last one built is
                        // returned.
                        if (listDodKontrolaTechniczaEntity.paramtype == "FormElementPickerMulti") {
                            val parametryId = listDodKontrolaTechniczaEntity.dziennikobjazduparametryid
                            uszkodzenia1 = FormElementPickerMulti.createInstance()
                                .setTitle(listDodKontrolaTechniczaEntity.paramtitle)
                                .setOptions(damagesListOptions)
                                .setOptionsSelected(damagesList)
                                .setTag(uszkodzeniaTag)
                                .setSurveyTitle("Dodaj/edytuj uszkodzenia")
                                .setPickerTitle(listDodKontrolaTechniczaEntity.paramtitle)
                                .setNegativeText("Anuluj")
                                .setEnabled(listDodKontrolaTechniczaEntity.paramdisabled)
                        }

            }
        // Returns the element passed in when no parameter built a new one.
        return uszkodzenia1
    }

    /**
     * Passes true to setEnabled on every element of the last parameter form.
     */
    fun setAllFormElementsDisable(){
        formItems.forEach { eItem->eItem.setEnabled(true) }
    }

    /**
     * Local time in the form year-month-day hours:minutes:seconds, written as datadodaniaszkicu of
     * a new sketch.
     */
    open fun getTimeStamp():String{
        val now = Time()
        now.setToNow()
        val strDate = now.format("%Y-%m-%d %H:%M:%S")
        return strDate
    }

    /**
     * Called when a dialog using this listener closes; every view inside R.id.theParams gets
     * setAllEnabled(true).
     */
    override fun onDismiss(dialogInterface: DialogInterface?) {
        Log.d(tAG, "onDismiss")
        val scrollView = findViewById<ScrollView>(R.id.theParams)
        (scrollView as View).setAllEnabled(true)
    }

    /**
     * Only click subscriptions end on pause; compositeDisposable lives until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        clickDisposable.clear()
    }

    /**
     * Saves the counters, tab, photo file, module and event ids and map center, and also writes
     * the edited values into the draft, which resets Global.editedparamid.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map center extra is cast to a non-null GeoPoint, so saving state needs that extra to
        // be present.
        val neweventgeom = intent.getParcelableExtra<Parcelable>(NewDodMapActivity.KEY_MAP_CENTER) as GeoPoint
        val eventid = intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
        outState.putString("photo_count", findViewById<Button>(R.id.tak_photo_ind).text.toString())
        outState.putString("sketch_count", findViewById<Button>(R.id.tak_note_ind).text.toString())
        outState.putInt("tabPosition", tabPosition)
        if (photoFile != null)  outState.putSerializable(KEY_PHOTO_FILE_TO_PERSIST, photoFile)
        outState.putInt(KEY_MODULE_TO_PERSIST, Global.moduleid)
        outState.putInt(NewDodMapActivity.KEY_SELECTED_MODULE_ID, Global.moduleid)
        outState.putString(EventNewModulesActivity.KEY_NEW_EVENT_ID, eventid)
        outState.putParcelable(NewDodMapActivity.KEY_MAP_CENTER, neweventgeom)
        // Runs only once the builder exists, that is after the first onResume.
        mFormBuilder?.let { onClickSaveDataJustSave(Global.moduleid, it) }
    }

    /**
     * Handles three request codes: 777 is the gallery picker, 666 the camera and 888 the drawing
     * board; other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery result: the pictures listed in Global.fototosend replace all stored photos of
        // the event or survey.
        if (777 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {

                    // Photos picked on the survey tab belong to the survey id, otherwise to the
                    // event's own id.
                    val eventid = if(przegladyFormActive) przegladid else Global.origeventid
                    // Deleting first means the picked set replaces the stored one instead of
                    // adding to it.
                    DodDatabase.getInstance(this).photosDao().deletePhoto(eventid)
                    val fileList: JSONObject = JSONObject()
                    var photoIndex = 0;
                    // Name and extension come from the last path segment, for example
                    // "/d/IMG_1.jpg" gives "IMG_1" and "jpg", while "a.b.jpg" gives "a" and "jpg".
                    Global.fototosend?.forEach { fd ->
                        var fotoname = fd.path.splitToSequence("/").last().splitToSequence(".").first()
                        var fotoext = fd.path.splitToSequence("/").last().splitToSequence(".").last()
                        var taken = fd.dateTaken
                        var customizedName = "1_"+fotoname;
                        // With the prefix flag set, only the first picked photo gets "1_" before
                        // its name.
                        if(Global.addPrefix2MainPicture){
                            if(photoIndex==0){
                                fotoname= customizedName
                                Log.d("ILE_ZDJEC", "fotoname : " + fotoname)
                            }
                        }

                        // The last field is stored empty.
                        var newPhoto = PhotoToUpload(eventid, fotoname, fotoext, fd.path, Global.moduleid, "");
                        DodDatabase.getInstance(this).photosDao().insert(newPhoto)

                        photoIndex++;
                    }

                    Global.fototosend=null
                    // The indicator shows the stored count for the id and becomes visible even
                    // when the count is zero.
                    findViewById<Button>(R.id.tak_photo_ind).text=DodDatabase.getInstance(this).photosDao().countPhotoById(eventid)
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                }
                Activity.RESULT_CANCELED -> {
                    Global.fototosend=null
                }
            }
        }
        // Camera result: the file prepared by openCamera is stored as a photo of
        // Global.origeventid and the counter is refreshed.
        if (666 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d("ILE_ZDJEC","TAM")
                    if (this.photoFile != null) {
                        Log.d(tAG, "put photo to db " + photoFile!!.nameWithoutExtension +" + "+photoFile!!.extension)
                        // Counted before inserting, so "1_" is added only when the event had no
                        // photo yet.
                        var ile = DodDatabase.getInstance(this).photosDao().getPhotoCountByID(Global.origeventid)

                        var fNAme = photoFile!!.nameWithoutExtension
                        var customizedName = "1_"+photoFile!!.nameWithoutExtension
                        if(Global.addPrefix2MainPicture){
                            Log.d("ILE_ZDJEC",Global.origeventid + " : "+ile)
                            Log.d("ILE_ZDJEC","FNAme_1 : "+fNAme)
                            if(ile==0){
                                fNAme= customizedName
                                Log.d("ILE_ZDJEC","FNAme_2 : "+fNAme)
                            }
                        }
                        // Every branch of this conditional yields Global.origeventid, so camera
                        // photos always belong to the event, on either tab.
                        var newPhoto = PhotoToUpload(
                            if (intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)==null) Global.origeventid else if(intent.getStringExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE)!=null) Global.origeventid else Global.origeventid,
                            fNAme,
                            photoFile!!.extension,
                            photoFile!!.path,
                            Global.moduleid,
                            "");
                        DodDatabase.getInstance(this).photosDao().insert(newPhoto)
                    }
                    findViewById<Button>(R.id.tak_photo_ind).text=DodDatabase.getInstance(this).photosDao().countPhotoById(Global.origeventid)
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE

                    Log.d(tAG, "photo RESULT_OK")
                    if (photoFile == null) {
                        Log.e(tAG, "uh oh, file should not be null here :(")
                    } else {
                        Log.d(tAG, "absolutePath " + photoFile?.absolutePath)
                    }
                }
                // Cancelling deletes the empty file prepared for the camera and forgets it.
                Activity.RESULT_CANCELED -> {
                    Log.d(tAG, "photo RESULT_CANCELED " + data)
                    if (this.photoFile != null) {
                        this.photoFile?.delete()
                        this.photoFile = null;
                    }
                }
                else -> Log.d(tAG, "photo else resultCode " + resultCode)
            }
        }

        // Sketch result: the counter shows how many sketches of the SKTCH module are stored for
        // the event.
        if (888 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {

                    // Sketches are looked up by the module id of the SKTCH code, not by the
                    // current module.
                    val moduleId = DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode("SKTCH");
                    val button = findViewById<Button>(R.id.tak_note_ind)
                    val txt = DodDatabase.getInstance(this).photosDao().getSketchIfExist(Global.origeventid,moduleId).size.toString()
                    // The indicator is only shown when the count is not "0"; the text is set in
                    // both cases.
                    if (txt == "0" || txt==""){
                    }else{
                        findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                    }
                    button.text = txt
                }
                Activity.RESULT_CANCELED -> {
                    Log.d(tAG, "sketch RESULT_CANCELED " + data)
                }
            }
        }
    }

    /**
     * Backing out discards the draft, meaning its edited-data entry, the pending camera file with
     * its upload row and the event's sketches.
     */
    override fun onBackPressed() {
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        // Removes the draft by the event id from the intent; the file is deleted before its row,
        // and the row is still found through the path kept in photoFile.
        DodDatabase.getInstance(this).editedDataDao().deleteEntryById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
        if(photoFile != null && photoFile!!.exists()) {
            Log.d(tAG, "delete the file " + photoFile?.path)
            photoFile!!.delete()
            DodDatabase.getInstance(this).photosDao().deletePhotoByFilepath(photoFile!!.path)
        }

        // Sketches are removed by Global.origeventid only.
        DodDatabase.getInstance(this).photosDao().deleteSketch(Global.origeventid)

        super.onBackPressed()
    }

    /**
     * Ends any subscriptions left in compositeDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.clear()
    }

    /**
     * Creates a new empty file on every call, whatever the name says. The name is a timestamp of
     * the form yyyyMMdd_HHmmss_SSS, with "1_" in front when the prefix flag is set and the event
     * has no photos yet. createTempFile adds random digits before ".jpg".
     */
    @Throws(Exception::class)
    private fun createFileIfNotYetCreated(): File {
        var ile = DodDatabase.getInstance(this).photosDao().getPhotoCountByID(Global.origeventid)
        // The millisecond part keeps names from two quick shots apart before createTempFile adds
        // its own suffix.
        val fNAme = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())

        var fName = fNAme
        var customizedName = "1_"+fNAme
        // The prefix marks the first photo of an event; the count is read before the camera stores
        // anything.
        if(Global.addPrefix2MainPicture){
            Log.d("ILE_ZDJEC",Global.origeventid + " : "+ile)
            Log.d("ILE_ZDJEC","FNAme_1 : "+fName)
            if(ile==0){
                fName= customizedName
                Log.d("ILE_ZDJEC","FNAme_2 : "+fName)
            }
        }
        val imageFileName = fName
        // App-specific pictures folder on external storage; when it is null, createTempFile falls
        // back to the default temporary directory.
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val newPhotoFile =
            File.createTempFile(imageFileName, ".jpg", storageDir)
        Log.d(tAG, "created new file at: " + newPhotoFile.absolutePath)
        return newPhotoFile
    }

    private fun storeIn(et: TextView, editable: Editable?) {
        et.text = editable
    }

    /**
     * Opens the camera without copying the tree values first, unlike imagePick and sketchClick.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun cameraClick(view: View) {
        Log.d("CAMERA_TEST","cameraClick")
        openCamera()
    }
    /**
     * Copies the tree values into drzewo, then opens the gallery picker, whose result arrives
     * under request code 777.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun imagePick(view: View) {
        Log.d("CAMERA_TEST","imagePick")
        StoreCurrentParameters(Global.moduleid,mFormBuilder!!)
        val intent = Intent(this, GalleryPickerActivity::class.java)
        startActivityForResult(intent, 777)
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
    }

    /**
     * Copies the tree values, then opens the drawing board with the map center, a private image
     * folder and the id the sketch belongs to; the result arrives under request code 888.
     */
    fun sketchClick(view: View) {
        StoreCurrentParameters(Global.moduleid, mFormBuilder!!)
        Log.d("ZAPAMIETANIE", "drzewo: $drzewo")
        val cw = ContextWrapper(applicationContext)
        val moduleId = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        // getDir creates the private "imageDir" folder if it is missing; only its path is passed
        // on.
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
        val returnIntent = Intent(this, DrawingBoard::class.java)
        returnIntent.putExtra(NewDodMapActivity.KEY_MAP_CENTER, intent.getParcelableExtra<Parcelable>(NewDodMapActivity.KEY_MAP_CENTER) as Parcelable)
        returnIntent.putExtra("bitmap", directory.absolutePath)
        // On the survey tab the sketch belongs to the survey id, otherwise to the event.
        if (przegladyFormActive) {
            returnIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, przegladid)
        } else {
            returnIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, Global.origeventid)
        }
        returnIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleId)
        startActivityForResult(returnIntent, 888)
    }

    /**
     * Prepares a file, shares it with the camera app through FileProvider and waits for request
     * code 666.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The warning appears only when the device reports no camera and no app handles the
        // capture intent; either one alone is enough to go on.
        if (!(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) or (takePictureIntent.resolveActivity(packageManager) != null))){
            Toast.makeText(this, R.string.no_camera_warn, Toast.LENGTH_SHORT).show()
        }
        else{
            try {
                photoFile = createFileIfNotYetCreated()
                // The authority must match a FileProvider declared for the app; getUriForFile
                // throws otherwise, and the catch below shows the file error toast.
                val photoURI = FileProvider.getUriForFile(this, "pl.jalmerex.partner.dod.debug", photoFile!!)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 666)
            }
            catch (ex: Exception) {
                Log.e("SITE_BUG", "file creation went crazy", ex)
                Toast.makeText(this, R.string.file_nok, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Log tag supplied by each subclass and used by the photo and dialog logging here.
     */
    abstract val tAG: String

    abstract fun loadDataToScreen(savedInstanceState: Bundle?)
}
