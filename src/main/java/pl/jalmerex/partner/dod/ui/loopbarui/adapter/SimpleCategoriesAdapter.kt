/*
 * Rows are built in code as a vertical LinearLayout, with no layout file. LoopBarView sets
 * onItemClick and selectedPosition, which drive the highlight. Each item's icon and name are read
 * again on every bind.
 */
package pl.jalmerex.partner.dod.ui.loopbarui.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each category as its icon over its name; the selected one is drawn on a light background.
 * A tap reports the category's position to onItemClick.
 */
open class SimpleCategoriesAdapter(val items: List<ICategoryItem>) :
    RecyclerView.Adapter<SimpleCategoriesAdapter.ViewHolder>() {

    /**
     * -1 selects no row; the setter redraws all rows so both the old and the new selection
     * repaint.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: ((Int) -> Unit)? = null

    class ViewHolder(val layout: LinearLayout, val icon: ImageView, val name: TextView) :
        RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Sizes are in dp: at density 2.0 the padding is 16 px and the icon 64×64 px.
         */
        val density = parent.resources.displayMetrics.density
        val icon = ImageView(parent.context)
        val name = TextView(parent.context).apply { gravity = Gravity.CENTER; setTextColor(Color.BLACK) }
        val layout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (8 * density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(icon, LinearLayout.LayoutParams((32 * density).toInt(), (32 * density).toInt()))
            addView(name)
        }
        return ViewHolder(layout, icon, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.setImageDrawable(items[position].categoryIcon)
        holder.name.text = items[position].categoryName
        holder.layout.setBackgroundColor(if (position == selectedPosition) Color.parseColor("#E3F2FD") else Color.TRANSPARENT)
        // adapterPosition is read at tap time, so it follows moved rows; during a relayout it can
        // be -1, which LoopBarView.selectItem drops by its range check.
        holder.layout.setOnClickListener { onItemClick?.invoke(holder.adapterPosition) }
    }

    override fun getItemCount() = items.size
}
