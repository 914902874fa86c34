/*
 * Shows the event types as a single-choice list, where the "Inne" entry also has a text field for
 * a custom description. Taps and typed text are written straight into the TypeItem objects of
 * itemList. The fragment passes the view model's own list here, so the view model later reads the
 * choice from those same objects. A tap clears every other item's flag and redraws all rows. Each
 * editable holder keeps its current TextWatcher so that a rebind replaces it instead of adding
 * another.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.type

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.database.Type
import pl.jalmerex.partner.dod.databinding.NoEditListItemBinding
import pl.jalmerex.partner.dod.databinding.WithEditListItemBinding

class EventTypeAdapter(val itemList: List<Type.TypeItem>, val requestFocus: (View) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sets the flag only on the item at position and clears all the others, so at most one item is
     * selected; a position outside the indices clears every item.
     */
    fun selectSingleItem(position: Int) {
        for (i in itemList.indices) {
            itemList[i].selected = i == position
        }
    }

    // The "Inne" entry gets a layout with an editable custom description
    override fun getItemViewType(position: Int): Int = if (itemList[position].type.opis == "Inne") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 gives a plain radio row; any other value, which is only ever 1 from
        // getItemViewType, gives the row with the edit field.
        val holder = if (viewType == 0) {
            val binding = NoEditListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NoEditViewHolder(binding)
        } else {
            val binding = WithEditListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WithEditViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoEditViewHolder) {
            holder.binding.routeRadioButton.isChecked = itemList[position].selected
            holder.binding.routeRadioButton.text = itemList[position].type.opis
            holder.binding.routeRadioButton.setOnClickListener {
                selectSingleItem(position)
                // Redraws every row because the previously selected row is not tracked, and its
                // radio button must be unchecked.
                notifyItemRangeChanged(0, itemCount)
            }
        } else if (holder is WithEditViewHolder) {
            holder.binding.text = itemList[position].customDescription
            holder.binding.withEditEdit.setShowSoftInputOnFocus(true)
            holder.binding.withEditRadioButton.routeRadioButton.isChecked = itemList[position].selected
            holder.binding.withEditRadioButton.routeRadioButton.text = itemList[position].type.opis
            holder.binding.withEditRadioButton.routeRadioButton.setOnClickListener {
                selectSingleItem(position)
                notifyItemRangeChanged(0, itemCount)
                if (itemList[position].type.opis == "Inne") {
                    // Hands the edit field to the fragment's callback so it gets focus and the
                    // keyboard right after the item is chosen.
                    requestFocus(holder.binding.withEditEdit)
                }
            }
            // Detaches the watcher left from an earlier bind, otherwise a recycled holder would
            // keep writing text into the item it showed before.
            holder.textWatcher?.let { holder.binding.withEditEdit.removeTextChangedListener(it) }
            holder.textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // position is captured at bind time, so the text goes into that item's
                    // customDescription, which the view model returns when this item is selected.
                    itemList[position].customDescription = s.toString()
                }
            }
            holder.binding.withEditEdit.addTextChangedListener(holder.textWatcher)
        }
    }

    override fun getItemCount(): Int = itemList.size

    class NoEditViewHolder(val binding: NoEditListItemBinding) : RecyclerView.ViewHolder(binding.root)
    class WithEditViewHolder(val binding: WithEditListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }
}
