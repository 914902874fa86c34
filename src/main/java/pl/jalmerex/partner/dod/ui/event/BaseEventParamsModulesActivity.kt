package pl.jalmerex.partner.dod.ui.event

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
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
import java.util.Locale
import org.osmdroid.util.GeoPoint
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.WykazPrzystankow
import pl.jalmerex.partner.dod.objects.DrzewaGatunek
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj
import pl.jalmerex.partner.dod.objects.DrzewaTyp
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.OnFormElementValueChangedListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle
import pl.jalmerex.partner.dod.ui.helpers.Global

@SuppressLint("SetTextI18n", "ClickableViewAccessibility")
abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    var parametryDoZapamietania: ArrayList<Int> = arrayListOf(-1)
    val uszkodzeniaChecked = HashMap<String, String>()
    var edycjaPrzegladu = false
    private var isfrontcheck = false
    private var obiectId: String? = null
    private var photoFile: File? = null
    private var przegladyFormActive = false
    private lateinit var adapter2: ViewPagerItemAdapter
    private lateinit var adapter3: ViewPagerItemAdapter
    private lateinit var recyclerView: RecyclerView

    private var testPersistParentId: String? = null
    protected var surveyselect: Int = 0
    protected var surveyinit = HashMap<String, String>()
    protected var maps = HashMap<String, String>()
    protected var mapjson = HashMap<String, String>()
    protected var mapjsontosave = HashMap<String, String>()
    protected lateinit var mFormBuilder: FormBuilder
    protected var compositeDisposable = CompositeDisposable()
    protected var clickDisposable = CompositeDisposable()
    private val clickHandler = PublishSubject.create<() -> Unit>()
    private var nullPos = GeoPoint(0.0, 0.0)

    private var drzewoTypList = ArrayList<DrzewaTyp>()
    private var drzewoRodzajList = ArrayList<DrzewaRodzaj>()
    private var drzewoGatunekList = ArrayList<DrzewaGatunek>()

    private var selectedDrzewaTyp = DrzewaTyp()
    private var selectedDrzewaRodzaj = DrzewaRodzaj()
    private var selectedDrzewaGatunek = DrzewaGatunek()

    private var drzewaid = ""
    private var kampaniaid = ""
    private var przegladid = ""
    private var wykazprzystankowid = ""
    private var surveyid: Int = 0
    private var tabPosition: Int = 0

    private lateinit var viewManager: RecyclerView.LayoutManager
    private var recyclerView2: RecyclerView? = null

    private var drzewo: Drzewa = setEmptyDrzewo()
    private var przystanek: WykazPrzystankow = setEmptyPrzystanek()

    private var wrongDataTypeList: List<BaseFormElement<*>> = ArrayList()

    private var uszkodzeniaTag: Int = 1806

    private val switchPositions: MutableList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {

        // The layout is set before super.onCreate, so the indicator buttons looked up in the
        // restore blocks below already exist.
        setContentView(R.layout.activity_event_params_dynamic)
        // The edited-parameter lists in Global are shared, so they are emptied for each new screen
        // before anything fills them.
        Global.editedparamsforcheck.clear()
        Global.editedparamid.clear()
        super.onCreate(savedInstanceState)

        activity = this@BaseEventParamsModulesActivity

        if (savedInstanceState != null) {
            val obiectIdMediaObject =
                savedInstanceState.getSerializable(KEY_PHOTO_FILE_TO_PERSIST)
            if (obiectIdMediaObject != null) {
                // The photo file is kept across recreation so the capture still in progress can
                // find its target file afterwards.
                photoFile = obiectIdMediaObject as File
            }
        }
        if (savedInstanceState != null) {
            val moduleidMediaObject =
                savedInstanceState.getInt(KEY_MODULE_TO_PERSIST)
            Global.moduleid = moduleidMediaObject
        }
        if (savedInstanceState != null) {
            val photoCount = savedInstanceState.getString("photo_count")
            if (photoCount != null) {
                findViewById<Button>(R.id.tak_photo_ind).text = photoCount
                // A count of "0" leaves the indicator with its layout visibility, so it only
                // becomes visible when something was taken.
                if (photoCount != "0") {
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                }
            }
        }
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


    @SuppressLint("CheckResult")
    override fun onResume() {
        Log.d("RESUME_IN_EXISTING", "onResume")
        super.onResume()
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.GONE
        viewManager = GridLayoutManager(this, 1)
        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            setHasFixedSize(true)
            layoutManager = viewManager
        }

        // The builder and its listener are rebuilt on every resume, and all later form builds in
        // this method use this instance.
        mFormBuilder = FormBuilder(this, recyclerView, object : OnFormElementValueChangedListener {
            override fun onValueChanged(formElement: BaseFormElement<*>) {
                try {
                    // Only single-choice pickers drive the tree cascade, and every other element
                    // is ignored.
                    if (formElement !is FormElementPickerSingle) return
                    val value = formElement.value
                    // The lowercased title builds the field id; a title "Typ" gives "drzewatypid".
                    // Lowercasing uses the device locale.
                    val key = formElement.title.lowercase(Locale.getDefault())
                    // Picker titles map to tree field ids: typ, rodzaj, gatunek
                    val fieldId = "drzewa" + key + "id"
                    ((formElement.rodzajItemList ?: return).firstOrNull { it.opis == value } as TextViewItem).run {
                        // Each level filters the next: choosing a typ narrows rodzaj, and choosing
                        // a rodzaj narrows gatunek.
                        when (fieldId) {
                            "drzewatypid" -> {
                                selectedDrzewaTyp = DrzewaTyp(this.id, value)
                                mFormBuilder.filterDrzewaRodzajByDrzewaTyp(selectedDrzewaTyp)
                            }
                            "drzewarodzajid" -> {
                                // A rodzaj is only taken once a typ has been chosen, because it
                                // stores that typ id.
                                if (selectedDrzewaTyp .drzewaTypId != null) {
                                    selectedDrzewaRodzaj =
                                        DrzewaRodzaj(this.id, value, selectedDrzewaTyp.drzewaTypId)
                                    mFormBuilder.filterDrzewaGatunekByDrzewaRodzaj(selectedDrzewaRodzaj)
                                }
                            }
                            "drzewagatunekid" -> {
                                // A gatunek is only taken once a rodzaj exists, and it carries
                                // both the typ and rodzaj ids from it.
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
                    // A value missing from the item list fails the cast and ends here, so the
                    // previous selection is kept.
                    println(e.message)
                }
            }
        })
        val viewPager =
            findViewById<ViewPager>(R.id.viewpager_params)
        Log.d("RESUME_IN_EXISTING", "Przed ustawieniem origeventid")
        val moduletitle: String = DodDatabase.getInstance(this@BaseEventParamsModulesActivity).remoteConfigDao().getModuleTitleById(Global.moduleid)
        val items2 = ViewPagerItems.with(this)
            .add(moduletitle, R.layout.listofroutes_recyclerview)
            .add("Przegląd", R.layout.listofroutes_recyclerview)
            .create()
        adapter2 = ViewPagerItemAdapter(items2)
        // For this module the fallback pager gets no tabs at all.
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

        // The two-tab pager with the survey tab is shown only when the module has surveys and one
        // is possible now.
        if (IsModuleWithSurvey() && IsSurveyPossible()) {
            viewPager.adapter = adapter2
        } else {
            viewPager.adapter = adapter3
        }
        val viewPagerTab = findViewById<SmartTabLayout>(R.id.tabs_params)
        viewPagerTab.setViewPager(viewPager)
        // The tree record and survey flag are reset on each resume before the form is built again.
        drzewo = setEmptyDrzewo()
        przegladyFormActive = false
        buildDynamicForm(Global.moduleid, mFormBuilder) { }

        findViewById<Button>(R.id.button_save_events).setOnClickListener {
            onClickSaveData(Global.moduleid, mFormBuilder)
        }

        findViewById<SmartTabLayout>(R.id.tabs_params)
            .setOnTabClickListener { position -> // When clicked tab
                tabPosition = position
                if (tabPosition == 0) {
                    Log.d("Przystanek", "22")
                    przegladyFormActive = false
                    findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility =
                        View.GONE
                    // Leaving the survey tab saves the form quietly, but only while
                    // Global.isdiagsaved is 0.
                    if (Global.isdiagsaved == 0) {
                        onClickSaveDataJustSave(Global.moduleid, mFormBuilder)
                    }
                    Log.d("Przystanek", "33")
                    buildDynamicForm(
                        Global.moduleid,
                        mFormBuilder
                    ) { }
                    // The save button is rebound on each tab switch because each tab saves
                    // different data.
                    findViewById<Button>(R.id.button_save_events).setOnClickListener {
                        onResumeSaveTabZero(it)
                    }
                    findViewById<Button>(R.id.button_save_events).text = "Zapisz"
                }

                if (tabPosition == 1) {
                    // The user's choice is recorded before the quiet save and before the survey
                    // form replaces the main form.
                    zapamietajWyborUzytkownika(Global.moduleid, mFormBuilder)
                    przegladyFormActive = true
                    findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility =
                        View.VISIBLE
                    onClickSaveDataJustSave(Global.moduleid, mFormBuilder)
                    Log.e("PRZEGLAD_TEST", "33")
                    BuildSurveyForm(
                        mFormBuilder
                    ) { }
                    // Only modules 1 and 2 get a survey save handler. For any other module the
                    // button keeps its previous listener and text.
                    if (Global.moduleid == 1) {
                        findViewById<Button>(R.id.button_save_events).setOnClickListener {
                            onResumeSaveSurveyModule1(it)
                        }
                        findViewById<Button>(R.id.button_save_events).text =
                            "Zapisz przegląd przystanku"
                    } else if (Global.moduleid == 2) {
                        findViewById<Button>(R.id.button_save_events).setOnClickListener {
                            onResumeSaveSurveyModule2(it)
                        }
                        findViewById<Button>(R.id.button_save_events).text = "Zapisz przegląd"
                    }
                }
            }
        // The last chosen tab is clicked again so that after resuming, its form and save button
        // are restored. tabPosition starts at 0.
        val view2: View? = findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(tabPosition)
        view2?.performClick()

    }
}
