// Stand-in for crunchycalendar's AbsDateItemDecoration (no usable version is served here): a
// RecyclerView item decoration that, for each shown item whose view carries a CalendarDate as its
// tag, lets the subclass draw over that date's cell.
package ru.cleverpumpkin.calendar.decorations

import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import ru.cleverpumpkin.calendar.CalendarDate

abstract class AbsDateItemDecoration : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val date = child.tag as? CalendarDate ?: continue
            parent.getDecoratedBoundsWithMargins(child, rect)
            decorateDateView(canvas, date, rect)
        }
    }

    abstract fun decorateDateView(canvas: Canvas, date: CalendarDate, dateViewRect: Rect)
}
