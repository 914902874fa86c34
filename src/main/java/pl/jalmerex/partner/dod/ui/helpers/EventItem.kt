/*
 * Marks a CalendarView date with a coloured indicator and carries the event's name.
 */
package pl.jalmerex.partner.dod.ui.helpers

import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

class EventItem(
    override val date: CalendarDate,
    override val color: Int,
    val eventName: String
) : CalendarView.DateIndicator
