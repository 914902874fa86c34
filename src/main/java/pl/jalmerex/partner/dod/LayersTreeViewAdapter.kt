/*
 * Displays a flat list of mixed objects as a collapsible tree in a RecyclerView, with MainCategory
 * rows at the top, WMSCategory rows beneath them, and leaf rows that are either wmsLayers or
 * WMSItem. The list is never reordered or resized. Collapsing and expanding only flip isVisible
 * flags on the objects, and a bound row whose flag is false gets its container set to GONE. Each
 * click handler changes the clicked object and may walk the whole list through the hide/show
 * helpers. It then calls notifyDataSetChanged so every row is rebound from the new flags. Leaf
 * clicks toggle an enabled flag and report the leaf to onChildClick.
 */
package pl.jalmerex.partner.dod

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.database.wmsLayers
import pl.jalmerex.partner.dod.model.MainCategory
import pl.jalmerex.partner.dod.model.WMSCategory
import pl.jalmerex.partner.dod.model.WMSItem

/**
 * onChildClick receives a group key, a category key and the leaf object. It is called only from
 * leaf rows, after the leaf's flag has already been flipped.
 */
class LayersTreeViewAdapter(
    private val list: List<Any>,
    private val onChildClick: (String,String,Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any object that is not one of the three checked types gets type 3, and onBindViewHolder then
     * casts it to WMSItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            list[position] is MainCategory -> 0
            list[position] is WMSCategory -> 1
            list[position] is wmsLayers -> 2
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_category_item, parent, false)
                MainCategoryViewHolder(view)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)
                CategoryViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.layers_list_item, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is MainCategoryViewHolder -> {
                // MainCategory rows have no isVisible check, so they always stay shown and only
                // their descendants collapse.
                val item = list[position] as MainCategory
                holder.title.text = item.title
                holder.icon.setImageResource(item.icon)
                holder.icon.setColorFilter(Color.parseColor("#000000"))
                holder.title.setOnClickListener {
                    // Expanding reshows this group's categories but reshows leaves only for
                    // categories still marked expanded, so a category collapsed earlier stays
                    // collapsed.
                    item.isExpanded = !item.isExpanded
                    if (item.isExpanded) {
                        showCategoryAndItems(item.id)
                    } else {
                        hideCategoryAndItems(item.id)

                    }
                    notifyDataSetChanged()
                }
            }
            is CategoryViewHolder -> {
                val item = list[position] as WMSCategory
                holder.title.text = item.title
                // The plus icon marks a collapsed category and the minus icon an expanded one.
                if (!item.isExpanded) {
                    holder.icon.setImageResource(R.drawable.ic_plus_square_solid)
                } else {
                    holder.icon.setImageResource(R.drawable.ic_minus_square_solid)
                }
                holder.icon.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
                // Hiding with GONE instead of removing the element keeps every list index equal to
                // its adapter position, which the click handlers and unmarkExcept rely on.
                if (!item.isVisible) {
                    holder.container.visibility = View.GONE
                } else {
                    holder.container.visibility = View.VISIBLE
                }
                holder.title.setOnClickListener {
                    item.isExpanded = !item.isExpanded
                    if (item.isExpanded) {
                        // The id is turned into a String because leaves hold their parent key as a
                        // String, and the helpers compare keys with ==.
                        showItems(item.id.toString())
                    } else {
                        hideItems(item.id.toString())
                    }
                    notifyDataSetChanged()
                }
            }
            is ItemViewHolder -> {
                if (list[position] is wmsLayers) {
                    val item = list[position] as wmsLayers
                    holder.title.text = item.layerTitle
                    if (item.isEnabledWMS) {
                        holder.icon.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
                        holder.icon.setColorFilter(Color.parseColor("#1268B2"))
                    } else {
                        holder.icon.setImageResource(R.drawable.ic_wms_layers_thin_24dp)
                        holder.icon.setColorFilter(Color.parseColor("#636363"))
                    }
                    if (!item.isVisible) {
                        holder.container.visibility = View.GONE
                    } else {
                        holder.container.visibility = View.VISIBLE
                    }
                    holder.container.setOnClickListener {
                        item.isEnabledWMS = !item.isEnabledWMS
                        // wmsLayers leaves always report under the fixed group key "2Main", with
                        // their own catid as the category key.
                        onChildClick("2Main", item.catid, item)
                        notifyDataSetChanged()

                    }
                } else {
                    val item = list[position] as WMSItem
                    holder.title.text = item.title
                    if (item.isEnabled) {
                        holder.icon.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
                        holder.icon.setColorFilter(Color.parseColor("#1268B2"))
                    } else {
                        holder.icon.setImageResource(R.drawable.ic_wms_layers_thin_24dp)
                        holder.icon.setColorFilter(Color.parseColor("#636363"))
                    }
                    if (!item.isVisible) {
                        holder.container.visibility = View.GONE
                    } else {
                        holder.container.visibility = View.VISIBLE
                    }
                    // Clickable and non-clickable rows differ only in title color and in whether a
                    // tap toggles the item.
                    if (item.isClickable) {
                        holder.title.setTextColor(Color.parseColor("#636363"))
                        holder.container.setOnClickListener {
                            item.isEnabled = !item.isEnabled
                            // The callback runs before unmarkExcept, so it sees the freshly
                            // toggled value. If a "0Main" item was already enabled, the callback
                            // sees false, and unmarkExcept then sets the item back to true.
                            onChildClick(item.belongsTo, item.belongsTo, item)
                            if (item.belongsTo == "0Main") {
                                unmarkExcept(position)
                            }
                            notifyDataSetChanged()

                        }
                    } else {
                        holder.title.setTextColor(Color.parseColor("#BFBFBF"))
                        // The empty listener replaces any listener left on a recycled holder, so
                        // tapping a non-clickable row does nothing.
                        holder.container.setOnClickListener {
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Within the "0Main" group only the item at pos stays enabled.
    private fun unmarkExcept(pos: Int) {
        // pos is the list index captured at bind time. If the element at pos is not a "0Main"
        // WMSItem, every "0Main" item ends up disabled.
        list.forEachIndexed { i, item ->
            if (item is WMSItem && item.belongsTo == "0Main") {
                if (i != pos) {
                    item.isEnabled = false

                } else {
                    item.isEnabled = true
                }
            }
        }
    }

    /**
     * Each element that is not a matching category runs hideItems(groupId) again. That call hides
     * leaves attached directly to the main group, and repeating it gives the same result. Each
     * matching category is hidden together with its own leaves.
     */
    private fun hideCategoryAndItems(groupId: String) {

        for (element in list) {
            if (element is WMSCategory && element.belongsTo == groupId) {
                element.isVisible = false
                hideItems(element.id.toString())
            } else {
                hideItems(groupId)
            }
        }

    }

    /**
     * A matching category's leaves are reshown only when it is expanded, while leaves keyed
     * directly to groupId are reshown on every pass.
     */
    private fun showCategoryAndItems(groupId: String) {

        for (element in list) {
            if (element is WMSCategory && element.belongsTo == groupId) {
                element.isVisible = true
                if (element.isExpanded) {
                    showItems(element.id.toString())
                }
            } else {
                showItems(groupId)
            }
        }
    }


    /**
     * Leaves are matched by parent key: wmsLayers through catid and WMSItem through belongsTo. A
     * key that matches nothing leaves every flag unchanged.
     */
    private fun hideItems(catId: String) {

        for (element in list) {
            when {
                element is wmsLayers && element.catid == catId -> {
                    element.isVisible = false
                }
                element is WMSItem && element.belongsTo == catId -> {

                    element.isVisible = false
                }
            }
        }
    }

    /**
     * This mirrors hideItems. It does not check the parent category's visibility or expansion, so
     * the caller decides when it runs.
     */
    private fun showItems(catId: String) {

        for (element in list) {
            when {
                element is wmsLayers && element.catid == catId -> {
                    element.isVisible = true
                }
                element is WMSItem && element.belongsTo == catId -> {
                    element.isVisible = true
                }
            }
        }
    }

    /**
     * In onBindViewHolder, only title and icon are set on this holder, and the click listener is
     * attached to the title.
     */
    class MainCategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val container: ConstraintLayout = v.findViewById(R.id.container)
        val title: TextView = v.findViewById(R.id.main_category_title_tv)
        val icon: ImageView = v.findViewById(R.id.main_category_img)
    }

    class CategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val container: ConstraintLayout = v.findViewById(R.id.container)
        val title: TextView = v.findViewById(R.id.category_title_tv)
        val icon: ImageView = v.findViewById(R.id.category_img)
    }

    /**
     * The container is the whole leaf row. It is both the view hidden with GONE and the target of
     * the click listener.
     */
    class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.listView)
        val icon: ImageView = v.findViewById(R.id.wms_img)
        val container: ConstraintLayout = v.findViewById(R.id.wms_layout)
    }
}
