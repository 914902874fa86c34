/*
 * Binds a single-choice picker form element to a row view and lets the user pick an option, add a
 * new one, or, for the "Przeglądy" category, open inspection entries, all through AlertDialogs.
 * bind copies the element's options into a CharSequence array, fills the title, hint and value,
 * and installs two click paths. The value field path also records each choice in Global maps keyed
 * by adapter position; the title path uses only the model's selected index. Both dialogs have a
 * "Dodaj" button that prompts for a new option, appends it to the model, rewrites the param's
 * stored "vals" JSON through DodDatabase and calls SendNewParams. Choices reach the rest of the
 * form through ReloadListener.updateValue and the Global edited-param collections.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.ReloadListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsModulesActivity
import pl.jalmerex.partner.dod.ui.event.PrzegladyFragment
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.newParams

/**
 * Holds per-row state that the dialogs read and change after bind returns: the model reference,
 * the options array, the foreign key and the chosen inspection index.
 */
class FormElementPickerSingleViewHolder(val v: View, val context: Context?, reloadListener: ReloadListener) : BaseViewHolder(v) {
    private val currentTextView = v.findViewById<TextView>(R.id.formElementValue)
    /**
     * Unwraps the nullable context once at construction, so building the holder with a null
     * context throws; doWork uses this copy for database access.
     */
    private val cont = context!!
    /**
     * Set once the user adds an option; after that, later bind calls keep the existing model
     * reference instead of taking the one passed in.
     */
    private var isAdded = false
    private val mTextViewTitle: TextView = v.findViewById(R.id.formElementTitle)
    private val mEditTextValue: TextView = v.findViewById(R.id.formElementValue)
    private val mReloadListener: ReloadListener = reloadListener
    private var mFormElementPickerSingle: FormElementPickerSingle? = null
    private var mFormElement: BaseFormElement? = null
    private var mPosition = 0
    private var compositeDisposable = CompositeDisposable()
    private val mContainer :ConstraintLayout= v.findViewById<ConstraintLayout>(R.id.param_item_container)
    private var isEnabled= true
    /**
     * Placeholder only; bind replaces it with the element's options before any dialog can be
     * shown.
     */
    private var options = arrayOf<CharSequence?>("t")
    private var mForeignKeyId=""
    /**
     * Entries line up with options by index: the inspection OK handler reads the entry at the
     * chosen option index.
     */
    private var additionalObjectsList :List<JSONObject?>?=null
    /**
     * Option index last picked in an inspection picker; it stays set across dialog openings until
     * another item is picked.
     */
    private var additionalObjectPosition : Int?=null

    /**
     * Returns the element's foreign key, or an empty string if no bound element had one; a null
     * key leaves the previous value in place.
     */
    override fun getTypId(): String {
        return mForeignKeyId
    }

    override fun setView_AZ(color: Int) {
        currentTextView.setBackgroundColor(color)
    }

    /**
     * Mirrors a selection made elsewhere into the field, the model and the listener; bind must
     * have run first, because the model is unwrapped with !!.
     */
    fun setText_AZ(position: Int,text: String) {
        mEditTextValue.text=text
        mFormElementPickerSingle!!.value=text
        mReloadListener!!.updateValue(position, text)

    }





    /**
     * Any exception in the body is printed and swallowed, so a failing element still reaches the
     * visibility check at the end. Exceptions thrown later inside the click handlers are not
     * covered by this try.
     */
    override fun bind(position: Int,  formElement: BaseFormElement,  context: Context) {
        try {
            // Keeps RecyclerView from reusing this holder for another position, so the captured
            // position, options and isAdded stay tied to one element.
            setIsRecyclable(false)
            mFormElement = formElement
            mPosition = position
            val fe = formElement as FormElementPickerSingle
            if (fe.foreignKey != null) {
                mForeignKeyId = fe.foreignKey!!
            }
            if(!isAdded) {
                mFormElementPickerSingle = mFormElement as FormElementPickerSingle
            }



            // A null enabled flag throws here; the inner catch logs it, and bind carries on with
            // the previous isEnabled value.
            try{
                isEnabled = mFormElementPickerSingle!!.enabled!!

                if(isEnabled) {
                    mEditTextValue.isClickable = false
                    mEditTextValue.isEnabled = false
                    mEditTextValue.setBackgroundColor(
                        context.resources.getColor(R.color.colorInactiveForms)
                    )
                    mTextViewTitle.isClickable = false
                    mTextViewTitle.isEnabled = false
                    mEditTextValue.setTextColor(
                        context.resources.getColor(R.color.colorInactiveButtonsMap)
                    )
                }
            }catch (e: Exception){
                Log.e("ERROR",e.toString())
            }



            // A null or zero color leaves whatever background was set above.
            if(fe.color != null && fe.color != 0) {
                mEditTextValue.setBackgroundColor(fe.color!!)
            }

            // Captured here so the inspection OK handler can read it without going back through
            // the model.
            additionalObjectsList=mFormElementPickerSingle?.additionalObject

            mTextViewTitle.text = fe.title
            mEditTextValue.hint = fe.hint

            mEditTextValue.text = fe.value
            mEditTextValue.setFocusableInTouchMode(false);


            var mSelectedItem = ""
            // AlertDialog takes an array, so the model's option list is copied; the dialogs read
            // this field, which later gets replaced when an option is added.
            options = arrayOfNulls<CharSequence>(mFormElementPickerSingle!!.options.size)
            for (i in 0 until mFormElementPickerSingle!!.options.size) {
                options[i] = mFormElementPickerSingle!!.options[i]
            }

            // The shown text comes from the selected index: with options [A, B, C] and selected 1
            // it shows B, and with -1 it shows an empty string.
            mEditTextValue.text = if (mFormElementPickerSingle!!.selected >= 0) mFormElementPickerSingle!!.options[mFormElementPickerSingle!!.selected] else ""

            // mSelectedItem is a local of bind captured by every handler below, so it keeps the
            // last choice across dialog openings until the next bind.
            mEditTextValue.setOnClickListener {

                // Both keys are needed before the stored text is trusted. With options [A, B, C]
                // and a stored "B", the dialog opens with item 1 checked; a stored text no longer
                // in options gives -1, so no item is checked.
                if(Global.afterSel.containsKey(position) && Global.valsfromspicker.containsKey(position)) {
                    Global.optionsSelected= options.indexOf(Global.valsfromspicker.get(position))
                }else{
                    Global.optionsSelected= mFormElementPickerSingle!!.selected

                }

                Log.d("TAG",position.toString())

                val build = AlertDialog.Builder(context)
                    .setTitle(mFormElementPickerSingle!!.pickerTitle)
                    .setSingleChoiceItems(
                        options,
                        Global.optionsSelected
                    ) { dialog, which ->
                        mSelectedItem = options[which].toString()
                        // The field, model and listener are updated only when OK is pressed.
                        if(fe.category == "Przeglądy"){
                            // Only inspection pickers remember the index; it is needed later to
                            // pick the matching additional object.
                            additionalObjectPosition = which
                        }
                        println("clicked on pos: ${which}")
                        println("addObjPos: ${additionalObjectPosition}")
                    }

                    .setPositiveButton(
                        "OK",
                        DialogInterface.OnClickListener { dialog, id ->
                        if (mSelectedItem != "") {
                            mEditTextValue.text = mSelectedItem
                            mFormElementPickerSingle!!.selected = options.indexOf(mSelectedItem)
                            mFormElementPickerSingle!!.value = mSelectedItem
                            mReloadListener.updateValue(position, mSelectedItem)
                        }
                        // For ordinary pickers, an OK with nothing chosen returns before any
                        // Global state is touched.
                        if (fe.category != "Przeglądy") {
                            if (mSelectedItem == "") return@OnClickListener
                            // Stores the latest text for this position; the next opening of the
                            // dialog uses it to pre-check the item.
                            if(Global.valsfromspicker.containsKey(position)){
                                Global.valsfromspicker.remove(position)
                                Global.valsfromspicker.put(position,mSelectedItem)
                            }else {
                                Global.valsfromspicker.put(position, mSelectedItem)
                            }
                            // Marks the position as chosen by the user, which is the other key the
                            // value-field click needs before it trusts valsfromspicker.
                            if(Global.afterSel.containsKey(position)) {
                                Global.afterSel.remove(position)
                                Global.afterSel.put(position, true)
                            }else{
                                Global.afterSel.put(position,true)
                            }
                            // The tag is added on every OK with a choice, so repeated choices add
                            // it again unless these collections drop duplicates.
                            Global.editedparamid.add(mFormElementPickerSingle!!.tag)
                            Global.editedparamsforcheck.add(mFormElementPickerSingle!!.tag)
                        } else {
                            // Inspection pickers open the selected inspection instead of storing a value
                            if (additionalObjectsList != null && !additionalObjectsList!!.isEmpty() && additionalObjectPosition != null) {
                                // Adds PrzegladyFragment to the inspection container, passing the
                                // chosen additional object as a JSON string under the "przeglad"
                                // key.
                                val fragmentManager = BaseEventParamsModulesActivity.activity.supportFragmentManager
                                val fragmentTransaction = fragmentManager.beginTransaction()
                                val przeglad = Bundle()
                                przeglad.putString("przeglad", additionalObjectsList!![additionalObjectPosition!!].toString())
                                fragmentTransaction.add(R.id.fragment_container_przeglad, PrzegladyFragment::class.java, przeglad, null)
                                fragmentTransaction.commit()
                            } else {
                                // Shown when there are no additional objects or no option has been
                                // picked in an inspection picker.
                                Toast.makeText(BaseEventParamsModulesActivity.activity, "Brak przeglądu", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                    .setNegativeButton("Anuluj", null)
                    .setNeutralButton("Dodaj") { _, _ -> }

                val dialog: AlertDialog = build.create()
                // The neutral button is rebound after showing so it does not close the picker by itself
                dialog.setOnShowListener {
                    // The button exists only once the dialog is showing, which is why it is looked
                    // up inside the show listener.
                    val button: Button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    button.setOnClickListener {
                        // Ordinary pickers prompt for a new option text; inspection pickers open
                        // an empty inspection form instead.
                        if(fe.category != "Przeglądy"){
                            val li = context.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE
                            ) as LayoutInflater
                            val promptsView: View = li.inflate(R.layout.form_element_textinput, null)
                            // The inflated layout's root view must be an AppCompatEditText, or
                            // this cast throws.
                            val userInput: AppCompatEditText = promptsView as AppCompatEditText
                            AlertDialog.Builder(
                                context,
                                R.style.LPAppAlertDialogModules
                            )
                                .setTitle("Dodaj element")
                                .setView(userInput)
                                .setPositiveButton("Ok") { _, _ ->
                                    Log.d("TAGGG", "first")
                                    val textinputed = userInput.text.toString()
                                    // Empty input adds no option and changes nothing.
                                    if(textinputed=="") return@setPositiveButton
                                    if(textinputed!="") {
                                        // Appends to the model's list and rebuilds the array. For
                                        // example, options [A, B, C] plus "D" gives a new array of
                                        // four, and the new option gets index 3.
                                        mFormElementPickerSingle!!.options.add(textinputed)
                                        options = arrayOfNulls<CharSequence>(mFormElementPickerSingle!!.options.size)
                                        for (i in 0 until mFormElementPickerSingle!!.options.size) {
                                            options[i] = mFormElementPickerSingle!!.options[i]
                                        }
                                        isAdded=true
                                    }

                                    val preferences = DodDatabase.getInstance(context).remoteConfigDao()
                                    // Reads the param row for this element's tag, which must parse
                                    // as an Int.
                                    val params = preferences.getParamsforid(mFormElementPickerSingle!!.tag.toInt())
                                    val paramJson = JSONObject(params.paramvalue)
                                    val newparamJson = JSONObject()
                                    // The id is the input itself, so two new values never
                                    // share one.
                                    newparamJson.putOpt("id",textinputed)
                                    newparamJson.putOpt("val",textinputed)
                                    newparamJson.putOpt("foreignid",fe.foreignKey)
                                    // Queues the added value in the new-params table so doWork can
                                    // find it; the row carries the input twice, plus the param's
                                    // options, hint, tag id and foreign key.
                                    val newparamdb = NewParams(textinputed,textinputed,params.paramoptions,params.paramhint,mFormElementPickerSingle!!.tag.toInt(),fe.foreignKey)
                                    DodDatabase.getInstance(context).newparamsDao().insert(newparamdb)
                                    // If the stored value has no "vals" array, optJSONArray
                                    // returns null and the put below throws.
                                    val paramArray = paramJson.optJSONArray("vals")
                                    paramArray.put(newparamJson)
                                    val newparamsJson = JSONObject()
                                    newparamsJson.putOpt("vals",paramArray)
                                    // The stored value is rewritten as an object that holds only
                                    // the "vals" array with the new entry appended.
                                    DodDatabase.getInstance(context).remoteConfigDao().updateParamsValueforid(mFormElementPickerSingle!!.tag.toInt(),newparamsJson.toString())
                                    SendNewParams()
                                    // The last option is the one just added.
                                    mSelectedItem = options.last().toString()
                                    mEditTextValue.text = options.last()
                                    mFormElementPickerSingle!!.selected = options.lastIndex
                                    mFormElementPickerSingle!!.value = options.last().toString()
                                    mReloadListener!!.updateValue(position,options.last().toString())
                                    Global.editedparamid.add(mFormElementPickerSingle!!.tag)
                                    // Closes the picker itself; the prompt closes through its own
                                    // positive button.
                                    dialog.dismiss()




                                }
                                .setNegativeButton("Anuluj", null)
                                .create()
                                .show()
                        }
                        else{
                            val fragmentManager = BaseEventParamsModulesActivity.activity.supportFragmentManager
                            val fragmentTransaction = fragmentManager.beginTransaction()
                            val przeglad = Bundle()
                            // The "AddNew" value in place of a JSON object asks the fragment for a
                            // new, empty inspection.
                            przeglad.putString("przeglad","AddNew")
                            fragmentTransaction.add(R.id.fragment_container_przeglad, PrzegladyFragment::class.java, przeglad, null)
                            fragmentTransaction.commit()
                            dialog.dismiss()



                        }
                    }
                }

                dialog.show()
            }


            // Same picker opened from the title: it starts from the model's selected index and
            // ignores the Global maps.
            mTextViewTitle.setOnClickListener {
                val build = AlertDialog.Builder(context)
                    .setTitle(mFormElementPickerSingle!!.pickerTitle)
                    .setSingleChoiceItems(
                        options,
                        mFormElementPickerSingle!!.selected
                    ) { dialog, which ->
                        mSelectedItem = options[which].toString()
                    }

                    .setPositiveButton(
                        "OK"
                    ) { dialog, id ->
                        if (mSelectedItem == "") return@setPositiveButton
                        mFormElementPickerSingle!!.selected = options.indexOf(mSelectedItem)
                        mFormElementPickerSingle!!.value = mSelectedItem
                        mEditTextValue.text = mSelectedItem
                        mReloadListener!!.updateValue(position, mSelectedItem)
                        Global.editedparamid.add(mFormElementPickerSingle!!.tag)
                        Global.editedparamsforcheck.add(mFormElementPickerSingle!!.tag)

                    }

                    .setNegativeButton("Anuluj", null)
                    .setNeutralButton("Dodaj") { _, _ -> }
                val dialog: AlertDialog = build.create()
                dialog.setOnShowListener {
                    val button: Button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    button.setOnClickListener {
                        val li = context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater
                        val promptsView: View = li.inflate(R.layout.form_element_textinput, null)
                        val userInput: AppCompatEditText = promptsView as AppCompatEditText
                        AlertDialog.Builder(
                            context,
                            R.style.LPAppAlertDialogModules
                        )
                            .setTitle("Dodaj element_TEST")
                            .setView(userInput)
                            .setPositiveButton("Ok") { _, _ ->
                                val textinputed = userInput.text.toString()
                                if(textinputed=="") return@setPositiveButton
                                if(textinputed!="") {
                                    mFormElementPickerSingle!!.options.add(textinputed)
                                    options = arrayOfNulls<CharSequence>(mFormElementPickerSingle!!.options.size)
                                    for (i in 0 until mFormElementPickerSingle!!.options.size) {
                                        options[i] = mFormElementPickerSingle!!.options[i]
                                    }
                                    isAdded=true
                                }

                                val preferences = DodDatabase.getInstance(context).remoteConfigDao()
                                // Reads the stored value string directly, so this path adds no
                                // foreignid and inserts no NewParams row, but it still calls
                                // SendNewParams.
                                val params = preferences.getParamsValueforid(mFormElementPickerSingle!!.tag.toInt())
                                val paramJson = JSONObject(params)
                                val newparamJson = JSONObject()
                                newparamJson.putOpt("id",textinputed)
                                newparamJson.putOpt("val",textinputed)
                                val paramArray = paramJson.optJSONArray("vals")
                                paramArray.put(newparamJson)
                                val newparamsJson = JSONObject()
                                newparamsJson.putOpt("vals",paramArray)
                                DodDatabase.getInstance(context).remoteConfigDao().updateParamsValueforid(mFormElementPickerSingle!!.tag.toInt(),newparamsJson.toString())
                                SendNewParams()
                                dialog.dismiss()
                                // The dismissed dialog still holds the old options array, so the
                                // title click is replayed to reopen it with the new option listed.
                                mTextViewTitle.performClick()

                            }
                            .setNegativeButton("Anuluj", null)
                            .create()
                            .show()
                    }
                }

                dialog.show()
            }



        }
        catch (e:Exception){
            println(e.message)
        }

        // Hidden elements collapse the field, the title and the container; a visible element gets
        // no reset, which is safe only because the holder is never recycled.
        if (!formElement.visibility){
            mEditTextValue.visibility=View.GONE
            mTextViewTitle.visibility=View.GONE
            mContainer.visibility=View.GONE
        }
        }


    /**
     * Starts doWork on the IO dispatcher in a new scope and returns at once; the coroutine is not
     * tied to any lifecycle.
     */
    fun SendNewParams(){

        CoroutineScope(Dispatchers.IO).launch {doWork()}


    }
    private suspend fun doWork() {
        // Maps every queued NewParams row into the newParams type; a null result from the DAO
        // counts as empty.
        val editeds = DodDatabase.getInstance(cont).newparamsDao().getAllNParamsData()?.map {
            newParams(
                paramnewid = it.paramnewid,
                paramnewval = it.paramnewval,
                paramcolumn = it.paramcolumn,
                paramtable = it.paramtable,
                additionalInfo = it.additionalInfo
            )
        }
        // Nothing is queued, so the method only logs and returns.
        if (editeds.isNullOrEmpty()){
            Log.d("SendNewParams","Nie ma co wysłać")
        }
        else{

            val listOfObservables = arrayListOf<Observable<*>>()
            // Concatenates the observables, subscribing on the computation scheduler and reporting
            // on the main thread. ResponseBody items are logged, and errors and completion are
            // logged as well; the subscription is kept in compositeDisposable.
            compositeDisposable.addAll(
                Observable.concat(listOfObservables)
                    .subscribeOn(Schedulers.computation())
                    .doOnNext {
                        if (it is ResponseBody) {
                            Log.d("SendNewParams", "send_events: $it")
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {
                        Log.d("SendNewParams", "error: ${it.message}")
                    }, {
                        Log.d("SendNewParams", "all ok")
                    })
            )


        }

    }

}
