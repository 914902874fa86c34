/*
 * Renders navigation drawer rows from NavigationItemModel entries and highlights the row at
 * currentPos. The context is captured when a holder is created and is later used to resolve
 * colours while binding.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.NavigationItemModel

class NavigationRVAdapter(private var items: ArrayList<NavigationItemModel>, private var currentPos: Int): RecyclerView.Adapter<NavigationRVAdapter.NavigationItemViewHolder>()
{
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder. This works because RecyclerView
     * creates a holder before it binds one.
     */
    private lateinit var context: Context

    class NavigationItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NavigationItemViewHolder, position: Int)
    {
        // Only the row at currentPos gets the dark background and the others are transparent.
        // Setting the colour on every bind also clears a highlight left on a reused holder.
        if (position == currentPos)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        // The title colour is fixed at dark gray for every row, highlighted or not.
        holder.itemView.findViewById<TextView>(R.id.navigation_title).setTextColor(Color.DKGRAY)
        holder.itemView.findViewById<TextView>(R.id.navigation_title).text = items[position].title
        // The icon must be a drawable resource id, since it goes straight to setImageResource.
        holder.itemView.findViewById<ImageView>(R.id.navigation_icon).setImageResource(items[position].icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationRVAdapter.NavigationItemViewHolder
    {
        context = parent.context
        val navItem = LayoutInflater.from(parent.context).inflate(R.layout.row_nav_drawer, parent, false)
        return NavigationItemViewHolder(navItem)
    }
}
