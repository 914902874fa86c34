package pl.jalmerex.partner.dod.ui.mediagallery.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Takes over a one-finger gesture that goes more up or down than sideways, and reports how far it
 * has gone (onDrag, while moving) and where it ended (onRelease); horizontal swipes stay with the
 * children.
 */
class VerticalDragLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var onDrag: ((Float) -> Unit)? = null
    var onRelease: ((Float) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            startX = ev.rawX
            startY = ev.rawY
        }
        val dx = abs(ev.rawX - startX)
        val dy = abs(ev.rawY - startY)
        return ev.actionMasked == MotionEvent.ACTION_MOVE && ev.pointerCount == 1 && dy > touchSlop && dy > dx
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val dy = ev.rawY - startY
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> onDrag?.invoke(dy)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease?.invoke(dy)
        }
        return true
    }
}
