/*
 * Decorates a calendar so that every day cell whose dayOfWeek equals 1 gets a green outline three
 * pixels wide drawn inside it, while all other cells are left unchanged. The Paint objects are
 * created again on each call to decorateDateView.
 */
package pl.jalmerex.partner.dod.ui.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.decorations.AbsDateItemDecoration

class CustomItemDecoration() : AbsDateItemDecoration() {

    override fun decorateDateView(canvas: Canvas, date: CalendarDate, dateViewRect: Rect) {
        val strokeWidth = 3.0f
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = Color.GREEN
        paint.strokeWidth = strokeWidth
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.RED
        // Outline the day cells whose day of week is 1
        if (date.dayOfWeek == 1) {
            // Each edge is moved inward by the stroke width so that the line stays inside the
            // cell; for a cell running from 0 to 100 horizontally, the rectangle runs from 3 to
            // 97.
            canvas.drawRect(
                    dateViewRect.left + strokeWidth,
                    dateViewRect.top + strokeWidth,
                    dateViewRect.right - strokeWidth,
                    dateViewRect.bottom - strokeWidth,
                    paint
            )
        }
    }
}
