/*
 * Shows a list of Media thumbnails loaded with Glide from each item's thumbnailUrl. setItems
 * replaces the whole list and redraws every row. The listener given to setOnItemClick, if any,
 * receives the tapped position. Every row's caption is built from the same name and place passed
 * to the constructor.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.mediagallery.entity.Media

/**
 * The thumbnails of one object's server photos, each captioned with the object's name and place;
 * a tap reports the photo's position.
 */
class MediaAdapter(
    private val context: Context,
    eventId: String?,
    private val geoTag: String?,
    private val objectName: String?
) : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    private var items: List<Media> = emptyList()
    private var onItemClick: ((Int) -> Unit)? = null

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val thumbnail: ImageView = v.findViewById(R.id.media_thumbnail)
        val caption: TextView = v.findViewById(R.id.media_caption)
    }

    fun setItems(items: List<Media>) {
        this.items = items
        // No diff is computed, so every row is rebound; the given list is kept by reference.
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.media_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(items[position].thumbnailUrl).into(holder.thumbnail)
        // listOfNotNull drops a missing name or place. With both present the caption has two
        // lines, with one it has that line, and with neither it is empty.
        holder.caption.text = listOfNotNull(objectName, geoTag).joinToString("\n")
        // adapterPosition is read at click time, so it reflects moves since binding; it is
        // NO_POSITION, -1, once the row is gone.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.adapterPosition) }
    }

    override fun getItemCount() = items.size
}
