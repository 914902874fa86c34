/*
 * Shows a list of SectionItem entries in a RecyclerView, with one row per section holding its
 * title, its count and a cloud icon. Tapping the icon flips that item's isChecked flag directly in
 * the caller's data list. It then passes data.countEntries() to doOnItemClick and redraws the row.
 * Checked rows get black text and a blue cloud, and unchecked rows get light grey text and a red
 * cloud-off icon.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.model.SectionItem
import pl.jalmerex.partner.dod.utils.countEntries

class SyncAdapter(val data: ArrayList<SectionItem>, val context: Context, val doOnItemClick: (Int) -> Unit) : RecyclerView.Adapter<SyncAdapter.SectionTitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionTitleViewHolder {
        val syncEntryView = LayoutInflater.from(parent.context).inflate(R.layout.sync_section_item, parent, false)
        return SectionTitleViewHolder(syncEntryView)
    }

    override fun onBindViewHolder(holder: SectionTitleViewHolder, position: Int) {
        holder.itemTitle.text = data[position].title
        holder.itemCount.text = data[position].count.toString()
        // Toggle the section's checked state and report the new number of checked entries
        holder.itemIsToSend.setOnClickListener {
            data[position].isChecked = !data[position].isChecked
            doOnItemClick(data.countEntries())
            // Redraws only this row by running onBindViewHolder again, so the colours and icon
            // follow the new isChecked value; without it the row keeps its old look until it is
            // recycled.
            notifyItemChanged(position)
        }
        // Both branches set the text colours and the icon, so a recycled holder never keeps the
        // look of the row it showed before.
        if (data[position].isChecked) {
            holder.itemTitle.setTextColor(Color.parseColor("#000000"))
            holder.itemCount.setTextColor(Color.parseColor("#000000"))
            holder.itemIsToSend.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_cloud_thin, context.theme))
            holder.itemIsToSend.setImageTintList(ColorStateList.valueOf(Color.parseColor("#00B0FF")))
        } else {
            holder.itemTitle.setTextColor(Color.parseColor("#e0e0e0"))
            holder.itemCount.findViewById<TextView>(R.id.sync_section_count).setTextColor(Color.parseColor("#e0e0e0"))
            holder.itemIsToSend.findViewById<ImageView>(R.id.sync_section_remove).setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_baseline_cloud_off_24, context.theme))
            holder.itemIsToSend.findViewById<ImageView>(R.id.sync_section_remove).setImageTintList(ColorStateList.valueOf(Color.parseColor("#e57373")))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the three child views once per inflated row, so each bind reuses them instead of
     * searching the layout again.
     */
    class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.sync_section_title)
        val itemCount: TextView = itemView.findViewById(R.id.sync_section_count)
        val itemIsToSend: ImageView = itemView.findViewById(R.id.sync_section_remove)
    }
}
