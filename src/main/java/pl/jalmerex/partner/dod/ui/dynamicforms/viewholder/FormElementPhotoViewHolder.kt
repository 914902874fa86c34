/*
 * Shows a photo element as a switch with a title and two side labels. A toggle sends "true" or
 * "false" through the reload listener under the row's bound position, and records the element's
 * tag in the global edited list.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.ReloadListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPhoto
import pl.jalmerex.partner.dod.ui.helpers.Global

/**
 * Binds a photo element on the switch row: the switch records whether a photo is there ("true"
 * or "false"), with the element's two texts as its labels.
 */
class FormElementPhotoViewHolder(
    v: View,
    context: Context?,
    reloadListener: ReloadListener
) : BaseViewHolder(v) {
    private val mTextViewTitle: TextView = v.findViewById(R.id.formElementTitle)
    private val mTextViewPositive: TextView = v.findViewById(R.id.formElementPositiveText)
    private val mTextViewNegative: TextView = v.findViewById(R.id.formElementNegativeText)
    private val mSwitch: SwitchCompat = v.findViewById(R.id.formElementSwitch)
    private val mReloadListener = reloadListener

    override fun bind(position: Int, formElement: BaseFormElement, context: Context) {
        val element = formElement as FormElementPhoto
        mTextViewTitle.text = element.title
        mTextViewPositive.text = element.positiveText
        mTextViewNegative.text = element.negativeText
        // The old listener is removed before isChecked is restored. Otherwise, rebinding a
        // recycled row would report a change under the position of the element it showed before.
        mSwitch.setOnCheckedChangeListener(null)
        // Only the exact text "true" turns the switch on. Null, "false" or any other value leaves
        // it off.
        mSwitch.isChecked = element.value == "true"
        // isChecked.toString() gives exactly "true" or "false", the same texts that the check on
        // the stored value reads back.
        mSwitch.setOnCheckedChangeListener { _, isChecked ->
            mReloadListener.updateValue(position, isChecked.toString())
            Global.editedparamid.add(element.tag)
        }
        // An element marked not visible hides the whole row, not just the switch.
        if (!element.visibility) itemView.visibility = View.GONE
    }

    /**
     * Writes a value for the given position through the reload listener without changing the
     * switch shown in this row.
     */
    override fun updateSwitchValue(position: Int, value: String) {
        mReloadListener.updateValue(position, value)
    }
}
