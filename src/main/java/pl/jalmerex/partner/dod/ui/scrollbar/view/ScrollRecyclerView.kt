/*
 * Draws a scroll thumb and handles fast scrolling on a RecyclerView that always uses a
 * LinearLayoutManager. A touch that starts in the 24 dp strip at the right edge is intercepted.
 * From then on the finger's height picks the row to scroll to, until the finger lifts. draw adds a
 * 6 dp by 48 dp thumb placed by the scroll offset. While dragging, if the adapter is a
 * SectionFastScroll, it also draws a bubble with the name of the first visible row.
 */
package pl.jalmerex.partner.dod.ui.scrollbar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.ui.scrollbar.adapter.SectionFastScroll

/**
 * A vertical list with a scroll thumb on its end edge. Dragging along that edge jumps through the
 * list, and while dragging the name of the row at the thumb (from a SectionFastScroll adapter) is
 * shown beside it.
 */
class ScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Multiplies all sizes below, which are given in dp, to get pixels.
     */
    private val density = resources.displayMetrics.density
    private val thumbPaint = Paint().apply { color = Color.parseColor("#1565C0") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 16 * density }
    private var dragging = false

    init {
        layoutManager = LinearLayoutManager(context)
    }

    private val thumbTop: Float
        get() {
            val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
            // Example: height 1000 and density 2 give a 96 px thumb and 904 px of travel. At an
            // offset of 500 in a scroll range of 1000 (range minus extent), the top is at 452.
            return if (range <= 0) 0f else (height - THUMB_HEIGHT * density) * computeVerticalScrollOffset() / range
        }

    /**
     * A down event in the edge strip is intercepted, so the child rows never see it.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        (e.action == MotionEvent.ACTION_DOWN && e.x > width - 24 * density) || super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Once dragging has started, later events are handled here even if the finger leaves the
        // strip.
        if (!dragging && (e.action != MotionEvent.ACTION_DOWN || e.x <= width - 24 * density)) return super.onTouchEvent(e)
        val count = adapter?.itemCount ?: 0
        when (e.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                dragging = true
                // For 100 rows with y = 500 on a 1000 px view: 0.5 × 99 = 49.5, so row 49.
                // coerceIn covers a finger above or below the view.
                if (count > 0) scrollToPosition(((e.y / height) * (count - 1)).toInt().coerceIn(0, count - 1))
            }
            else -> dragging = false
        }
        invalidate()
        return true
    }

    override fun draw(c: Canvas) {
        super.draw(c)
        // The thumb is drawn only when the content is taller than the view.
        if (computeVerticalScrollRange() <= height) return
        val top = thumbTop
        c.drawRect(width - 6 * density, top, width.toFloat(), top + THUMB_HEIGHT * density, thumbPaint)
        val sections = adapter as? SectionFastScroll ?: return
        // The label names the first visible row, not the row under the thumb.
        val position = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        if (dragging && position != NO_POSITION) {
            val name = sections.getSectionName(position)
            val right = width - 12 * density
            // The bubble is as wide as the text plus 16 dp and ends 12 dp from the edge.
            c.drawRect(right - textPaint.measureText(name) - 16 * density, top, right, top + 32 * density, thumbPaint)
            c.drawText(name, right - textPaint.measureText(name) - 8 * density, top + 22 * density, textPaint)
        }
    }

    private companion object {
        const val THUMB_HEIGHT = 48
    }
}
