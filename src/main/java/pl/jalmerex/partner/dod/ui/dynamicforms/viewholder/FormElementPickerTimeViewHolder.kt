/*
 * Binds a time element to a title and a value text that only opens a TimePickerDialog, in 24-hour
 * view. The holder's calendar carries the time between binds. The stored value, when it parses,
 * seeds the dialog. A newly picked time is formatted in the element's format, sent to the reload
 * listener with the row's position, shown in the row and recorded in both global edited lists.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder

import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.ReloadListener
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerTime
import pl.jalmerex.partner.dod.ui.helpers.Global

/**
 * Binds one time form element: a tap opens a time picker, and the picked time, written in the
 * element's time format, goes back through the reload listener like the date picker's.
 */
class FormElementPickerTimeViewHolder(
    v: View,
    context: Context?,
    reloadListener: ReloadListener
) : BaseViewHolder(v) {
    private val mTextViewTitle: TextView = v.findViewById(R.id.formElementTitle)
    private val mEditTextValue: TextView = v.findViewById(R.id.formElementValue)
    private val mContainer: ConstraintLayout = v.findViewById(R.id.param_item_container)
    private val mReloadListener = reloadListener
    /**
     * Lives as long as the holder, so when a stored value doesn't parse, the dialog opens at the
     * last time parsed or picked in this holder, or at the time of creation.
     */
    private val mCalendar: Calendar = Calendar.getInstance()

    override fun bind(position: Int, formElement: BaseFormElement, context: Context) {
        val element = formElement as FormElementPickerTime
        mTextViewTitle.text = element.title
        mEditTextValue.hint = element.hint
        // The literal text "null" is shown as an empty field so the hint appears.
        mEditTextValue.text = if (element.value == "null") "" else element.value
        mEditTextValue.isFocusableInTouchMode = false
        // A value that doesn't fit the format, such as "null" or "" against HH:mm, throws
        // ParseException and yields null, leaving the calendar as it was.
        val stored = try {
            SimpleDateFormat(element.timeFormat, Locale.getDefault()).parse(element.value.toString())
        } catch (e: ParseException) {
            null
        }
        if (stored != null) {
            // Only the hour and minute are copied. Parsing "HH:mm" alone gives a date on 1 January
            // 1970, and that date must not replace the calendar's own date.
            val parsed = Calendar.getInstance().apply { time = stored }
            mCalendar[Calendar.HOUR_OF_DAY] = parsed[Calendar.HOUR_OF_DAY]
            mCalendar[Calendar.MINUTE] = parsed[Calendar.MINUTE]
        }
        // The dialog is built on every bind with the hour and minute known at that moment. The
        // final true selects the 24-hour view.
        val dialog = TimePickerDialog(context, { _, hour, minute ->
            mCalendar[Calendar.HOUR_OF_DAY] = hour
            mCalendar[Calendar.MINUTE] = minute
            // For example, picking 9 h 5 min with "HH:mm" gives "09:05".
            val time = SimpleDateFormat(element.timeFormat, Locale.getDefault()).format(mCalendar.time)
            // Picking the time already stored does nothing, so an unchanged pick records no edit.
            if (element.value != time) {
                mReloadListener.updateValue(position, time)
                mEditTextValue.text = time
                Global.editedparamid.add(element.tag)
                Global.editedparamsforcheck.add(element.tag)
            }
        }, mCalendar[Calendar.HOUR_OF_DAY], mCalendar[Calendar.MINUTE], true)
        // The value text can't take focus (set above), so a tap on it or on the title only opens
        // the picker.
        mEditTextValue.setOnClickListener { dialog.show() }
        mTextViewTitle.setOnClickListener { dialog.show() }
        if (!element.visibility) mContainer.visibility = View.GONE
    }
}
