/*
 * Binds a list of DodDataForRecyclerWEvents into dod_item_list rows through ListViewHolder. It
 * also gives each row's title as its section name for fast scrolling.
 */
package pl.jalmerex.partner.dod.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.DodDataForRecyclerWEvents
import pl.jalmerex.partner.dod.ui.scrollbar.adapter.SectionFastScroll

class DodDataAdapter : RecyclerView.Adapter<ListViewHolder>(), SectionFastScroll {
    var items: List<DodDataForRecyclerWEvents> = emptyList()
        set(value) {
            // Every assignment swaps in the new list and redraws the whole list, with no diffing.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.dod_item_list, parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Throws if the item at this position has a null title.
     */
    override fun getSectionName(position: Int) = items[position].title!!
}
