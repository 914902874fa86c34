package pl.jalmerex.partner.dod.ui.circlemenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.ralvalix.circlemenu.CircleMenuButton

import kotlin.math.cos
import kotlin.math.sin

import pl.jalmerex.partner.dod.R

/**
 * A round menu button in a corner: tapping it lays the views placed inside it out on a quarter
 * circle towards the top and the start, tapping it again folds them back. The items keep the click
 * listeners their owner gives them; the owner closes the menu when an item has done its work.
 */
class CircleMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isOpened = false
        private set

    private val radius = resources.displayMetrics.density * 96

    private val toggle = CircleMenuButton(context).apply {
        setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setIcon(R.drawable.ic_plus_circle_solid)
        setOnClickListener { if (isOpened) close() else open() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        items().forEach { it.visibility = View.GONE }
        addView(toggle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    private fun items() = (0 until childCount).map { getChildAt(it) }.filter { it !== toggle }

    fun open() {
        val items = items().filter { it.isEnabled }
        // One item goes straight up; more are spread evenly from straight up to straight towards the start.
        val step = if (items.size > 1) 90.0 / (items.size - 1) else 0.0
        items.forEachIndexed { i, item ->
            val angle = Math.toRadians(90.0 + i * step)
            item.visibility = View.VISIBLE
            item.animate().translationX((radius * cos(angle)).toFloat()).translationY((-radius * sin(angle)).toFloat())
        }
        toggle.setIcon(R.drawable.ic_xmark_thin)
        isOpened = true
    }

    fun close() {
        items().forEach {
            it.animate().translationX(0f).translationY(0f)
            it.visibility = View.GONE
        }
        toggle.setIcon(R.drawable.ic_plus_circle_solid)
        isOpened = false
    }
}
