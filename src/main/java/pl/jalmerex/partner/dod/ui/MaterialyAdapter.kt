/*
 * Binds a list of material tiles to a RecyclerView and lets the user choose one. The chosen id
 * lives in Global.currentMaterial, which is state shared beyond this adapter. Each bind reads it
 * to colour the tile, and each click writes it before rebinding the whole list. Global.sypie can
 * mark every tile as inactive and unclickable.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.Global

class MaterialyAdapter(val items: ArrayList<MaterialItem>, val context: Context, val companion: ZuMenuFragment.Companion) : RecyclerView.Adapter<MaterialyAdapter.ViewHolder>()
{
    class ViewHolder(holder: View) : RecyclerView.ViewHolder(holder)
    {
        val image: ImageView = holder.findViewById(R.id.param_image)
        val label: TextView = holder.findViewById(R.id.param_label)
        val tile: LinearLayout = holder.findViewById(R.id.param_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_zu_param_button, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Every tile gets the same height, taken from the passed companion, while its width fills
        // the parent.
        holder.tile.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, companion.height)

        // The icon is resolved at bind time by looking up the drawable named in ikona within the
        // app's package.
        holder.image.setImageResource(context.resources.getIdentifier(items[position].ikona, "drawable", context.applicationContext.packageName))
        holder.label.text = items[position].nazwa

        val id = items[position].id
        val currentId: Int? = Global.currentMaterial.value

        // Only the tile whose id equals the stored selection turns dark. With no selection, all
        // tiles use the accent colour. For example, a selection of 3 darkens only the item with id
        // 3.
        if(currentId != null)
        {
            if(id == currentId)
                holder.tile.setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
            else
                holder.tile.setBackgroundColor(context.getColor(R.color.colorAccent))
        }
        else
            holder.tile.setBackgroundColor(context.getColor(R.color.colorAccent))

        // A click stores the item's id and rebinds every row, so the old tile loses its dark
        // background and the new one gains it.
        holder.tile.setOnClickListener {
            Global.currentMaterial.value = items[position].id
            notifyDataSetChanged()
        }

        val isSypie: Boolean? = Global.sypie

        // A null value counts as enabled. Only false disables the tile, and it replaces any
        // selection colour set above with the inactive colour.
        if(isSypie == null || isSypie == true )
            holder.tile.isClickable = true
        else if(isSypie == false)
        {
            holder.tile.isClickable = false
            holder.tile.setBackgroundColor(context.getColor(R.color.colorButtonInactive))
        }
    }

    override fun getItemCount() : Int
    {
        return items.size
    }
}
