/*
 * Shows an editable form for one record of the drzewaprzeglady table, either blank for a new
 * record or filled from a JSON record passed in the fragment arguments. onCreate reads the
 * "przeglad" argument and derives the record id. onViewCreated then sets up the list, a one-page
 * tab pager and a FormBuilder, and buildFormsForAdding turns the table's parameter rows from the
 * remote-config DAO into form elements. The save button calls saveAndSend, which merges the form
 * values into a JSON object and then leaves the fragment through the back stack. The argument
 * string, with its special value "AddNew", steers the branching in each step.
 */
package pl.jalmerex.partner.dod.ui.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextArea
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextNumber
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextSingleLine

class PrzegladyFragment : Fragment() {
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Holds the "przeglad" argument: either the literal "AddNew" or the JSON text of an existing
     * record; null if no arguments were given.
     */
    private var przegladJson: String? = null

    private lateinit var recyclerView: RecyclerView

    private lateinit var formBuilder: FormBuilder
    /**
     * The record's drzewaid taken from the argument JSON, or a fresh random UUID when that JSON
     * cannot be parsed or lacks the key; it is set in onCreate, before any view code reads it.
     */
    lateinit var przegladId: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_przeglady, container, false)
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A grid with span count 1 lays the form elements out as a single column.
        viewManager = GridLayoutManager(requireContext(), 1)
        recyclerView = requireView().findViewById<RecyclerView>(R.id.grid_of_params).apply {
            setHasFixedSize(true)
            layoutManager = viewManager
        }
        // The pager gets exactly one page, and the tab strip is bound to it so the tab title shows
        // above the form.
        val viewpager = requireView().findViewById<ViewPager>(R.id.viewpager_params)
        val adapter = ViewPagerItemAdapter(
            ViewPagerItems.with(requireContext())
                .add("Przegl\u0105d", R.layout.listofroutes_recyclerview)
                .create()
        )
        viewpager.adapter = adapter
        val viewPagerTab =
            requireView().findViewById<SmartTabLayout>(R.id.tabs_params)
        viewPagerTab.setViewPager(viewpager)
        // FormBuilder is given the already configured recyclerView, so it must be created after
        // the layout manager is set; value changes are routed to onValueChanged.
        formBuilder = FormBuilder(requireContext(),recyclerView,this::onValueChanged)
        // Whether the argument is "AddNew" or a JSON record, the button gets the same label and
        // listener here; saveAndSend branches on the string itself.
        if (przegladJson != "AddNew") {
            requireView().findViewById<Button>(R.id.button_back_to_events).text =
                getString(R.string.save_new_dod_button)
            requireView().findViewById<Button>(R.id.button_back_to_events).setOnClickListener {
                this.saveAndSend(formBuilder, przegladJson)
            }
        }else{
            requireView().findViewById<Button>(R.id.button_back_to_events).text =
                getString(R.string.save_new_dod_button)
            requireView().findViewById<Button>(R.id.button_back_to_events).setOnClickListener {
              this.saveAndSend(formBuilder,przegladJson)
            }
        }
        // Runs last so the builder exists before elements are added and prefilled.
        buildFormsForAdding(formBuilder, przegladJson)
    }
    /**
     * Called before onViewCreated, so przegladJson and przegladId are ready when the form is
     * built. Example: the argument "AddNew" is not valid JSON, so the parse throws and the id
     * becomes a new UUID.
     */
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            przegladJson = getString("przeglad")
        }
        przegladId = try {
            JSONObject(przegladJson).getString("drzewaid")
        } catch (e: Exception) {
            UUID.randomUUID().toString()
        }

    }

    /**
     * Change callback for FormBuilder; it does nothing, because saveAndSend reads the current
     * values from the adapter dataset at save time.
     */
    private fun onValueChanged(newForm: BaseFormElement?) {
    }
    /**
     * Builds read-only single-line fields, one per JSON key, with titles looked up by key in the
     * remote-config DAO. Invalid JSON throws JSONException to the caller.
     */
    @Throws(JSONException::class)
    private fun buildFormToLookUp(formBuilder: FormBuilder, json: String) {
        val formsList: MutableList<BaseFormElement> = ArrayList()
        val reader = JSONObject(json)
        val keys = reader.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // The two id keys are left out of the displayed fields.
            if (key != "drzewaid" && key != "drzewaprzegladyid") {
                val title = DodDatabase.getInstance(requireContext()).remoteConfigDao().getParamsTitlesValuesForParamOption(key)
                println("$title, $key")

                val element = FormElementTextSingleLine.createInstance().setForeignId(key)
                    .setEnabled(false).setValue(reader.optString(key)).setTitle(title)
                formsList.add(element)
            }

        }
        formBuilder.addFormElements(formsList)
    }

    /**
     * Builds one element per parameter row of drzewaprzeglady, then, for an existing record,
     * overwrites element values with the matching JSON values.
     */
    private fun buildFormsForAdding(formBuilder: FormBuilder, json: String?) {
        val formsList: MutableList<BaseFormElement> = ArrayList()
        DodDatabase.getInstance(requireContext()).remoteConfigDao().getParamsForTable("drzewaprzeglady")
            .forEach {
                // Rows whose paramoptions contains "id" anywhere, such as drzewaid, are skipped,
                // as are rows without a paramtype. A null paramoptions throws here because of the
                // non-null assertion.
                if (!it.paramoptions!!.contains("id") && it.paramtype != null) {
                // "data." needs at least one character after "data", so "data_x" matches and a
                // bare "data" does not; a match prefills the date picker with the current date and
                // time.
                val matchDate =
                    Regex("data.").containsMatchIn(
                        it.paramoptions!!
                    )
                // A match on "redaktor." prefills a single-line field with the logged-in user's
                // name, or "" when there is no login.
                val matchOwnerUser =
                    Regex("redaktor.").containsMatchIn(
                        it.paramoptions!!
                    )
                // Only these four paramtype strings produce an element; rows with any other type
                // are dropped.
                if (it.paramtype == "FormElementPickerDate") {
                    val element = FormElementPickerDate.createInstance()
                        .setForeignId(it.paramoptions).setTitle(it.paramtitle)

                    if (matchDate) {
                        element.setValue(DateFormatter.currentDateTime())
                    } else {
                        element.setValue("")
                    }

                    // The row's paramdisabled value is passed directly to setEnabled.
                    element.setEnabled(it.paramdisabled)
                    formsList.add(element)
                } else {
                    if (it.paramtype == "FormElementTextArea") {

                        val element = FormElementTextArea.createInstance()
                            .setForeignId(it.paramoptions).setEnabled(it.paramdisabled)
                            .setTitle(it.paramtitle).setValue("")
                        formsList.add(element)
                    } else {
                        if (it.paramtype == "FormElementTextSingleLine") {
                            val element =
                                FormElementTextSingleLine.createInstance()
                                    .setForeignId(it.paramoptions)
                                    .setTitle(it.paramtitle).setEnabled(it.paramdisabled)
                            if (matchOwnerUser){
                                element.setValue(
                                    DodDatabase.getInstance(requireContext()).loginDao()
                                        .getLogin()?.user ?: ""
                                )
                            } else element.setValue("")

                            formsList.add(element)
                        } else {
                            if (it.paramtype == "FormElementTextNumber") {
                                val element = FormElementTextNumber.createInstance()
                                    .setForeignId(it.paramoptions).setEnabled(it.paramdisabled)
                                    .setTitle(it.paramtitle)
                                    .setValue("")
                                formsList.add(element)
                            }
                        }
                    }
                }
            }
        }
        formBuilder.addFormElements(formsList)
        println(formsList)
        // Prefill happens only for a real JSON record. Each key is applied by foreignId.
        if(!json.isNullOrBlank() && json != "AddNew"){
                val jS = JSONObject(json)
                jS.keys().forEach {
                    // A key with no matching element raises NullPointerException, and
                    // return@forEach then moves on to the next key, so extra JSON keys are
                    // ignored.
                    try{
                    formBuilder.getFormElementByForeignId(it).setValue(jS.optString(it))
                }catch (e:NullPointerException){
                    return@forEach
                }
                    println("what we got ${formBuilder.getFormElementByForeignId(it)}")
            }
        }
        println(formsList)
    }


    /**
     * Collects the form values into a JSON object, then closes this screen.
     */
    private fun saveAndSend(formBuilder: FormBuilder,originalJson: String?){
        // Existing record: each form value replaces the entry with the same foreignId in the
        // original JSON, and keys that have no form field keep their original values.
        if(originalJson != "AddNew") {
            val ogJSON = JSONObject(originalJson)
            println("Initial JSON $ogJSON")
            formBuilder.getFormAdapter().dataset.forEach{ baseFormElement ->
                    ogJSON.remove(baseFormElement.foreignId)
                    ogJSON.put(baseFormElement.foreignId, baseFormElement.value)
            }
            println("After deletion $ogJSON")
        }else{
            // New record: every parameter of the table starts as "", including the id-like ones
            // the form skipped. For example, with params drzewaid, data_x and opis, the result is
            // {drzewaid: przegladId, data_x: <form value>, opis: <form value or "">}.
            val paramsMap = mutableMapOf<String,String>()
            DodDatabase.getInstance(requireContext()).remoteConfigDao().getParamsForTable("drzewaprzeglady").forEach {
                paramsMap[it.paramoptions!!] = ""
            }
            // Null or empty element values are stored as "" so every key maps to a string.
            formBuilder.getFormAdapter().dataset.forEach { baseFormElement ->
                paramsMap[baseFormElement.foreignId] = if(baseFormElement.value.isNullOrEmpty()){ "" } else baseFormElement.value
            }
            // Set after the form values so the id is never left blank.
            paramsMap["drzewaid"] = przegladId
            val jsonObj = JSONObject(paramsMap.toMap())
            println(jsonObj)
        }
        // The back stack is popped synchronously first; the transaction then also removes
        // whichever fragment is first in the manager's list.
        requireActivity().supportFragmentManager.popBackStackImmediate()
        val fragmentManager = requireActivity().supportFragmentManager.beginTransaction()
        fragmentManager.remove(requireActivity().supportFragmentManager.fragments[0])
        fragmentManager.commit()
    }
}
