package pl.jalmerex.partner.dod.ui.event

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.debug.R
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.adapter.FormAdapter
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementButton
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextArea
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextNumber
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextSingleLine
import pl.jalmerex.partner.dod.ui.helpers.Global

@Suppress("SameParameterValue")
abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener  {
    private lateinit var recyclerView: RecyclerView
    private var edycjaPrzegladu: Boolean = false
    private var kampaniaid: String? = null //id rodzaju kampaniidprzegladu wybranej kampanii (np. Wykaz przystanków / Przegląd drzew)

    companion object {
        private var mTagView : TagContainerLayout? = null
    }

    @SuppressLint("DefaultLocale")
    private fun BuildSurveyForm(formBuilder: FormBuilder, myCallback: (content: String) -> Unit) {
       // The tag view lives in the companion, so every instance shares it. `!!` throws if the
       // layout has no tagcontainerLayout.
       mTagView = findViewById<TagContainerLayout>(R.id.tagcontainerLayout)
       mTagView!!.visibility = View.GONE;
       val formItems = ArrayList<BaseFormElement>()
       // Filled by the damages preparation below and then shown as tags after the form is built.
       var listdataChecked = ArrayList<String>()

       try {
           var positionZaproponujMiasto = 0
           var uszkodzeniaElement: BaseFormElement? = null
           var allParams:List<Params>?

           val existingSurvey = GetExistingSurvey() //istniejący przegląd drzewa do edycji lub null
           val existingPrzystanekSurvey = GetExistingPrzystanekSurvey() //istniejący przegląd wykazu przystankow do edycji lub null

           if (Global.moduleid == 1)
           {
                CreateWykazPrzystankuPrzegladID(existingPrzystanekSurvey) //nowe id dla wykazu przystankow
           }
           else if (Global.moduleid == 2)
           {
               CreateDrzewaPrzegladID(existingSurvey) //id przegladu drzewa
           }

           // The reset must come before the param loop, because GetExistingSurveyParamValue sets
           // edycjaPrzegladu back to true whenever a tree survey exists.
           edycjaPrzegladu = false //nie ma istniejącego przegladu - formularz nowego przegladu
           allParams = null

           // With no campaigns allParams stays null, so the loop adds nothing and the form gets an
           // empty list.
           if (Global.listaKampanii.count() > 0) {
               //pierwsza kampania bieżącego modułu; brak takiej kampanii kończy budowanie formularza wyjątkiem
               var listaKampanii = Global.listaKampanii.first { kampania -> kampania.moduleid == Global.moduleid }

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

                   // Positions 13–16 for the editor and date fields are written again on every
                   // form build, before the params are read.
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

               positionZaproponujMiasto = 1

               if(Global.moduleid == 1) //id modułu dla wykazu przystankow
               {
                   allParams = DodDatabase.getInstance(this).remoteConfigDao().getParamsforPrzystankiPrzeglady()
                       .sortedBy
                       {
                           // "Zaproponuj miasto" sorts first. A paramorder of 0 means unset and
                           // sorts after every set order via 3000; e.g. orders 0, 5, 2 give 2, 5,
                           // 0. sortedBy is stable, so ties keep the DAO order.
                           if(it.paramtitle.contains("Zaproponuj miasto"))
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
                       .sortedBy
                       {
                           if (it.paramorder == 0)
                               3000
                           else
                               it.paramorder
                       }
               }
           }

           allParams?.forEach { param ->

               try {
                   val paramValue = if (Global.moduleid == 1) GetExistingPrzystanekSurveyParamValue(existingPrzystanekSurvey, param.paramhint) else if (Global.moduleid == 2) GetExistingSurveyParamValue(existingSurvey, param.paramhint) else null //wartość parametru istniejącego przeglądu lub null
                   Log.d("PRZEGLAD_PRZYSTANKOW", "" + param.paramhint + ": " + paramValue)

                   // The counter is raised before the damages check, so the damages element goes
                   // in just ahead of the param that takes that position. It starts at 1, so the
                   // first param gets position 2.
                   positionZaproponujMiasto++

                   if(uszkodzeniaElement != null && IsModuleWithSurvey() &&  IsPositionForModule(positionZaproponujMiasto)) //element "Uszkodzenia" na pozycji przewidzianej dla modułu
                   {
                       formItems.add(uszkodzeniaElement)
                   }

                   param?.let { param ->
                       Log.d("PRZEGLAD_PRZYSTANKOW", "param.paramtype: " + param.paramtype)
                       Log.d("PRZEGLAD_PRZYSTANKOW", "param.paramdisabled: " + param.paramdisabled)
                       Log.d("PRZEGLAD_PRZYSTANKOW", "param.paramvisible: " + param.paramvisible)

                       // An unknown paramtype gives null and the param is skipped, but its
                       // position was already counted, so later elements keep their slots.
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

           formBuilder.addFormElements(formItems)
       }
       catch (ex: Exception)
       {
           Log.e("BuildSurveyForm","Error in BuildSurveyForm: " + ex)
       }

        mTagView!!.visibility = View.VISIBLE;
        mTagView!!.setTags(listdataChecked)

        // recyclerView must be initialised and its adapter must be a FormAdapter, else the
        // lateinit access or the cast throws.
        myCallback((recyclerView.adapter as FormAdapter).getViewByPosition(0).toString())
    }

    /**
     * The review date takes the existing survey's value, or today's date with no time. The
     * next-review date stays empty for a new survey. dataw and datae always get the current date
     * and time, even when editing.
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
     * The patterns must match those in PrepareDateValue: only the two review dates are date-only,
     * and every other field defaults to date and time.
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
     * Returns "" when there is no survey or the hint is not listed. When a survey exists it also
     * marks the form as an edit, as a side effect.
     */
    private fun GetExistingSurveyParamValue(existingSurvey: DrzewaPrzeglady?, paramhint: String?): String
    {
        var result = ""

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

        return result
    }

}
