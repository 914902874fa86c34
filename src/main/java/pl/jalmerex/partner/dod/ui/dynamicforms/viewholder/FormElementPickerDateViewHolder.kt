/*
 * Binds a date field of a dynamic form to a row view: bind shows the stored value, points a shared
 * Calendar at it and builds a DatePickerDialog that opens when the title or the value is tapped.
 * The `date` listener writes the picked day back into that same Calendar and formats it with the
 * element's dateFormat. If the result differs from the stored value, it reports it through
 * ReloadListener.updateValue for the bound position and adds the element tag to two Global
 * collections. bind must run before any pick, because the listener reads mFormElement and
 * mPosition, which are set there.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder

import android.app.DatePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.ReloadListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.helpers.Global

class FormElementPickerDateViewHolder(
    v: View,
    context: Context?,
    reloadListener: ReloadListener
) : BaseViewHolder(v) {
    /**
     * Rebuilt on every bind, so it opens on whatever day mCalendarCurrentDate holds at that
     * moment.
     */
    private var mDatePickerDialog: DatePickerDialog? = null
    private var mFormElement: BaseFormElement? = null
    private var mPosition = 0
    private var isEnabled = true
    private val mTextViewTitle: TextView
    private val mEditTextValue: TextView
    private val mContainer: ConstraintLayout
    private val mReloadListener: ReloadListener
    /**
     * Created once per holder and reused across binds. An element with an empty value leaves it on
     * the day it held before, and that day then seeds the dialog.
     */
    private val mCalendarCurrentDate: Calendar

    init {
        mTextViewTitle = v.findViewById<View>(R.id.formElementTitle) as TextView
        mEditTextValue = v.findViewById<View>(R.id.formElementValue) as TextView
        mContainer = v.findViewById(R.id.param_item_container)
        mReloadListener = reloadListener
        mCalendarCurrentDate = Calendar.getInstance()
    }

    override fun bind(position: Int, formElement: BaseFormElement, context: Context) {
        mFormElement = formElement
        mPosition = position
        // A non-date element makes the cast throw. The exception is only logged, and the rest of
        // bind still runs without the enabled styling.
        try {
            val pickerDateElement = formElement as FormElementPickerDate
            isEnabled = pickerDateElement.enabled
            if (isEnabled == true) {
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
        } catch (e: Exception) {
            Log.e("ERROR", e.toString())
        }
        // A null or zero color keeps whatever background was set above.
        if (formElement.color != null) {
            if (formElement.color != 0) {
                mEditTextValue.setBackgroundColor(formElement.color!!)
            }
        }
        // The literal text "null" and the empty string both count as no value and clear the shown
        // text.
        if (formElement.value != "null" && formElement.value != "") {
            try {
                val value = formElement.value
                mEditTextValue.text = value
                // Stored values are read in yyyy-MM-dd form. On success the Calendar moves to that
                // day and the text is redrawn in the element's own dateFormat; on a parse failure
                // the catch leaves the raw stored text showing.
                val dateParsed = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)

                if (dateParsed != null) {
                    Log.d("ContentValues", "start date is pre set $dateParsed")
                    mCalendarCurrentDate.time = dateParsed
                    val selectedDate = dateParsed
                    val myFormatDate = (mFormElement as FormElementPickerDate).dateFormat
                    val sdfDate = SimpleDateFormat(myFormatDate, Locale.getDefault())
                    val strDate = sdfDate.format(selectedDate.time)
                    mEditTextValue.text = strDate
                }
            } catch (e: Exception) {
                try {
                    val value = formElement.value
                    mEditTextValue.text = value
                } catch (e: Exception) {
                    Log.e("ContentValues", "build date failed", e)
                }
            }
        } else {
            mEditTextValue.text = ""
        }

        // Calendar.MONTH is zero-based, which is the same base the dialog expects, so the fields
        // pass through unchanged.
        mDatePickerDialog = DatePickerDialog(
            context,
            date,
            mCalendarCurrentDate[Calendar.YEAR],
            mCalendarCurrentDate[Calendar.MONTH],
            mCalendarCurrentDate[Calendar.DAY_OF_MONTH]
        )

        mTextViewTitle.text = formElement.title
        mEditTextValue.hint = formElement.hint
        // With touch focus off, a tap goes to the click listeners below and opens the picker
        // rather than taking focus.
        mEditTextValue.isFocusableInTouchMode = false
        mEditTextValue.setOnClickListener { mDatePickerDialog!!.show() }
        mTextViewTitle.setOnClickListener { mDatePickerDialog!!.show() }
        // Hiding the container as well as the two views takes the whole row out of the layout.
        if (!formElement.visibility) {
            mEditTextValue.visibility = View.GONE
            mTextViewTitle.visibility = View.GONE
            mContainer.visibility = View.GONE
        } else {
            mEditTextValue.visibility = View.VISIBLE
            mTextViewTitle.visibility = View.VISIBLE
            mContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog delivers monthOfYear zero-based, and it goes straight into Calendar.MONTH, which
     * uses the same base.
     */
    var date =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            mCalendarCurrentDate[Calendar.YEAR] = year
            mCalendarCurrentDate[Calendar.MONTH] = monthOfYear
            mCalendarCurrentDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            val selectedDate = mCalendarCurrentDate

            val myFormat = (mFormElement as FormElementPickerDate).dateFormat
            val sdfDate = SimpleDateFormat(myFormat, Locale.getDefault())
            val strDate = sdfDate.format(selectedDate.time)
            // Picking the day that is already stored sends no update and marks nothing as edited.
            if (mFormElement!!.value != strDate) {
                mReloadListener.updateValue(mPosition, strDate)
                mEditTextValue.text = strDate
                Global.editedparamid.add(mFormElement!!.tag)
                Global.editedparamsforcheck.add(mFormElement!!.tag)
            }
        }
}
