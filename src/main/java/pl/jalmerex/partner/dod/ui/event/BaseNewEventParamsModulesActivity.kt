package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.objects.DrzewaGatunek
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj
import pl.jalmerex.partner.dod.objects.DrzewaTyp
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.OnFormElementValueChangedListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseNewEventParamsModulesActivity : BaseActivity(),
    DialogInterface.OnDismissListener {

    /**
     * Companion fields are shared by every instance of every subclass and outlive a recreated
     * activity, unlike the instance fields below.
     */
    companion object {
        private const val KEY_CHECKED: String = "KEY_CHECKED"
        private lateinit var mTagView: TagContainerLayout
        private var indexvaluechecked = 0
        private var valuechecked = ""
        private var eventId = ""

        private const val KEY_RETURN_MODULES: String = "KEY_RETURN_MODULES"
        private const val KEY_MODULE_TO_PERSIST: String = "KEY_MODULE_TO_PERSIST"
        private const val KEY_PHOTO_FILE_TO_PERSIST: String = "KEY_PHOTO_FILE_TO_PERSIST"
    }


    private lateinit var recyclerView: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager


    protected var mapjson: HashMap<String, String> = HashMap()
    protected var mapjson_serial: HashMap<Int, String> = HashMap()
    protected var mapjsontosave: HashMap<String, String> = HashMap()
    protected var mapjsontosave_serial: HashMap<Int, String> = HashMap()


    protected var maps = HashMap<String, String>()
    protected var maps_serial = HashMap<Int, String>()

    private lateinit var adapter2: ViewPagerItemAdapter
    private lateinit var adapter3: ViewPagerItemAdapter

    private var edycjaPrzegladu = false

    protected var mFormBuilder: FormBuilder? = null

    private var photoFile: File? = null

    private var tabPosition = 0

    protected var compositeDisposable = CompositeDisposable()
    protected var clickDisposable = CompositeDisposable()

    private val clickHandler = PublishSubject.create<() -> Unit>()

    private var przegladyFormActive = false


    private fun getGpsRouteName(): String {
        return intent.getStringExtra("routename") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so the views looked up by id below already
        // exist when state is restored.
        setContentView(R.layout.activity_event_params_dynamic)
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            val filetopersist = savedInstanceState.getSerializable(KEY_PHOTO_FILE_TO_PERSIST)
            if (filetopersist != null) {
                photoFile = filetopersist as File
            }
        }

        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 when the key is absent, so a restored state without a saved
            // module sets the global module id to 0.
            val moduleidtopersist = savedInstanceState.getInt(KEY_MODULE_TO_PERSIST)
            Global.setModuleid(moduleidtopersist)
        }

        tabPosition =
            if (savedInstanceState != null) savedInstanceState.getInt("tabPosition") else 0

        if (savedInstanceState != null) {
            // The count is stored as text. A missing key leaves the indicator untouched, and "0"
            // keeps its layout visibility, so it is only ever made visible here.
            val count = savedInstanceState.getString("photo_count")
            if (count != null) {
                findViewById<Button>(R.id.tak_photo_ind).text = count
                if (count != "0") {
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                }
            }
        }

        if (savedInstanceState != null) {
            val count = savedInstanceState.getString("sketch_count")
            if (count != null) {
                findViewById<Button>(R.id.tak_note_ind).text = count
                if (count != "0") {
                    findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                }
            }
        }
    }

    private var drzewoTypList = ArrayList<DrzewaTyp>()
    private var drzewoRodzajList = ArrayList<DrzewaRodzaj>()
    private var drzewoGatunekList = ArrayList<DrzewaGatunek>()
    private var selectedDrzewaTyp: DrzewaTyp = DrzewaTyp()
    private var selectedDrzewaRodzaj: DrzewaRodzaj = DrzewaRodzaj()
    private var selectedDrzewaGatunek: DrzewaGatunek = DrzewaGatunek()
    private var drzewo: Drzewa = setEmptyDrzewo()

    private var wrongDataTypeList: List<BaseFormElement> = ArrayList()
    private var formItems: MutableList<BaseFormElement> = ArrayList()

    private var uszkodzeniaTag = 1806

    private var drzewaid = ""

    private var wykazprzystankowid = ""

    private var kampaniaid = ""

    private val uszkodzeniaChecked = HashMap<String, String>()

    private var przegladid = ""

    override fun onResume() {
        super.onResume()
        overridePendingTransition(
            R.anim.activityfadeout,
            R.anim.activityfadein
        )

        findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.GONE
        findViewById<TagContainerLayout>(R.id.tagcontainerLayout).setOnTagClickListener(object :
            TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                val it = findViewById<TagContainerLayout>(R.id.tagcontainerLayout)
                // elementAt throws if position is not below the container's child count.
                val vchild = it.children.elementAt(position)
                vchild.isNestedScrollingEnabled = true
            }

            override fun onTagLongClick(position: Int, text: String) {}
            override fun onSelectedTagDrag(position: Int, text: String) {}
            override fun onTagCrossClick(position: Int) {}
        })


        // A span count of 1 lays the parameters out as a single column.
        viewManager = GridLayoutManager(this, 1)
        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            setHasFixedSize(true)
            layoutManager = viewManager

        }

        // A form builder left from an earlier onResume means the form, tabs and listeners already
        // exist. fA is then non-null and the whole setup block below is skipped.
        var fA = if (mFormBuilder != null) {
            println("ALREADY EXISTS")
            val fAtemp = mFormBuilder!!.getFormAdapter()
            val valid = mFormBuilder!!.isValidForm()
            println("valid: " + valid)
            fAtemp
        } else {
            null
        }

        if (fA == null) {
            // Picking a tree type narrows the genus list, picking a genus narrows the species list
            val onFormElementValueChangedListener =
                object : OnFormElementValueChangedListener {
                    override fun onValueChanged(formElement: BaseFormElement) {
                        try {
                            val value: String = formElement
                                .value
                            // A picker titled "Rodzaj" gives "drzewarodzajid". toLowerCase uses
                            // the default locale.
                            val fieldId = "drzewa" + formElement.title.toLowerCase() + "id"
                            if (formElement is FormElementPickerSingle) {
                                // The id is looked up by the shown description, and the first
                                // match wins. With no match the exception is caught below and
                                // logged, so the pick changes nothing.
                                val id = formElement.rodzajItemList.find { textviewitem ->
                                    textviewitem.opis == value
                                }?.id
                                    ?: throw java.lang.NullPointerException("null cannot be cast to non-null type pl.jalmerex.partner.dod.api.dtos.config.TextViewItem")
                                if (fieldId == "drzewatypid") {
                                    selectedDrzewaTyp = DrzewaTyp(id, value)
                                    mFormBuilder?.filterDrzewaRodzajByDrzewaTyp(selectedDrzewaTyp)
                                } else if (fieldId == "drzewarodzajid") {
                                    // A genus is kept only after a type with an id has been
                                    // chosen; otherwise the species list is not narrowed.
                                    if (selectedDrzewaTyp.drzewaTypId != null) {
                                        selectedDrzewaRodzaj =
                                            DrzewaRodzaj(id, value, selectedDrzewaTyp.drzewaTypId)
                                        mFormBuilder?.filterDrzewaGatunekByDrzewaRodzaj(
                                            selectedDrzewaRodzaj
                                        )
                                    }
                                } else if (fieldId == "drzewagatunekid") {
                                    // The species takes its type id from the chosen genus, not
                                    // from the currently selected type.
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
                            Log.e("TRZEMESZNO_BUG", e.message.toString())
                        }
                    }
                }
            mFormBuilder = FormBuilder(this, recyclerView, onFormElementValueChangedListener)

            val viewPager =
                findViewById<ViewPager>(pl.jalmerex.partner.dod.debug.R.id.viewpager_params)
            val moduletitle =
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .remoteConfigDao()
                    .getModuleTitleById(Global.getModuleid())


            // The GPS routes module gets an empty tab set; every other module gets a single tab
            // named after the module.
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

            adapter2 = ViewPagerItemAdapter(
                ViewPagerItems.with(this)
                    .add(moduletitle, R.layout.listofroutes_recyclerview)
                    .add("Przegląd", R.layout.listofroutes_recyclerview)
                    .create()
            )
            // A second "Przegląd" tab is offered only when the module has a survey and a survey is
            // currently possible.
            if (IsModuleWithSurvey() && IsSurveyPossible()) {
                viewPager.adapter = adapter2
            } else {
                viewPager.adapter = adapter3

            }
            val viewPagerTab = findViewById<SmartTabLayout>(R.id.tabs_params)
            // The tabs are built from the pager's adapter, so the adapter has to be assigned
            // first.
            viewPagerTab.setViewPager(viewPager)


            // The tree and the survey flag are reset so the new form starts without an earlier
            // selection.
            drzewo = setEmptyDrzewo()
            przegladyFormActive = false
            buildDynamicForm(Global.getModuleid(), mFormBuilder!!, { })


            findViewById<Button>(R.id.button_save_events).setOnClickListener { v ->
                onClickSaveData(Global.getModuleid(), mFormBuilder!!)
            }


            viewPagerTab.setOnTabClickListener { position ->
                onResumeLambda11(
                    position
                )
            }
            // Clicking the restored tab runs the tab listener for it. With no tab at that index,
            // as in the empty GPS routes set, getTabAt gives null and nothing runs.
            val myTab = viewPagerTab.getTabAt(tabPosition)
            myTab?.performClick()

        }// end if condition
    }

}
