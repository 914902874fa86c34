/*
 * Backs a dynamic data-entry screen. On construction it loads the module's field definitions and,
 * for an existing record, its stored JSON on an IO coroutine. From these it builds formsList for
 * the object and, for modules 1 and 2 when campaigns exist, secondFormsList for an inspection.
 * Progress reaches the UI through uiEvents as LOADING, then IDLE or ERROR_INIT. The UI edits
 * elements in place and sets currentPagerPosition, and performSaveOperation validates that page
 * and writes either the object record with geometry or the inspection with damage rows, survey
 * JSON and photos. Global holds the shared module id, campaigns and inspection caches.
 */
package pl.jalmerex.partner.dod.ui.event

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.Kampania
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementButton
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPhoto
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
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.listaKampanii
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.listaPrzegladow
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.listaPrzegladowPrzystankow
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.listaWykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.moduleid

/**
 * Patterns used by the date pickers: date only, or date plus time to the second.
 */
private val dateNoTimePattern = "yyyy-MM-dd"
private val dateTimePattern = "$dateNoTimePattern HH:mm:ss"
/**
 * Matches whole field names only, with exactly one suffix letter: "redaktore" and "redaktorw"
 * match, "redaktor" does not.
 */
internal val redaktorRegex = Regex("redaktor[ew]")
private val redaktorERegex = Regex("redaktor[e]")
/**
 * Whole-name match for "datau", "datae" and "dataw"; buildParam gives these date pickers a time
 * part and the current time as their value.
 */
internal val dataRegex = Regex("data[uew]")
internal val dateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(dateTimePattern)
private val dateNoTimeFormat : DateTimeFormatter = DateTimeFormatter.ofPattern(dateNoTimePattern)

/**
 * Created through EventViewModelFactory with the launching extras. The database work in init runs
 * on Dispatchers.IO, while the save methods run on whichever thread calls them.
 */
class EventViewModel(private val database: DodDatabase, extras: Bundle?) : ViewModel() {
    private val TAG = javaClass.canonicalName
    // uiEvents exposes the same LiveData; values are posted, so any thread may publish them.
    private val _uiEvent by lazy { MutableLiveData<ModulesUiEvents>() }
    val uiEvents: MutableLiveData<ModulesUiEvents> = _uiEvent
    // Newline-separated titles of required fields left blank, rebuilt on each validateFields call.
    var invalidFieldsMsg = ""
    // Object photos, keyed by trueId, and inspection photos, keyed by przegladid, are kept apart;
    // the save methods replace the stored rows with these lists.
    val pickedImagesList: ArrayList<PhotoToUpload> = arrayListOf()
    val pickedImagesPrzegladList: ArrayList<PhotoToUpload> = arrayListOf()
    val createdSketchesList: ArrayList<PhotoToUpload> = arrayListOf()
    val createdSketchesPrzegladList: ArrayList<PhotoToUpload> = arrayListOf()
    // The first page holds one element per module parameter. The second holds a campaign button
    // followed by the inspection parameters, and stays empty for modules without inspections or
    // when no campaign is loaded.
    val formsList: MutableList<BaseFormElement> = mutableListOf()
    val secondFormsList: MutableList<BaseFormElement> = mutableListOf()
    // Read synchronously on the thread that creates the view model.
    val viewPagerTitle: String = database.remoteConfigDao().getModuleTitleById(moduleid)
    // 0 selects the object page; any other value selects the inspection page in validation, saving
    // and fetchPhotos.
    var currentPagerPosition = 0
    // Stored JSON of the record being edited; stays null for new records.
    private var retrivedJson: JsonObject? = null
    val gson = Gson()
    val changedFieldsFirstForms: MutableSet<String> = mutableSetOf()
    val changedFieldsSecondForms: MutableSet<String> = mutableSetOf()
    var przegladyFormActive = false
    // Latest inspection found for the object in init; when one is non-null, the second page is
    // filled from it.
    private var fetchedPrzystanekPrzeglad: WykazPrzystankowPrzeglady? = null
    private var fetchedDrzewoPrzeglad: DrzewaPrzeglady? = null

    // Row id of the record. For edits it must parse as an Int, because the DAO lookups use
    // mainId.toInt(). Without the extra it falls back to getTrueMaxId.
    private val mainId: String =
        extras?.getString("KEY_OBJECT_ID") ?: database.editedDataDao().getTrueMaxId().toString()
    private val routeId: String = extras?.getString("routename") ?: ""
    // Defaults to true both when extras are absent and when the key is missing.
    val isNew: Boolean = extras?.getBoolean("IS_NEW", true) ?: true
    private val mapCenter: GeoPoint? =
        extras?.getParcelable("KEY_MAP_CENTER")//Opcjonalny obiekt do określenia współrzędnych dla punktu lub ich początków
    private val extraCoords: String? =
        extras?.getString("KEY_GEOM_EXTRA", null) //Opcjonalna zmienna zawierająca kolekcje współrzędnych
    // Only "Point" and "Polygon" are treated specially by saveModule; any other value saves the
    // extraCoords vertex list without extra nesting.
    private val geomType: String =
        extras?.getString("GEOM_TYPE_EXTRA") ?: "Point" //Zmienna, przekazująca Typ geometrii
    // Set in init by extractTrueId; reading it before init finishes throws
    // UninitializedPropertyAccessException.
    lateinit var trueId: String //UUID ZYWEGO OBIEKTU np. ID UŻYTKOWNIKA, ŁAWKI LUB PRZYSTANKU
    // Replaced in init by the latest inspection id, or a fresh UUID, for modules 1 and 2; other
    // modules keep the empty string.
    var przegladid = "" //UUID PRZEGLĄDU
    // Set from the chosen campaign when the inspection page is built, and saved as the inspection
    // type.
    private var kampaniaid = "" //RODZAJ PRZEGLĄDU KAMPANII
    //Zmienna przekazująca info z którego z modułów korzysta obiekt
    private val selectedModuleCode = extras?.getString("KEY_SELECTED_MODULE_ID")

    // Order matters here. The stored JSON must be loaded before extractTrueId, and trueId and
    // przegladid must both be set before buildParam, which writes them into primary-key fields.
    init {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                _uiEvent.postValue(ModulesUiEvents.LOADING)
                if (!isNew) {
                    // Stored data is first looked up by row id and module code, so
                    // selectedModuleCode must be present for edits.
                    retrivedJson =
                        gson.fromJson(
                            database.modulesDao().getModulesDataJsonById(
                                mainId.toInt(),
                                selectedModuleCode!!
                            ), JsonObject::class.java
                        )
                    // When no synced row exists, the locally edited copy is used instead.
                    if (retrivedJson == null)
                        retrivedJson = gson.fromJson(
                            database.modulesDao()
                                .getModulesDataEditedJsonById(mainId.toInt()),
                            JsonObject::class.java
                        )
                }
                trueId = extractTrueId()
                // Modules 2 and 1 each reuse the object's latest inspection id, so a repeated save
                // updates that inspection; with none, a new UUID starts one.
                if (moduleid == 2) {
                    fetchedDrzewoPrzeglad = database.drzewaPrzegladyDao().getLatestDrzewaPrzeglad(trueId)
                    przegladid = fetchedDrzewoPrzeglad?.drzewaprzegladyid ?: UUID.randomUUID().toString()
                } else if (moduleid == 1) {
                    fetchedPrzystanekPrzeglad = database.wykazPrzystankowPrzegladyDao().getLatestWykazPrzystankow(trueId)
                    przegladid = fetchedPrzystanekPrzeglad?.wykazprzystankowprzegladyid ?: UUID.randomUUID().toString()
                }
                // Sorting by paramorder fixes the field order on the first page.
                database.remoteConfigDao().getParamsForModule(moduleid).sortedBy { it.paramorder }
                    .forEach { param -> formsList.add(buildParam(param)) }

                // The inspection page is built only for modules 1 and 2, and only when at least
                // one campaign is loaded.
                if (isModuleWithSurvey() && isSurveyPossible()) {
                    val kampania =
                        try {
                            // The first campaign for this module is used; when none matches, a
                            // placeholder campaign takes its place.
                            listaKampanii.first { it.moduleid == moduleid }
                        } catch (exception: NoSuchElementException) {
                            Kampania("Brak kampanii", null, null, null, null, moduleid = moduleid)
                        }
                    kampaniaid = kampania.przegladyrodzajid.toString()
                    // A disabled button shows the campaign name as the first element of the second
                    // page.
                    val cel = FormElementButton.createInstance()
                        .setTitle(kampania.nazwa)
                        .setValue(kampania.nazwa)
                        .setEnabled(false)

                    secondFormsList.add(cel)
                    if (moduleid == 1) {
                        // The damage picker, when its parameter exists, is sorted together with
                        // the inspection parameters, so its paramorder also fixes its place.
                        database.remoteConfigDao().getParamsforPrzystankiPrzeglady(moduleid)
                            .plus(listOfNotNull(database.remoteConfigDao().getParamsforWykazPrzystankowUszkodzenie("wykazprzystankowdiagnostykausterkiid")))
                            .sortedBy { it.paramorder }
                            .forEach { param -> secondFormsList.add(buildParam(param)) }

                    }
                    else if (moduleid == 2) {
                        database.remoteConfigDao().getParamsforDrzewaPrzeglady()
                            .plus(listOfNotNull(database.remoteConfigDao().getParamsforWykazPrzystankowUszkodzenie("drzewauszkodzenieid")))
                            .sortedBy { it.paramorder }
                            .forEach { param -> secondFormsList.add(buildParam(param)) }
                    }
                    // Photos stored under the object id are loaded for editing; a missing
                    // extension or path becomes an empty string.
                    pickedImagesList.addAll(
                        database.photosDao().getPhotosByID(trueId).map {
                            PhotoToUpload(
                                parentUsterkaId = it.parentUsterkaId,
                                fileName = it.fileName,
                                fileExtension = it.fileExtension ?: "",
                                filePath = it.filePath ?: "",
                                moduleid = moduleid,
                                "",
                                timestamp = it.timestamp
                            )
                        })
                    // Inspection photos are keyed by przegladid rather than trueId.
                    pickedImagesPrzegladList.addAll(
                        database.photosDao().getPhotosByID(przegladid).map {
                            PhotoToUpload(
                                parentUsterkaId = it.parentUsterkaId,
                                fileName = it.fileName,
                                fileExtension = it.fileExtension ?: "",
                                filePath = it.filePath ?: "",
                                moduleid = moduleid,
                                "",
                                timestamp = it.timestamp
                            )
                        })
                    createdSketchesList.addAll(database.photosDao().getSketchIfExist(trueId, 8))
                    createdSketchesPrzegladList.addAll(database.photosDao().getSketchIfExist(przegladid, 8))
                } else {
                    // Without an inspection page, only the object's photos and sketches are
                    // loaded.
                    pickedImagesList.addAll(
                        database.photosDao().getPhotosByID(trueId).map {
                            PhotoToUpload(
                                parentUsterkaId = it.parentUsterkaId,
                                fileName = it.fileName,
                                fileExtension = it.fileExtension ?: "",
                                filePath = it.filePath ?: "",
                                moduleid = moduleid,
                                "",
                                timestamp = it.timestamp
                            )
                        }
                    )
                    createdSketchesList.addAll(database.photosDao().getSketchIfExist(trueId, 8))
                }

                // A new record gets "1" in an empty "nrjezdni" field. An existing record is filled
                // from the stored JSON and, when an inspection was found, its second page from
                // that inspection.
                if (isNew) {
                    formsList.firstOrNull { it.fieldName == "nrjezdni" && (it.value.isNullOrEmpty()) }?.setValue("1")
                } else {
                    formsList.forEach { setValues(it, retrivedJson) }
                    if(fetchedDrzewoPrzeglad != null || fetchedPrzystanekPrzeglad != null) {
                        when (moduleid) {
                            // These calls resolve to the Any? overload, which chooses the
                            // inspection type from moduleid.
                            1 -> secondFormsList.forEach { setValues(it, fetchedPrzystanekPrzeglad) }
                            2 -> secondFormsList.forEach { setValues(it, fetchedDrzewoPrzeglad) }
                        }
                    }
                }
            }.onFailure { throwable ->
                Log.e(TAG, throwable.localizedMessage, throwable)
                throwable.stackTrace.forEach {
                    Log.e(TAG, it.toString())
                }
                // Cancelling with the failure as cause ends the job exceptionally, so the
                // completion handler posts ERROR_INIT instead of IDLE.
                this@launch.cancel(throwable.message.orEmpty(), cause = throwable)
            }
        }.invokeOnCompletion { throwable ->
            if (throwable != null) {
                Log.e(TAG, throwable.localizedMessage, throwable)
                throwable.stackTrace.forEach {
                    Log.e(TAG, it.toString())
                }
                _uiEvent.postValue(ModulesUiEvents.ERROR_INIT)
            } else _uiEvent
                .postValue(ModulesUiEvents.IDLE)
        }
    }

    // Maps the configured paramtype string to a form element, and unknown types fall back to
    // single-line text. Every element then gets the title, visibility, the parameter id as tag,
    // paramoptions as field name, and options.
    private fun buildParam(param: Params): BaseFormElement {
        return when (param.paramtype) {
            "FormElementTextPassword" -> FormElementTextPassword.createInstance()
            "FormElementSwitch" -> FormElementSwitch.createInstance().setSwitchTexts("Tak", "Nie")
            "FormElementTextPhone" -> FormElementTextPhone.createInstance()
            "FormElementTextEmail" -> FormElementTextEmail.createInstance()
            "FormElementTextArea" -> FormElementTextArea.createInstance()
            "FormElementPickerDate" -> {
                FormElementPickerDate.createInstance().apply {
                    // Fields whose name matches dataRegex get a date-time format and the current
                    // time; all other date fields use date only and start empty.
                    if (param.paramoptions?.matches(dataRegex) == true)
                        setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setValue(LocalDateTime.now().format(dateTimeFormat))
                    else
                        setDateFormat("yyyy-MM-dd")
                }
            }

            "FormElementTextSingleLine" -> FormElementTextSingleLine.createInstance()
            "FormElementTextMultiLine" -> FormElementTextMultiLine.createInstance()
            "FormElementPickerTime" -> FormElementPickerTime.createInstance()
            "FormElementPickerSingle" -> FormElementPickerSingle.createInstance()
                .setSelected(-1)
            "FormElementPickerMulti" -> FormElementPickerMulti.createInstance()
            "FormElementButton" -> FormElementButton.createInstance()
            "FormElementPhoto" -> FormElementPhoto.createInstance()
            "FormElementTextNumber" -> FormElementTextNumber.createInstance()
            else -> FormElementTextSingleLine.createInstance()
        }.setTitle(param.paramtitle)
            .setVisible(param.paramvisible)
            .setTag(param.dziennikobjazduparametryid)
            .setEnabled(param.paramdisabled)
            .setRequired(param.paramrequired)
            .setFieldName(param.paramoptions)
            .setOptions(prepopulateFormsOptions(param))
            .setForeignId(param.paramforeignkey).apply {
                // Editor fields are filled with the logged-in user only for new records, and a
                // login row must exist.
                if (fieldName.matches(redaktorRegex) && isNew)
                    setValue(database.loginDao().getLogin()!!.user)
                // Primary-key fields get the object id, or the inspection id when isdiag is the
                // string "true". These values exist only because init sets them before building.
                if (param.ispk == true && param.isdiag != "true") setValue(trueId)
                else if (param.ispk==true && param.isdiag=="true") setValue(przegladid)
                // Route fields take the route name from the extras, which is empty when absent.
                if (fieldName == "trasyprzejazdid") setValue(routeId)
            }
    }

    // Expects paramvalue such as {"vals":[{"id":..,"val":..}]} and returns the "val" strings in
    // order, skipping entries without "val". E.g. vals [{"val":"A"},{"id":"2"}] gives ["A"]. A
    // null paramvalue gives an empty list. A parse error is logged, and whatever was collected
    // before it is returned.
    private fun prepopulateFormsOptions(param: Params): List<String> {
        val optionsList = mutableListOf<String>()
        try {
            if (param.paramvalue != null) {
                val paramValueJson = gson.fromJson(param.paramvalue, JsonObject::class.java)
                val jsonArray = paramValueJson.getAsJsonArray("vals")
                for (pos in 0 until jsonArray.size()) {
                    if (jsonArray.get(pos).asJsonObject.get("val") != null) {
                        val nextValue = jsonArray.get(pos).asJsonObject["val"].asString
                        optionsList.add(nextValue)
                    }
                }
            }
            Log.d("WykazPrzystankowPrzeglady", "optionsList: $optionsList")
        } catch (e: Exception) {
            Log.e("EventViewModel", "Error_in_prepopulateFormsOptions: ${e.message}")
        }
        return optionsList
    }

    /** Fill in current field with value HIDDEN IN JSON */
    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun setValues(
        form: BaseFormElement,
        retrivedJson: JsonObject?
    ): BaseFormElement {
        // The value comes from the stored JSON entry whose key equals the field name; a JSON null,
        // a missing key or a null JSON object all give null.
        val value =
            retrivedJson?.entrySet()?.firstOrNull { form.fieldName == it.key }
                ?.run { if (this.value is JsonNull) null else this.value.asString }

        // Multi-pickers are left untouched here.
        return when (form) {
            is FormElementPickerMulti ->
                return form
            is FormElementPickerSingle -> {
                // Finds the config entry whose "id" equals the stored value and selects the option
                // with the same display text. With no match the selection stays at the -1 set in
                // buildParam, which keeps the !! below from failing.
                gson.fromJson(
                    database.remoteConfigDao().getParamsValueforid(form.tag),
                    JsonObject::class.java
                ).get("vals").asJsonArray.firstOrNull {
                    it.asJsonObject.get("id") != null && it.asJsonObject.get("id").asString == value
                }?.let {
                    form.setSelected(form.options.indexOf(it.asJsonObject.get("val").asString))
                }
                // Only a real selection sets the value. For drzewatypid it also narrows
                // drzewarodzajid, and for drzewarodzajid it narrows drzewagatunekid, to entries
                // whose foreignid matches the chosen id.
                return if (form.selected!! >= 0) {
                    form.setValue(form.options[form.selected!!]).apply {
                        if (fieldName == "drzewatypid") {
                            formsList.firstOrNull { field -> field.fieldName == "drzewarodzajid" }
                                ?.run {
                                    (this as FormElementPickerSingle).setEnabled(false)
                                    // The child must be a FormElementPickerSingle or the cast
                                    // throws. It is disabled first, and filterParamOptions always
                                    // calls the callback, which enables it again with only the
                                    // chosen parent's children as options.
                                    setOptions(
                                        filterParamOptions(
                                            form.tag,
                                            tag,
                                            form.value!!
                                        ) { setEnabled(true) }
                                    )
                                }
                        } else if (fieldName == "drzewarodzajid") {
                            formsList.firstOrNull { field -> field.fieldName == "drzewagatunekid" }
                                ?.run {
                                    (this as FormElementPickerSingle).setEnabled(false)
                                    setOptions(
                                        filterParamOptions(
                                            form.tag,
                                            tag,
                                            form.value!!
                                        ) { setEnabled(true) }
                                    )
                                }
                        }
                    }
                } else form
            }
            else -> {
                // Non-picker values are converted according to the parameter's datatype in the
                // module configuration.
                val param = database.remoteConfigDao().getParamsForModule(moduleid)
                    .firstOrNull { it.paramoptions == form.fieldName }
                when (param?.datatype) {
                    "integer" ->
                        form.setValue(
                            (if (!value.isNullOrBlank() && value != "null") {
                                when {
                                    // When factor > 1, stored integers are divided by factor, e.g.
                                    // "250" with factor 100 shows "2.5"; otherwise they are shown
                                    // as is. Blank values and the text "null" give an empty field.
                                    // Non-numeric text throws NumberFormatException, which makes
                                    // init fail.
                                    param?.factor != null && param?.factor!! > 1 -> Integer.parseInt(
                                        value!!
                                    ).toDouble() / param?.factor!!
                                    else -> Integer.parseInt(value!!)
                                }
                            } else "").toString()
                        )
                    "timestamp without time zone" -> {
                        // Timestamps are set as stored; a failure is printed and the field keeps
                        // its previous value.
                        try {
                            form.setValue(value)
                        } catch (e: Exception) {
                            System.out.println(e)
                        }
                        form
                    }
                    else -> form.setValue(value)
                }
            }
        }
    }
    /** Fill in current field with value FROM OBJECT */
    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun setValues(form: BaseFormElement, klass: Any?): BaseFormElement = when {
        //DRZEWA
        moduleid == 2 -> {
            // Module 2 casts the object to DrzewaPrzeglady, and any other type there throws
            // ClassCastException. Single pickers keep their current state, and dates are copied as
            // the full stored text.
            val map = (klass as DrzewaPrzeglady).toMap()
            when (form) {
                is FormElementPickerSingle -> form
                is FormElementPickerDate -> {
                    if (map[form.fieldName] != null) form.setValue(
                        map[form.fieldName].toString()
                    ) else form
                }
                is FormElementPickerMulti -> {
                    Log.d("fetchedDrzewoPrzeglad", "FormElementPickerMulti")
                    Log.d("fetchedDrzewoPrzeglad", "przegladid: $przegladid")
                    // Damage ids linked to this inspection are turned into display texts through
                    // the parameter's config. Both the selection and a "; "-joined value are set,
                    // and the save methods split on the same separator.
                    val getCurrentUszkodzenia = database.drzewaUszkodzeniaDao().getUszkodzeniaForId(przegladid)
                    val resultList = mutableListOf<String>()
                    gson.fromJson(
                        database.remoteConfigDao().getParamsValueforid(form.tag),
                        JsonObject::class.java
                    ).get("vals").asJsonArray.forEach {
                        val uszkodzenieId = it.asJsonObject.get("id").asString
                        if (getCurrentUszkodzenia.contains(uszkodzenieId)) {
                            resultList.add(
                                it.asJsonObject.get("val").asString
                            )
                        }
                    }
                    form.setOptionsSelected(resultList)
                    form.setValue(
                        resultList.joinToString(separator = "; ")
                    )
                }
                else -> {
                    val param = database.remoteConfigDao().getParamsforDrzewaPrzeglady()
                        .firstOrNull { it.paramoptions == form.fieldName }
                    // For integers an empty stored value stays empty; otherwise it is divided by
                    // factor when factor > 1, e.g. "130" with factor 10 gives "13.0".
                    if (param?.datatype == "integer") {
                        form.setValue(map[form.fieldName].orEmpty())
                        val value = map[form.fieldName].orEmpty()
                        form.setValue(when {
                            param?.factor == null || param?.factor!! <= 1 -> if (value != "") map[form.fieldName]?.toInt() ?: 0 else ""
                            else -> if (value != "") (map[form.fieldName]?.toInt() ?: 0).toDouble() / param?.factor!! else ""
                        }.toString())
                    } else form.setValue(map[form.fieldName].orEmpty())
                }
            }
        }
        //PRZYSTANKI
        else -> {
            // Every module other than 2 takes this branch, which requires a
            // WykazPrzystankowPrzeglady.
            val map = (klass as WykazPrzystankowPrzeglady).toMap()
            when {
                form is FormElementPickerSingle -> {
                    form
                }
                form is FormElementPickerDate -> {
                    // A stored value shorter than 10 characters makes substring throw.
                    if (map[form.fieldName] != null)
                        form.setValue(
                            // hard coded indeksy potrzebne do przycięcia znacznika czasu z bazy do formatu daty, 10 znaków
                            map[form.fieldName].toString().substring(0, 10)
                        )
                    else form
                }
                form is FormElementPickerMulti -> {
                    // Same mapping as in the module 2 branch, reading damage ids from the stop
                    // damage DAO for przegladid.
                    val getCurrentUszkodzenia = database.wykazPrzystankowUszkodzeniaDao().getUszkodzeniaPrzystankowForId(przegladid)
                    val resultList = mutableListOf<String>()
                    gson.fromJson(
                        database.remoteConfigDao().getParamsValueforid(form.tag),
                        JsonObject::class.java
                    ).get("vals").asJsonArray.forEach {
                        val uszkodzenieId = it.asJsonObject.get("id").asString
                        if (getCurrentUszkodzenia.contains(uszkodzenieId)) {
                            resultList.add(
                                it.asJsonObject.get("val").asString
                            )
                        }
                    }
                    form.setOptionsSelected(resultList)
                    form.setValue(
                        resultList.joinToString(separator = "; ")
                    )
                }
                else -> {
                    val param =
                        database.remoteConfigDao().getParamsforPrzystankiPrzeglady(moduleid)
                            .firstOrNull { it.paramoptions == form.fieldName }
                    // A missing value becomes "0" here rather than an empty field, and with factor
                    // > 1 it becomes "0.0".
                    if (param?.datatype == "integer") form.setValue(
                        when {
                            param?.factor == null || (param?.factor ?: 1) <= 1 -> map[form.fieldName]?.toInt() ?: 0
                            else -> (map[form.fieldName]?.toInt() ?: 0).toDouble() / param?.factor!!
                        }.toString()
                    )
                    else form.setValue(map[form.fieldName].orEmpty())
                }
            }
        }
    }

    // Works in two passes over config JSON. The first finds the "id" of the parent entry whose
    // "val" equals the parent's displayed value; the first match wins, and the result is "" when
    // none matches. The second collects the "val" of each child entry whose "foreignid" equals
    // that id. E.g. parent {"id":"3","val":"A"} with children whose foreignid is "3" and "5"
    // returns only the first child's text. doAlso receives the key in every case. Every child
    // entry must carry "foreignid" and "val", or asString on null throws.
    fun filterParamOptions(
        parentTagId: Int,
        childTagId: Int,
        valueInParentField: String,
        doAlso: (String) -> Unit
    ): List<String> {
        val optionsList = mutableListOf<String>()
        var parentKey = ""
        gson.fromJson(
            database.remoteConfigDao().getParamsValueforid(parentTagId),
            JsonObject::class.java
        ).getAsJsonArray("vals").also { jsonArray ->
            for (pos in 0 until jsonArray.size()) {
                val nextValue = jsonArray.get(pos).asJsonObject["val"].asString
                if (nextValue == valueInParentField) {
                    parentKey = jsonArray.get(pos).asJsonObject["id"].asString
                    break
                }
            }
        }
        doAlso(parentKey)
        gson.fromJson(
            database.remoteConfigDao().getParamsValueforid(childTagId),
            JsonObject::class.java
        ).getAsJsonArray("vals").also { jsonArray ->
            for (pos in 0 until jsonArray.size()) {
                val nextValue = jsonArray.get(pos).asJsonObject["foreignid"].asString
                if (nextValue == parentKey) {
                    val nextDisplayValue = jsonArray.get(pos).asJsonObject["val"].asString
                    optionsList.add(nextDisplayValue)
                }
            }
        }
        return optionsList
    }

    fun performSaveOperation(doAfter: () -> Unit = {}) {
        // validateFields returns true when something is missing, and ERROR_VALIDATION_FIRST is
        // then posted for either page. doAfter is invoked only after saving the first page.
        if (validateFields()) _uiEvent.postValue(ModulesUiEvents.ERROR_VALIDATION_FIRST)
        else {
            if(currentPagerPosition == 0){
                saveModule()
                doAfter.invoke()
            } else {
                // Module 1 goes to savePrzystanekDiagnostyka, and any other module goes to
                // saveDrzewoPrzeglad.
                if (moduleid == 1) savePrzystanekDiagnostyka()
                else saveDrzewoPrzeglad()
            }
        }
    }

    // Turns first-page values into a JSON map keyed by field name, adds a geometry and stores the
    // record as EditedData. The photo and sketch rows for trueId are then replaced.
    private fun saveModule() {
        // Publishes the object id in Global before anything is written.
        Global.mainID = trueId
        val resultMap = hashMapOf<String, Any?>()

        formsList.forEach { field ->
            if (field.value != null && !field.value.isNullOrBlank()) when {
                // Picker values are saved as their config id, not their display text, and
                // all-digit ids become Int. Each entry before the match writes the string "null",
                // which a match overwrites, so a value found nowhere is saved as "null". E.g. vals
                // [{"id":"1","val":"A"},{"id":"x2","val":"B"}] with value "B" stores "x2".
                field.options.isNotEmpty() -> {
                    with(
                        gson.fromJson(
                            database.remoteConfigDao().getParamsValueforid(field.tag),
                            JsonObject::class.java
                        ).getAsJsonArray("vals")
                    ) {
                        for (pos in 0 until size()) {
                            if (get(pos).asJsonObject["val"].asString == field.value) {
                                val foreignId = get(pos).asJsonObject["id"].asString
                                if (TextUtils.isDigitsOnly(foreignId))
                                    resultMap[field.fieldName] = foreignId.toInt()
                                else
                                    resultMap[field.fieldName] = foreignId
                                break
                            } else resultMap[field.fieldName] = "null"
                        }
                    }
                }
                else -> {
                    val param = database.remoteConfigDao().getParamsForModule(moduleid)
                    .firstOrNull { it.paramoptions == field.fieldName }
                    when (param?.datatype) {
                        "integer" -> {
                            // Scaled integers are multiplied back, e.g. "2,5" with factor 100
                            // gives 250 and "3" gives 300. Without factor > 1 the text is parsed
                            // directly. Text that is not a number throws.
                            val value2 = when {
                                field.value != null && field.value != "null" -> {
                                    when {
                                        param?.factor != null && param?.factor!! > 1 -> {
                                            if (field.value!!.contains(".")
                                                || field.value!!.contains(",")
                                            )
                                                field.value!!.replace(
                                                    ",",
                                                    "."
                                                ).toDouble()
                                                    .times(param?.factor!!).toInt()
                                            else (field.value?.toInt() ?: 0) * param?.factor!!
                                        }
                                        else -> field.value!!.toInt()
                                    }
                                }
                                else -> null
                            }
                            if (value2 != null)
                                resultMap[field.fieldName] = value2
                            else
                                resultMap[field.fieldName] = field.value
                        }
                        "boolean" -> {
                            // toBoolean gives true only for "true", ignoring case; any other text
                            // saves false.
                            val value2 = when {
                                field.value != null && field.value != "null" -> {
                                    field.value?.toBoolean()
                                }
                                else -> null
                            }
                            if (value2 != null)
                                resultMap[field.fieldName] = value2
                            else
                                resultMap[field.fieldName] = field.value
                        }

                        "double precision" -> {
                            // Commas are treated as decimal points, e.g. "1,5" saves 1.5.
                            val value =
                                if (field.value != null && field.value != "null") {
                                    if (field.value!!.contains(".") || field.value!!.contains(",")) {
                                        field.value!!.replace(",", ".").toDouble()
                                    } else {
                                        field.value?.toDouble()
                                    }
                                } else null
                            if (value != null)
                                resultMap[field.fieldName] = value
                            else
                                resultMap[field.fieldName] = field.value
                        }
                        else -> {
                            // Other datatypes, and fields with no matching parameter, are saved as
                            // raw text.
                            resultMap[field.fieldName] = field.value
                        }
                    }
                }
            }
            else {
                // Blank fields are left out of the map, except dataw and datae, which get the
                // current time, and redaktore, which gets the logged-in user.
                if (field.fieldName == "dataw") {
                    resultMap[field.fieldName] = DateFormatter.currentDateTimeWithSeconds()
                } else if (field.fieldName == "datae")
                    resultMap[field.fieldName] = DateFormatter.currentDateTimeWithSeconds()
                else if (field.fieldName == "redaktore")
                    resultMap[field.fieldName] = database.loginDao().getLogin()!!.user
            }
        }

        val coordinatesArray = JsonArray()

        // A Point is saved as [longitude, latitude] from the map centre; other types read
        // extraCoords as a JSON array with one element per vertex.
        if (geomType == "Point") {
            coordinatesArray.add(mapCenter?.longitude)
            coordinatesArray.add(mapCenter?.latitude)
        } else {
            gson.fromJson(
                extraCoords,
                JsonArray::class.java
            ).forEach {
                val properCoords = JsonArray()
                try {
                    // A string element such as "(1.5, 2.5)" loses its first and last characters
                    // and is split on commas. A non-string element such as [1.5,2.5] makes
                    // asString throw, so its JSON text is stripped the same way.
                    it.asString.drop(1).dropLast(1).split(',').forEach { coord ->
                        properCoords.add(coord.trim().toDouble())
                    }
                    coordinatesArray.add(properCoords)
                } catch (e: Exception) {
                    it.toString().drop(1).dropLast(1).split(',').forEach { coord ->
                        properCoords.add(coord.trim().toDouble())
                    }
                    coordinatesArray.add(properCoords)
                }
            }
        }
        // Polygons get one more level of nesting, so the vertex list becomes the single ring:
        // [[[x,y],...]].
        val coordinatesArrayLocal =
            if (geomType == "Polygon") JsonArray().apply {
                add(coordinatesArray)
            } else coordinatesArray

        // Produces a GeoJSON-style object with "type" and "coordinates".
        val moduleGeometry = gson.toJson(
            mapOf(
                "type" to geomType,
                "coordinates" to coordinatesArrayLocal
            )
        )

        // New records are inserted with isnew = true. Edits are inserted with isnew = false, after
        // the synced row with the same id is deleted when one exists.
        if (isNew) ((database.editedDataDao().insert(
            EditedData(
                moduledataid = mainId,
                moduledata = gson.toJson(resultMap),
                moduledatageometry = moduleGeometry,
                paramvalueid = moduleid.toString(),
                isnew = true
            )
        )))
        else {
            if (database.modulesDao()
                    .isInDatabase(mainId.toInt())
            ) {
                database.modulesDao()
                    .deleteByModuleDataId(mainId.toInt())
                database.editedDataDao().insert(
                    EditedData(
                        moduledataid = mainId,
                        moduledata = gson.toJson(resultMap),
                        moduledatageometry = moduleGeometry,
                        paramvalueid = moduleid.toString(),
                        isnew = false
                    )
                )
            } else database.editedDataDao().insert(
                EditedData(
                    moduledataid = mainId,
                    moduledata = gson.toJson(resultMap),
                    moduledatageometry = moduleGeometry,
                    paramvalueid = moduleid.toString(),
                    isnew = false
                )
            )
        }
        // Stored photo and sketch rows for the object are deleted and the in-memory lists
        // inserted, so removals made on screen persist.
        database.photosDao().deletePhoto(trueId)
        database.photosDao().deleteSketch(trueId)
        savePhotos(pickedImagesList)
        saveSketches(createdSketchesList)
    }
    // Inserts each entry as is; an empty list writes nothing.
    private fun savePhotos(list: List<PhotoToUpload>) {
        list.forEach {
            database.photosDao().insert(it)
        }
    }
    private fun saveSketches(list: List<PhotoToUpload>) {
        list.forEach {
            database.photosDao().insert(it)
        }
    }
    // Builds the inspection entity and a survey JSON {"parametryPrzegladu":[...],"usterki":[...]}
    // from the second page. It then replaces the inspection's damage rows, its Global cache entry
    // and its photos.
    private fun saveDrzewoPrzeglad() {
        val przegladDrzewa = DrzewaPrzeglady(
            przegladid, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null
        )
        val noweUszkodzenia = ArrayList<DrzewaUszkodzenia>()
        val parametryPrzegladu = JSONArray()
        val usterkiJSON = JSONObject()
        secondFormsList.forEach { field ->
            val jsonresult = JSONObject()
            // Every field adds one single-key object {fieldName: value} to the parameter array,
            // and a field without a name adds an empty object. Known field names are also copied
            // onto the entity.
            if (field.fieldName != null) {
                jsonresult.put(field.fieldName, field.value)
            }
            when (field.fieldName) {
                "drzewaprzegladyid" -> {
                    przegladDrzewa.drzewaprzegladyid = field.value
                }
                "drzewaprzegladyrodzajid" -> {
                    przegladDrzewa.drzewaprzegladyrodzajid = field.value
                }
                "dataprzegladurealizacja" -> {
                    przegladDrzewa.dataprzegladurealizacja = field.value
                }
                "datakolejnegoprzegladu" -> {
                    przegladDrzewa.datakolejnegoprzegladu = field.value
                }
                "procentwyprochnienia" -> {
                    przegladDrzewa.procentwyprochnienia = field.value
                }
                "procentposuszu" -> {
                    przegladDrzewa.procentposuszu = field.value
                }
                "obwod130" -> {
                    przegladDrzewa.obwod130 = field.value
                }
                "obwod5" -> {
                    przegladDrzewa.obwod5 = field.value
                }
                "zaleceniadod" -> {
                    przegladDrzewa.zaleceniadod = field.value
                }
                "uwagi" -> {
                    przegladDrzewa.uwagi = field.value
                }
            }
            parametryPrzegladu.put(jsonresult)
        }

        // The campaign type and the object id are appended as two more single-key entries.
        var jsonresult = JSONObject()
        jsonresult.put("drzewaprzegladyrodzajid", kampaniaid)
        parametryPrzegladu.put(jsonresult)
        jsonresult = JSONObject()
        jsonresult.put("drzewaid", trueId)
        parametryPrzegladu.put(jsonresult)
        przegladDrzewa.drzewaid = trueId
        usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)

        val usterkiArray = JsonArray()
        // Damage options are chosen by display text. The picker value is split on "; ", and each
        // config entry whose "val" is in it becomes a {key,val} item and a new damage row with a
        // fresh UUID.
        gson.fromJson(
            database.remoteConfigDao().getParamValueforParam("drzewauszkodzenieid"),
            JsonObject::class.java
        ).get("vals").asJsonArray.filter { jsonElement ->
            val field = secondFormsList.firstOrNull { it.fieldName == "drzewauszkodzenieid" }
            val fieldValues = field?.value?.split("; ")
            if (field != null && fieldValues != null)
                jsonElement.asJsonObject["val"].asString in fieldValues
            else false
        }.forEach { filteredElement ->
            filteredElement.asJsonObject.let {
                val innerUszkodzenie = JsonObject()
                innerUszkodzenie.add("key", it["id"])
                innerUszkodzenie.add("val", it["val"])
                usterkiArray.add(innerUszkodzenie)
                noweUszkodzenia.add(
                    DrzewaUszkodzenia(
                        drzewauszkodzeniaid = UUID.randomUUID().toString(),
                        drzewaid = trueId,
                        drzewauszkodzenieid = it["id"].asString,
                        drzewaprzegladyid = przegladid,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            }
        }
        if (noweUszkodzenia.size > 0) {
            database.drzewaUszkodzeniaDao().insertDrzewaUszkodzenia(noweUszkodzenia)
        }

        usterkiJSON.put("usterki", usterkiArray)

        // New records reuse the moduledataid of an existing survey for the object; edits take the
        // survey count plus one.
        val fetchedSurveyIDNumber =
            if (isNew) {
                database.modulesSurveyDao().getModuleDataIDOfExistingSurvey(trueId)
            } else
                database.modulesSurveyDao().getSurveyCount() + 1

        val przeglad = ModulesDataSurvey(
            null,
            null,
            modulecode = "19",
            null,
            null,
            objectorigid = przegladid,
            surveystatus = true,
            surveydata = usterkiJSON.toString(),
            null,
            null,
            null,
            null,
            moduledataid = fetchedSurveyIDNumber
        )

        //Remove outdated data from Global object
        if (listaPrzegladow.size > 0) {
            val potentialExistingPrzeglad =
                listaPrzegladow.firstOrNull { it.drzewaid == trueId }
            if (potentialExistingPrzeglad != null)
                listaPrzegladow.remove(potentialExistingPrzeglad)
        }

        //Append new data to list
        val drzewoPrzeglad = arrayListOf<DrzewaPrzeglady>()
        if (listaKampanii.size > 0) {
            // The type id is taken from the first campaign of this module, overwriting anything
            // copied from the form.
            listaKampanii.firstOrNull { it.moduleid == moduleid }?.let {
                przegladDrzewa.drzewaprzegladyrodzajid = it.przegladyrodzajid
            }
        }
        drzewoPrzeglad.add(przegladDrzewa)
        // The inspection is written, its stored damage rows are deleted and the new set is
        // inserted. The Global list then gets the new entity, and the survey row is added.
        database.drzewaPrzegladyDao().insertDrzewaPrzeglady(drzewoPrzeglad)
        database.drzewaUszkodzeniaDao().deleteExistingEntries(przegladid)
        if (noweUszkodzenia.size > 0) {
            database.drzewaUszkodzeniaDao().insertDrzewaUszkodzenia(noweUszkodzenia)
        }
        listaPrzegladow.add(przegladDrzewa)
        database.modulesSurveyDao().insert(przeglad)
        // Inspection photos and sketches are replaced the same way as the object's, keyed by
        // przegladid.
        database.photosDao().deletePhoto(przegladid)
        database.photosDao().deleteSketch(przegladid)
        savePhotos(pickedImagesPrzegladList)
        saveSketches(createdSketchesPrzegladList)
    }
    // Counterpart of saveDrzewoPrzeglad for module 1. The entity starts with przegladid and
    // kampaniaid, and damages come from the wykazprzystankowdiagnostykausterkiid parameter.
    private fun savePrzystanekDiagnostyka() {
        val przegladPrzystanku = WykazPrzystankowPrzeglady(
            przegladid, kampaniaid,
            null, null, null, null, null, null, null, null
        )
        val noweUszkodzenia = ArrayList<WykazPrzystankowDiagnostyka>()
        val parametryUszkodzen = database.remoteConfigDao().getParamsforWykazPrzystankowUszkodzenie("wykazprzystankowdiagnostykausterkiid")
        val parametryPrzegladu = JSONArray()
        val usterkiJSON = JSONObject()
        // Unnamed fields add nothing here. A field named wykazprzystankowprzegladyid must have a
        // value because of the !!, and "datakolejnegoprzegladu" is stored as
        // dataprzegladuplanowana.
        secondFormsList.forEach { field ->
            if (field.fieldName != null) {
                var jsonresult = JSONObject()
                jsonresult.put(field.fieldName, field.value)
                when (field.fieldName) {
                    "wykazprzystankowprzegladyid" -> {
                        przegladPrzystanku.wykazprzystankowprzegladyid = field.value!!
                    }
                    "datakolejnegoprzegladu" -> {
                        przegladPrzystanku.dataprzegladuplanowana = field.value
                    }
                    "dataprzegladurealizacja" -> {
                        przegladPrzystanku.dataprzegladurealizacja = field.value
                    }
                    "uwagi" -> {
                        przegladPrzystanku.uwagi = field.value
                    }
                }
                parametryPrzegladu.put(jsonresult)
            }
        }

        var jsonresult = JSONObject()
        jsonresult.put("wykazprzystankowprzegladyrodzajid", kampaniaid)
        parametryPrzegladu.put(jsonresult)
        jsonresult = JSONObject()
        jsonresult.put("wykazprzystankowid",  trueId)
        parametryPrzegladu.put(jsonresult)

        przegladPrzystanku.wykazprzystankowid = trueId
        usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)
        // Everything except the photos depends on the damage parameter having a paramvalue;
        // without one, no inspection, damage rows or survey are written.
        if (parametryUszkodzen.paramvalue != null) {
            val usterkiArray = JsonArray()
            gson.fromJson(
                database.remoteConfigDao().getParamValueforParam("wykazprzystankowdiagnostykausterkiid"),
                JsonObject::class.java,
            ).get("vals").asJsonArray.filter { jsonElement ->
                val field = secondFormsList.firstOrNull { it.fieldName == "wykazprzystankowdiagnostykausterkiid" }
                val isInContents = field?.value
                if (isInContents!= null) isInContents.split("; ").contains(jsonElement.asJsonObject["val"].asString)
                else false
            }.forEach { filteredElement ->
                filteredElement.asJsonObject.let {
                    val innerUszkodzenie = JsonObject()
                    innerUszkodzenie.add("key", it["id"])
                    innerUszkodzenie.add("val", it["val"])
                    usterkiArray.add(innerUszkodzenie)
                    noweUszkodzenia.add(
                        WykazPrzystankowDiagnostyka(
                            wykazprzystankowdiagnostykaid = UUID.randomUUID().toString(),
                            wykazprzystankowdiagnostykausterkiid = it["id"].asString,
                            wykazprzystankowprzegladyid = przegladid,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                }
            }
            if (noweUszkodzenia.size>0) {
                database.wykazPrzystankowUszkodzeniaDao().insertWykazPrzystankowUszkodzenia(noweUszkodzenia)
            }
            usterkiJSON.put("usterki", usterkiArray)
            val fetchedSurveyIDNumber =
                if (isNew)
                    database.modulesSurveyDao().getModuleDataIDOfExistingSurvey(przegladid)
                else
                    database.modulesSurveyDao().getSurveyCount() + 1
            val przeglad = ModulesDataSurvey(
                null,
                null,
                modulecode = "20",
                null,
                null,
                objectorigid = przegladid,
                surveystatus = true,
                surveydata = usterkiJSON.toString(),
                null,
                null,
                null,
                null,
                moduledataid = fetchedSurveyIDNumber
            )
            // The first campaign of the module overrides the type set from kampaniaid.
            if (listaKampanii.size >0) {
                val kampania = listaKampanii.firstOrNull { it.moduleid == moduleid }
                if (kampania != null) {
                    przegladPrzystanku.wykazprzystankowprzegladyrodzajid = kampania.przegladyrodzajid.toString()
                }
            }
            // The object's previous cached inspection is replaced, and every cached damage row for
            // this inspection is swapped for the new ones.
            if (listaPrzegladowPrzystankow.size>0) {
                val existing = listaPrzegladowPrzystankow.firstOrNull { it.wykazprzystankowid == trueId }
                if (existing!= null) {
                    listaPrzegladowPrzystankow.remove(existing)
                }
            }
            listaPrzegladowPrzystankow.add(przegladPrzystanku)
            if (listaWykazPrzystankowDiagnostyka.size>0) {
                val existingUszkodzenie = listaWykazPrzystankowDiagnostyka.firstOrNull { it.wykazprzystankowprzegladyid == przegladid }
                if (existingUszkodzenie!= null) {
                    listaWykazPrzystankowDiagnostyka.removeAll { it.wykazprzystankowprzegladyid == przegladid }
                }
            }
            if (noweUszkodzenia.size>0) {
                listaWykazPrzystankowDiagnostyka.addAll(noweUszkodzenia)
            }
            // Writes in the same order as the module 2 save: the inspection, deletion of old
            // damage rows, the new rows, then the survey.
            database.wykazPrzystankowPrzegladyDao().insertWykazPrzystankowPrzeglad(przegladPrzystanku)
            database.wykazPrzystankowUszkodzeniaDao().deleteExistingEntries(przegladid)
            if (noweUszkodzenia.size>0) {
                database.wykazPrzystankowUszkodzeniaDao().insertWykazPrzystankowUszkodzenia(noweUszkodzenia)
            }
            database.modulesSurveyDao().insert(przeglad)
        }
        database.photosDao().deletePhoto(przegladid)
        database.photosDao().deleteSketch(przegladid)
        savePhotos(pickedImagesPrzegladList)
        saveSketches(createdSketchesPrzegladList)
    }

    // Returns true when at least one required field on the current page is blank, marking each one
    // red and appending its title; two misses "A" and "B" leave "A\nB\n". Every field's value must
    // be non-null here.
    private fun validateFields(): Boolean {
        invalidFieldsMsg = ""
        if (currentPagerPosition == 0) {
            for (formId in 0 until formsList.size) {
                if (formsList[formId].value!!.isBlank() && formsList[formId].isRequired) {
                    with(formsList[formId]) {
                        setColor(Color.RED)
                        invalidFieldsMsg += "$title\n"
                    }
                }
            }
        } else {
            for (formId in 0 until secondFormsList.size) {
                if (secondFormsList[formId].value!!.isBlank() && secondFormsList[formId].isRequired) {
                    with(secondFormsList[formId]) {
                        setColor(Color.RED)
                        invalidFieldsMsg += "$title\n"
                    }
                }
            }
        }
        return invalidFieldsMsg.isNotBlank()
    }

    // Reads the object id from the stored JSON under the field name of the module's first
    // primary-key parameter. New records, or JSON without that key, get a random UUID.
    private fun extractTrueId(): String {
        val paramForeignKeyTagSearchAccordingToModuleId =
            database.remoteConfigDao().getParamsForModule(moduleid).firstOrNull { it.ispk == true }?.paramoptions
        return retrivedJson?.get(paramForeignKeyTagSearchAccordingToModuleId)?.asString
            ?: UUID.randomUUID().toString()
    }
    // Returns the file paths of the photos on the current page.
    fun fetchPhotos(): ArrayList<String> {
        val list = arrayListOf<String>()
        if(currentPagerPosition==0){pickedImagesList.forEach { list.add(it.filePath) }}
        else{pickedImagesPrzegladList.forEach { list.add(it.filePath) }}
        return list
    }
    // Inspections need at least one loaded campaign.
    private fun isSurveyPossible() = listaKampanii.isNotEmpty()

    // Only modules 1 and 2 have an inspection page.
    private fun isModuleWithSurvey(): Boolean = moduleid in listOf(1, 2)
}
