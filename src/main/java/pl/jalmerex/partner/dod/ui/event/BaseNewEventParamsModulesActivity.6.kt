package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.graphics.Color
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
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

/**
 * Base for the event-parameter screens. It copies form values into `drzewo` for module 2 and shows
 * a dialog that lists the fields which failed validation.
 */
abstract class BaseNewEventParamsModulesActivity: BaseActivity(), DialogInterface.OnDismissListener {
    private lateinit var recyclerView: RecyclerView
    var drzewo: Drzewa = setEmptyDrzewo ()
    private var drzewaid: String? = null
    private var wykazprzystankowid: String? = null

    /**
     * Placeholder Drzewa: the first argument is the text "null" and the other 21 are null.
     * StoreCurrentParameters fills it in field by field.
     */
    fun setEmptyDrzewo (): Drzewa {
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
     * Only module 2 with a non-empty drzewaid writes anything. Module 1 leaves `drzewo` untouched.
     * Only params listed in Global.editedparamid are copied, and an empty or null form value never
     * overwrites a field that is already set.
     */
    fun StoreCurrentParameters (moduleid: Int, formBuilder: FormBuilder) {
        when (moduleid) {
            1 -> {
                if (wykazprzystankowid != null && wykazprzystankowid != "") {
                }
            }

            2 -> {
                if (drzewaid != null && drzewaid != "") {
                    // drzewaid is assigned before the database read, so it stays set even if
                    // loading the params fails below.
                    drzewo.drzewaid = drzewaid
                    try {
                        val paramList: List<Params> = DodDatabase.getInstance (this).remoteConfigDao ().getAllParamsforNewid (moduleid)
                        // A param matches when its rodzaj id equals the current module or is 8, so
                        // rodzaj 8 params are copied for every module.
                        paramList.forEach { param ->
                            if ((param.dziennikobjazdusterkirodzajeid == moduleid) || (param.dziennikobjazdusterkirodzajeid == 8)) {
                               param.dziennikobjazduparametryid

                                if (Global.editedparamid.contains(param.dziennikobjazduparametryid)) {
                                    // An exception for one field is only logged, and the loop
                                    // moves on to the next param.
                                    try {
                                        val targetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                                        val targetData = targetElement.value
                                        if ((targetData != null) && (targetData != "")) {
                                            // paramhint chooses which Drzewa field gets the value.
                                            // A hint not listed here is only logged and its value
                                            // is dropped.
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
     * Modules 1 and 2 are the ones that have a survey.
     */
    private fun IsModuleWithSurvey (): Boolean {
        return Global.moduleid == 1 || Global.moduleid == 2
    }

    /**
     * The survey sits at position 2 in module 1 and at position 8 in module 2. Any other module
     * gives false.
     */
    private fun IsPositionForModule (position: Int): Boolean {
        return (Global.moduleid == 1 && position == 2) || (Global.moduleid == 2 && position == 8)
    }

    /**
     * A survey is possible only when at least one campaign is listed.
     */
    private fun IsSurveyPossible (): Boolean {
        Log.d ("TRZEMESZNO_BUG", "Global.listaKampanii: ${Global.listaKampanii}")
        return Global.listaKampanii.size > 0
    }

    /**
     * Builds the text for a date field. The next-survey date comes from the existing survey, or ""
     * when there is none. The realization date comes from the survey, or today as yyyy-MM-dd.
     * datae and dataw always get the current moment as yyyy-MM-dd HH:mm:ss.
     */
    private fun PrepareDateValue (param: String?, value: String?, existingSurvey: DrzewaPrzeglady?): String {
        val FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss"
        val FORMAT_DATE = "yyyy-MM-dd"
        val formatterDateTime = DateTimeFormatter.ofPattern (FORMAT_DATETIME)
        val formatterDate = DateTimeFormatter.ofPattern (FORMAT_DATE)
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
            return value?.format (formatterDateTime) ?: ""
        }
    }

    /**
     * Matches PrepareDateValue: the two survey dates are date-only, and every other param,
     * including null, uses date and time.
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
     * Fields whose value has the wrong format. createUserInfo colors them red and lists them
     * together with the entered value.
     */
    var wrongDataTypeList: List<BaseFormElement> = emptyList ()

    /**
     * Shows a dialog with two sections: required fields that failed validation, and wrongly
     * formatted fields. Each listed element is also colored red in the adapter.
     */
    private fun createUserInfo (formBuilder: FormBuilder) {
        val emptyFieldsList: MutableList<String> = ArrayList ()
        val wrongDataTypeFieldsList: MutableList<String> = ArrayList ()
        val fields: String
        val wrongDataFields: String

        val valueList = formBuilder.invalidFormElement

        if (valueList != null || wrongDataTypeList.count () > 0) {
            // Colors are reset first, so fields corrected since the last attempt lose their red.
            formBuilder.resetColor()
            for (i in valueList!!.indices) {
                val targetElement = formBuilder.getFormElement(valueList[i].tag)

                // Element type codes as defined by the dynamic form model
                val picker: BaseFormElement? =
                        when (targetElement.type) {
                            1 -> {
                                targetElement as FormElementTextSingleLine
                            }
                            2 -> {
                                targetElement as FormElementTextMultiLine
                            }
                            3 -> {
                                targetElement as FormElementTextNumber
                            }
                            4 -> {
                                targetElement as FormElementTextEmail
                            }
                            5 -> {
                                targetElement as FormElementTextPhone
                            }
                            6 -> {
                                targetElement as FormElementTextPassword
                            }
                            7 -> {
                                targetElement as FormElementPickerDate
                            }
                            8 -> {
                                targetElement as FormElementPickerTime
                            }
                            9 -> {
                                targetElement as FormElementPickerSingle
                            }
                            10 -> {
                                targetElement as FormElementPickerMulti
                            }
                            11 -> {
                                targetElement as FormElementSwitch
                            }
                            else -> {
                                if (targetElement.type == 12) {
                                    targetElement as FormElementTextArea
                                } else {
                                    null
                                }
                            }
                        }

                picker?.let {
                    // The row index is taken from the adapter's dataset so that only that row is
                    // redrawn.
                    if (formBuilder.formAdapter.dataset.contains(it)) {
                        val position = formBuilder.formAdapter.dataset.indexOf(it)
                        formBuilder.formAdapter.dataset[position].color = Color.RED
                        recyclerView.removeAllViews()
                        recyclerView.adapter?.notifyItemChanged(position)
                    }

                    Log.d ("KOLOROWANIE_PÓL", "picker.title: ${targetElement.title} na pozycji: ${targetElement.position}")
                    emptyFieldsList.add (targetElement.title)
                }
            }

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
                        // Wrong-format entries show the entered value in parentheses, for example
                        // a title "Wiek" with value "abc" becomes "Wiek (abc)".
                        wrongDataTypeFieldsList.add ("${targetElement.title} (${targetElement.value})")
                    }
                }
            }
        }

        // The comma plus line separator puts each field on its own line in the dialog.
        fields = emptyFieldsList.joinToString (",${System.lineSeparator()}")
        wrongDataFields = wrongDataTypeFieldsList.joinToString (",${System.lineSeparator()}")
        var message = ""

        // A section heading is added only when its list is non-empty. With both lists empty, the
        // dialog still appears, showing only its title.
        if (emptyFieldsList.count () > 0)
            message += "Wymagane parametry:${System.lineSeparator()}$fields"

        if (wrongDataTypeFieldsList.count () > 0)
            message += "${System.lineSeparator()}Zły format danych:${System.lineSeparator()}$wrongDataFields"

        val dialog = AlertDialog.Builder (this, R.style.ThemeDialog)
                .setTitle("Nie można zapisać obiektu.")
                .setMessage(message)
                .setPositiveButton (android.R.string.yes) { _, _ ->
                }
                .show ()

        // The message and title views are looked up after show(), because they are available only
        // once the dialog is displayed.
        val messageView = dialog.findViewById<TextView>(android.R.id.message)
        val titleView = dialog.findViewById<TextView>(android.R.id.title)

        titleView!!.textSize = 17F
        titleView!!.typeface = ResourcesCompat.getFont (this, R.font.jet_brains_mono_italic)

        messageView!!.setTextColor (ContextCompat.getColor (this, R.color.require_fields_text_color))
        messageView!!.textSize = 17F
    }

    /**
     * Disables every invalid element. Each one must be a FormElementPickerSingle, otherwise the
     * cast throws.
     */
    private fun setEnable_SinglePicker (formBuilder: FormBuilder) {
        val valueList = formBuilder.invalidFormElement

        if (valueList != null) {
            for (i in valueList.indices) {
                val targetElement = formBuilder.getFormElement(valueList[i].tag)
                val picker: FormElementPickerSingle = targetElement!! as FormElementPickerSingle

                picker.isEnabled = false
            }
        }
    }
}
