/*
 * Holds one list row's three TextViews, which are looked up once when the holder is built, and
 * fills them from a DodDataForRecyclerWEvents item on each bind.
 */
package pl.jalmerex.partner.dod.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.DodDataForRecyclerWEvents

class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val company: TextView = itemView.findViewById(R.id.company)
    private val phrase: TextView = itemView.findViewById(R.id.phrase)
    private val street: TextView = itemView.findViewById(R.id.street)

    /**
     * RecyclerView can reuse a holder for another row, so bind overwrites all three texts each
     * time.
     */
    fun bind(item: DodDataForRecyclerWEvents) {
        company.text = item.title
        // The names do not match here: kontroler goes into the phrase view and usterki into the
        // street view.
        phrase.text = item.kontroler
        street.text = item.usterki
    }
}
