package pl.jalmerex.partner.dod.ui.loopbarui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.ui.loopbarui.adapter.SimpleCategoriesAdapter

/**
 * A horizontal bar of categories (the map's modules). Tapping one selects it and tells the
 * listeners its position.
 */
class LoopBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
    private val listeners = mutableListOf<(Int) -> Unit>()
    private var adapter: SimpleCategoriesAdapter? = null

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCategoriesAdapter(categoriesAdapter: SimpleCategoriesAdapter) {
        adapter = categoriesAdapter
        categoriesAdapter.onItemClick = { selectItem(it, true) }
        list.adapter = categoriesAdapter
    }

    fun addOnItemClickListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    /**
     * Marks the category at position as selected and scrolls to it; with invokeListeners the
     * listeners hear of it as of a tap.
     */
    fun selectItem(position: Int, invokeListeners: Boolean) {
        val categories = adapter ?: return
        if (position !in 0 until categories.itemCount) return
        categories.selectedPosition = position
        list.scrollToPosition(position)
        if (invokeListeners) listeners.forEach { it(position) }
    }
}
