/*
 * Binds each Category to a grid tile that shows its opis and the image from ikonaUrl, tinted with
 * the category's kafelKolor. A tap does not navigate by itself; it hands an EventCategoryUIEvents
 * with the category's id and opis to the onClick lambda supplied by the fragment.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.category

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.database.Category
import pl.jalmerex.partner.dod.databinding.GridWithGlideBinding

class EventCategoryAdapter(val categories: List<Category>,
                           val onClick: (EventCategoryUIEvents) -> Unit): RecyclerView.Adapter<EventCategoryAdapter.ViewHolder>() {
    class ViewHolder(val binding: GridWithGlideBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(GridWithGlideBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val category = categories[position]
            name = category.opis
            url = category.ikonaUrl
            root.run {
                // kafelKolor is used without a leading '#', e.g. "FF8800" becomes "#FF8800".
                // Color.parseColor throws IllegalArgumentException for anything that is not 6 or 8
                // hex digits or a known color name.
                setBackgroundColor(Color.parseColor("#" + category.kafelKolor))
            }
            paramImage.run {
                setColorFilter(Color.parseColor("#" + category.kafelKolor))
            }
            paramItemContainer.setOnClickListener {
                onClick(EventCategoryUIEvents(category.dziennikobjazdusterkikategorieid, category.opis))
            }
        }
    }

    override fun getItemCount(): Int = categories.size
}
