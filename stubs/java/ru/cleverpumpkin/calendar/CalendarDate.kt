// Stand-in for crunchycalendar's CalendarDate (no usable version is served here): one calendar
// day, with its day of the week (java.util.Calendar's numbering, Sunday = 1).
package ru.cleverpumpkin.calendar

import java.util.Calendar
import java.util.Date

class CalendarDate(val date: Date) {

    val dayOfWeek: Int
        get() = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
}
