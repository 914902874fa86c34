package pl.jalmerex.partner.dod.ui.fablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A column of floating buttons over the map that is shown while its task runs (expand) and hidden
 * again when it ends (collapse).
 */
class FloatingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    val isExpanded: Boolean
        get() = visibility == View.VISIBLE

    fun expand() {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    }

    fun collapse() {
        visibility = View.GONE
    }
}
