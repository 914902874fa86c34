// Stand-in for crunchycalendar's CalendarView (no usable version is served here): the code uses
// only its DateIndicator interface, a coloured mark for a date, so the view itself is a plain
// FrameLayout.
package ru.cleverpumpkin.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface DateIndicator {
        val date: CalendarDate
        val color: Int
    }
}
