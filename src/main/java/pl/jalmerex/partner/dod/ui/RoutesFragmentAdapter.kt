/*
 * Feeds route rows to a RecyclerView and labels each position with its route name for fast-scroll
 * sections. Callers assign items and notify themselves, while setting activity refreshes
 * everything; activity must be set before any holder is created.
 */
package pl.jalmerex.partner.dod.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.RoutesFragmentData
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.scrollbar.adapter.SectionFastScroll

class RoutesFragmentAdapter : RecyclerView.Adapter<RoutesListViewHolder>(),SectionFastScroll {

    var activity: NewDodMapActivity? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var items: List<RoutesFragmentData> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutesListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.routes_item_list, parent, false)
        // Throws NullPointerException while activity is null; each holder keeps this activity for
        // its click handling.
        return RoutesListViewHolder(view, activity!!)
    }

    override fun onBindViewHolder(holder: RoutesListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getSectionName(position: Int): String {
            return items[position]
                .nazwa
    }
}
