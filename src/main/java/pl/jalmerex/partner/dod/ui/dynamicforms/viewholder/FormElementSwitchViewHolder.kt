/*
 * Binds an on/off form element to a SwitchCompat row. bind fills the title and the two labels,
 * paints them and the row with the form background, and sets the switch from the element's value.
 * Toggling the switch sends "true" or "false" through ReloadListener.updateValue and adds the
 * element tag to Global.editedparamid. updateSwitchValue and updateValue forward a given string
 * the same way.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.ReloadListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementSwitch
import pl.jalmerex.partner.dod.ui.helpers.Global

class FormElementSwitchViewHolder(
    v: View,
    context: Context?,
    reloadListener: ReloadListener
) : BaseViewHolder(v) {
    private var mFormElementSwitch: FormElementSwitch? = null
    private var mFormElement: BaseFormElement? = null
    private var mPosition = 0
    var mTextViewTitle: TextView
    var mTextViewPositive: TextView
    var mTextViewNegative: TextView
    var mSwitch: SwitchCompat
    val mReloadListener: ReloadListener

    init {
        mTextViewTitle = v.findViewById(R.id.formElementTitle)
        mTextViewPositive = v.findViewById(R.id.formElementPositiveText)
        mTextViewNegative = v.findViewById(R.id.formElementNegativeText)
        mSwitch = v.findViewById(R.id.formElementSwitch)
        mReloadListener = reloadListener
    }

    override fun bind(position: Int, formElement: BaseFormElement, context: Context) {
        mFormElement = formElement
        mPosition = position
        // Throws a ClassCastException if the element is not a FormElementSwitch, and nothing in
        // bind catches it.
        mFormElementSwitch = formElement as FormElementSwitch
        mTextViewTitle.text = mFormElementSwitch!!.title
        mTextViewPositive.text = mFormElementSwitch!!.positiveText
        mTextViewNegative.hint = mFormElementSwitch!!.negativeText
        mTextViewTitle.setBackgroundColor(context.resources.getColor(R.color.formBackgroundColor))
        mTextViewPositive.setBackgroundColor(context.resources.getColor(R.color.formBackgroundColor))
        mTextViewNegative.setBackgroundColor(context.resources.getColor(R.color.formBackgroundColor))
        setBackgroundColor(context.resources.getColor(R.color.formBackgroundColor))
        Log.d("mFormElementSwitch", "formElement.value: " + formElement.value)
        // The listener is detached first, so setting the checked state on a recycled row does not
        // fire the previous row's listener and report a change the user never made.
        mSwitch.setOnCheckedChangeListener(null)
        // Only the exact string "true" turns the switch on. Null, empty or any other text leaves
        // it off, which matches the strings the listener below writes back.
        if (formElement.value.equals("true")) mSwitch.setChecked(true)
        else mSwitch.setChecked(false)

        mSwitch.setOnCheckedChangeListener { _, isChecked ->
            Log.d("TESST_DOUBLE", "mFormElement.value: "+formElement.value)
            // The lambda captures the position passed to this bind call, not mPosition, and sends
            // isChecked as "true" or "false".
            mReloadListener.updateValue(position, isChecked.toString())
            Global.editedparamid.add(mFormElementSwitch!!.tag)
        }
    }

    /**
     * Does the same forwarding as updateValue below, reached through the BaseViewHolder override.
     */
    override fun updateSwitchValue(position: Int, value: String) {
        mReloadListener.updateValue(position, value)
    }

    fun updateValue(position: Int, value: String) {
        mReloadListener.updateValue(position, value)
    }
}
