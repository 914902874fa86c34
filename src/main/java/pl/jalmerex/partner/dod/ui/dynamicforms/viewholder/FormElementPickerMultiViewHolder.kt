/*
 * Binds a multi-select picker form element. bind fills the title views, builds the option labels
 * and checked flags from the element's options and saved selections, and attaches click handlers
 * to the value and title views. Each handler opens a multi-choice dialog whose confirm button
 * joins the picked labels with "; ", shows them as tags in the activity's tag container, and
 * reports the text through the reload listener and the edit-tracking lists in Global. The dialog's
 * neutral button opens a text prompt, and a non-empty entry is appended to the element's options
 * and to the parameter's stored JSON in the database; the title path also inserts it as a new
 * parameter row. After an addition the picker is dismissed and reopened through the title click,
 * so it is rebuilt from the new arrays. options, optionsSelected and mSelectedItems are shared by
 * bind and all these dialogs, and each bind replaces them.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import co.lujun.androidtagview.TagContainerLayout
import com.google.gson.JsonArray
import org.json.JSONArray
import org.json.JSONObject
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.ReloadListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti
import pl.jalmerex.partner.dod.ui.helpers.Global

class FormElementPickerMultiViewHolder(
        v: View,
        context: Context?,
        reloadListener: ReloadListener
) : BaseViewHolder(v) {

    private val mTextViewSurveyTitle: TextView = v.findViewById<View>(R.id.formElementSurveyTitle) as TextView
    private val mTextViewTitle: TextView = v.findViewById<View>(R.id.formElementTitle) as TextView
    private val mEditTextValue: TextView = v.findViewById<View>(R.id.formElementValue) as TextView
    private val mReloadListener: ReloadListener = reloadListener
    private var mFormElementPickerMulti: FormElementPickerMulti? = null
    private var mFormElement: BaseFormElement? = null
    /**
     * The non-null assertion makes a null context throw when the holder is created, and the tag
     * view lookup below also requires it to be an Activity.
     */
    private val cont: Context = context!!
    private var mPosition = 0
    /**
     * Indices into options of the checked items, in the order they were checked after the
     * prefilled ones; the confirm handlers read labels through them, so they must match the
     * current options array.
     */
    private var mSelectedItems = ArrayList<Int>()
    private val mContainer: ConstraintLayout = v.findViewById(R.id.param_item_container)
    private val mSwitch: SwitchCompat = v.findViewById<View>(pl.jalmerex.partner.dod.debug.R.id.przeglad_switch) as SwitchCompat
    /**
     * The screen's tag view, found once when the holder is created. Confirmed selections are
     * shown there.
     */
    private val mTagView = (cont as Activity).findViewById<TagContainerLayout>(R.id.tagcontainerLayout)
    private var mJsonArray: JsonArray? = null
    /**
     * Placeholder contents; bind replaces both arrays before any dialog can read them.
     */
    private var options = arrayOf<CharSequence?>("t")
    private var optionsSelected = booleanArrayOf(true)
    /**
     * Set once an option has been typed in and cleared when bind captures a different element.
     */
    private var isAdded: Boolean = false


    override fun bind(position: Int, formElement: BaseFormElement, context: Context) {
        mFormElement = formElement
        mPosition = position

        // The element is captured only until an option has been added. After that, rebinds of the
        // same element keep the instance that already holds the added option.
        if (!isAdded || mFormElementPickerMulti?.tag != (formElement as FormElementPickerMulti).tag) {
        mFormElementPickerMulti = formElement as FormElementPickerMulti
        isAdded = false
         }
        mTextViewSurveyTitle.text = formElement.surveyTitle
        mTextViewTitle.text = formElement.title
        mEditTextValue.text = formElement.value
        mEditTextValue.visibility = View.GONE
        mEditTextValue.hint = formElement.hint
        mEditTextValue.isFocusableInTouchMode = false
        //set checked item
        options = arrayOfNulls<CharSequence>(mFormElementPickerMulti!!.options.size)
        optionsSelected = BooleanArray(  mFormElementPickerMulti!!.options.size)
        if(Global.globmultioptsel!=null){
            // When a shared selection array exists, a copy sized to the options replaces the new
            // one. Every slot up to the option count is then rewritten from the element's saved
            // selections.
            optionsSelected = (Global.globmultioptsel as BooleanArray).copyOf(options.size)
        }
        // Selection is matched by label text: options [A, B, C] with saved selections [C, A] give
        // optionsSelected [true, false, true] and mSelectedItems [0, 2].
        mSelectedItems.clear()
        for (i in 0 until mFormElementPickerMulti!!.options.size) {
            options[i] = mFormElementPickerMulti!!.options.get(i)
            optionsSelected[i] = false
            if (mFormElementPickerMulti!!.optionsSelected.contains(options.get(i))) {
                optionsSelected[i] = true
                mSelectedItems.add(i)
            }
        }
        // set color background
        if (formElement.color != null) {
            // Zero and null leave the background untouched, so a color set during an earlier bind
            // of this view stays.
            if (formElement.color == 0) {
                // do nothing
            } else {
                mEditTextValue.setBackgroundColor(formElement.color!!.toInt())
            }
        }
        // The value view is hidden above but gets the same picker as the title; its confirm path
        // also stores optionsSelected in Global.globmultioptsel, and its add path only rewrites
        // the stored JSON.
        mEditTextValue.setOnClickListener {
            val dialog = AlertDialog.Builder(context, R.style.LPAppAlertDialogModules)
                    .setTitle(mFormElementPickerMulti!!.pickerTitle)
                    .setMultiChoiceItems(options, optionsSelected) { _, which, isChecked ->
                        if (isChecked) {
                            mSelectedItems.add(which)
                        } else if (mSelectedItems.contains(which)) {
                            // remove is called with an Int element, so it removes the value which
                            // and not the entry at position which.
                            mSelectedItems.remove(which)
                        }
                    }
                    .setPositiveButton(mFormElementPickerMulti!!.positiveText) { dialog, _ ->
                        val stringBuilder = StringBuilder()
                        // Global now refers to the same array object as optionsSelected, so the
                        // writes in the loop below also change this holder's array.
                        Global.globmultioptsel = optionsSelected
                        val taglist = mutableListOf<String>()
                        // Label order follows mSelectedItems: with [0, 2] prefilled and B checked
                        // next, the list is [0, 2, 1] and the text becomes "A; C; B".
                        for (i in mSelectedItems.indices) {
                            stringBuilder.append(options[mSelectedItems[i]])
                            taglist.add(options[mSelectedItems[i]] as String)
                            if (i < mSelectedItems.size - 1) {
                                stringBuilder.append("; ")
                            }
                            Global.globmultioptsel!![mSelectedItems[i]] = true
                            // Set only inside the loop, so confirming with nothing selected leaves
                            // this flag as it was.
                            Global.isdiagedited = true
                        }
                        // With nothing selected the tags become an empty list and the value and
                        // reported text become an empty string.
                        mTagView.tags = taglist
                        mEditTextValue.text = stringBuilder.toString()
                        // position is the argument captured by this bind, not mPosition.
                        mReloadListener.updateValue(position, stringBuilder.toString())
                        Global.editedparamid.add(mFormElementPickerMulti!!.tag)
                        Global.editedparamsforcheck.add(mFormElementPickerMulti!!.tag)
                    }
                    .setNegativeButton(mFormElementPickerMulti!!.negativeText, null)
                    .setNeutralButton("Dodaj") { _, _ -> }
                    .create()

            // the neutral button opens an input dialog instead of closing the picker
            dialog.setOnShowListener {
                val button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                button.setOnClickListener {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflated with no parent, so the layout's root must itself be an
                    // AppCompatEditText or the cast throws.
                    val textinput = inflater.inflate(R.layout.form_element_textinput, null) as AppCompatEditText
                    AlertDialog.Builder(context, R.style.LPAppAlertDialogModules)
                            .setTitle("Dodaj element")
                            .setView(textinput)
                        .setPositiveButton("Ok") { _, _ ->
                                val textinputed = textinput.text.toString()
                            // Only a non-empty entry adds an option or is written to the database.
                            if (textinputed != "") {
                                // The rebuild recomputes checks from the element's saved
                                // selections, so toggles made in the open picker but not confirmed
                                // are lost, and the new option starts unchecked unless its text is
                                // already saved.
                                mFormElementPickerMulti!!.options.add(textinputed)
                                isAdded = true
                                options = arrayOfNulls<CharSequence>(mFormElementPickerMulti!!.options.size)
                                optionsSelected = BooleanArray(  mFormElementPickerMulti!!.options.size)
                                mSelectedItems.clear()
                                for (i in 0 until mFormElementPickerMulti!!.options.size) {
                                    options[i] = mFormElementPickerMulti!!.options.get(i)
                                    optionsSelected[i] = false
                                    if (mFormElementPickerMulti!!.optionsSelected.contains(options[i])) {
                                        optionsSelected[i] = true
                                        mSelectedItems.add(i)
                                    }
                                }
                            }
                            // Empty input returns here without touching the database or the open
                            // picker.
                            if (textinputed == "") return@setPositiveButton
                            val ParamsDao = DodDatabase.getInstance(context).remoteConfigDao()
                            val params = ParamsDao.getParamsValueforid(mFormElementPickerMulti!!.tag)
                            val paramJson = JSONObject(params)
                            val newparamJson = JSONObject()
                                // The id is the entry itself, so two new entries never share one.
                                newparamJson.putOpt("id", textinputed)
                                newparamJson.putOpt("val", textinputed)
                                // For a stored value {"vals":[{"id":"1","val":"X"}]} and input Y,
                                // the array becomes [{"id":"1","val":"X"},{"id":"Y","val":"Y"}].
                                val paramArray = paramJson.optJSONArray("vals")
                                paramArray.put(newparamJson)
                            val newparamsJson = JSONObject()
                            // Only the vals array is written back, so other top-level keys of the
                            // stored value are not kept.
                            newparamsJson.putOpt("vals", paramArray as Any)
                                DodDatabase.getInstance(context).remoteConfigDao().updateParamsValueforid(mFormElementPickerMulti!!.tag, newparamsJson.toString())
                                // dialog is the picker from the enclosing listener, since this
                                // lambda leaves its own dialog parameter unnamed; that picker was
                                // built from the old arrays, so it is closed here.
                                dialog.dismiss()
                            // Reopening goes through the title listener even when the add started
                            // from the value view, so the new picker reads the rebuilt options and
                            // later additions take the title path.
                            mTextViewTitle.performClick()
                            }
                            .setNegativeButton("Anuluj", null).create().show()
                }
            }
            dialog.show()

        }
        // Same picker as the value view, except that confirming leaves Global.globmultioptsel
        // alone and adding an option also inserts a NewParams row.
        mTextViewTitle.setOnClickListener {
            val dialog = AlertDialog.Builder(context, R.style.LPAppAlertDialogModules)
                    .setTitle(mFormElementPickerMulti!!.pickerTitle)
                    .setMultiChoiceItems(options, optionsSelected) { _, which, isChecked ->
                        if (isChecked) {
                            mSelectedItems.add(which)
                        } else if (mSelectedItems.contains(which)) {
                            mSelectedItems.remove(which)
                        }
                    }
                    .setPositiveButton(mFormElementPickerMulti!!.positiveText) { dialog, _ ->
                        val stringBuilder = StringBuilder()
                        val taglist = mutableListOf<String>()
                        for (i in mSelectedItems.indices) {
                            stringBuilder.append(options[mSelectedItems[i]])
                            taglist.add(options[mSelectedItems[i]] as String)
                            if (i < mSelectedItems.size - 1) {
                                stringBuilder.append("; ")
                            }
                            // As on the value path, the flag is set only when at least one item is
                            // selected.
                            Global.isdiagedited = true
                        }
                        mTagView.tags = taglist
                        mEditTextValue.text = stringBuilder.toString()
                        mReloadListener.updateValue(position, stringBuilder.toString())
                        Global.editedparamid.add(mFormElementPickerMulti!!.tag)
                        Global.editedparamsforcheck.add(mFormElementPickerMulti!!.tag)
                    }
                    .setNegativeButton(mFormElementPickerMulti!!.negativeText, null)
                    .setNeutralButton("Dodaj") { _, _ -> }
                    .create()
            dialog.setOnShowListener {
                val button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                button.setOnClickListener {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val textinput = inflater.inflate(R.layout.form_element_textinput, null) as AppCompatEditText
                    AlertDialog.Builder(context, R.style.LPAppAlertDialogModules)
                            .setTitle("Dodaj element")
                            .setView(textinput)
                            .setPositiveButton("Ok") { _, _ ->
                                Log.d("TAGGG","first")
                                val textinputed = textinput.text.toString()
                                if (textinputed != "") {
                                    mFormElementPickerMulti!!.options.add(textinputed)
                                    isAdded = true
                                    options = arrayOfNulls<CharSequence>(mFormElementPickerMulti!!.options.size)
                                    optionsSelected = BooleanArray(  mFormElementPickerMulti!!.options.size)
                                    mSelectedItems.clear()
                                    for (i in 0 until mFormElementPickerMulti!!.options.size) {
                                        options[i] = mFormElementPickerMulti!!.options.get(i)
                                        optionsSelected[i] = false
                                        if (mFormElementPickerMulti!!.optionsSelected.contains(options[i])) {
                                            optionsSelected[i] = true
                                            mSelectedItems.add(i)
                                        }
                                    }
                                }
                                // Assigned before the empty check, so even an empty entry replaces
                                // the shared array with this holder's current optionsSelected,
                                // which the next bind copies.
                                Global.globmultioptsel = optionsSelected// aktualizuje globalnie tablice zaznaczonych
                                if (textinputed == "") return@setPositiveButton
                                val ParamsDao = DodDatabase.getInstance(context).remoteConfigDao()
                                // The whole stored row is read here, because its options and hint
                                // are copied into the new row below.
                                val params = ParamsDao.getParamsforid(mFormElementPickerMulti!!.tag)

                                val paramJson = JSONObject(params.paramvalue)
                                val newparamJson = JSONObject()
                                newparamJson.putOpt("id", textinputed)
                                newparamJson.putOpt("val", textinputed)
                                val paramArray = paramJson.optJSONArray("vals")
                                paramArray.put(newparamJson)
                                val newparamsJson = JSONObject()
                                newparamsJson.putOpt("vals", paramArray as Any)
                                // The new row reuses the id and takes options and hint from the
                                // stored parameter row.
                                val newParams = NewParams(textinputed, textinputed, params.paramoptions, params.paramhint, mFormElementPickerMulti!!.tag, null)
                                DodDatabase.getInstance(context).newparamsDao().insert(newParams)

                                // Both the new row and the rewritten JSON are keyed by the
                                // element's tag.
                                DodDatabase.getInstance(context).remoteConfigDao().updateParamsValueforid(mFormElementPickerMulti!!.tag, newparamsJson.toString())

                                dialog.dismiss()
                                mTextViewTitle.performClick()
                            }
                            .setNegativeButton("Anuluj", null).create().show()
                }
            }
            dialog.show()
        }
        // Only the hidden case is handled: for a visible element these views keep whatever
        // visibility they already had.
        if (!formElement.visibility) {
            mEditTextValue.visibility = View.GONE
            mTextViewTitle.visibility = View.GONE
            mContainer.visibility = View.GONE
        }
    }
}
