/*
 * Lists SectionItems from a LiveData list as rows with a title, a count and a checkbox, tracking
 * the selection by each item's code. The selection lives in checkedItems and, after every change
 * by a row click or the check-all and uncheck-all methods, is copied into viewModel._checkedItems
 * and list.notifyObserver() is called. The init block copies the view model's selection in, so a
 * newly created adapter shows the earlier choices. Every access uses list.value!!, so the LiveData
 * must hold a list whenever the adapter is bound or counted.
 */
package pl.jalmerex.partner.dod.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.model.SectionItem
import pl.jalmerex.partner.dod.ui.viewmodels.MainViewModel

class ShareAdapter(val list: MutableLiveData<MutableList<SectionItem>>, val viewModel: MainViewModel) :
    RecyclerView.Adapter<ShareAdapter.ViewHolder>() {

    /**
     * Holds item codes, not positions, so the selection follows the items rather than their rows.
     */
    val checkedItems: MutableList<String> = mutableListOf()

    init{
        checkedItems.addAll(viewModel._checkedItems)
        Log.d("ADAPTER", "LIST: ${checkedItems.size}")
    }

    class ViewHolder(v: View): RecyclerView.ViewHolder(v){
        val container: LinearLayout
        val title: TextView
        val count: TextView
        val checkbox: CheckBox
        init{
            container = v.findViewById(R.id.share_section_container)
            title = v.findViewById(R.id.share_section_title)
            count = v.findViewById(R.id.share_section_count)
            checkbox = v.findViewById(R.id.share_section_checkbox)
        }
    }

    fun checkAllBoxes(){
        // Clearing first rebuilds the selection from the current list, so earlier entries are not
        // kept alongside the new ones.
        checkedItems.clear()
        list.value!!.forEachIndexed{ i, it ->
            checkedItems.add(it.code)
            // Each row is refreshed by its index so its checkbox redraws as checked.
            notifyItemChanged(i)
        }
        list.notifyObserver()
        viewModel._checkedItems.clear()
        viewModel._checkedItems.addAll(checkedItems)

    }

    fun uncheckAllBoxes(){
        checkedItems.clear()
        // Every visible row may change, so the whole list is refreshed.
        notifyDataSetChanged()
        list.notifyObserver()
        viewModel._checkedItems.clear()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.share_section_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.value!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title .text = list.value!![position].title
        holder.count.text = list.value!![position].count.toString()

        // Both branches set the state because a recycled holder may still show the previous row's
        // checkbox state.
        if(checkedItems.contains(list.value!![position].code)){

            holder.checkbox.isChecked = true
        }
        else{

            holder.checkbox.isChecked = false
        }

        holder.checkbox.setOnClickListener {
            // By the time this listener runs, the click has already toggled the box, so true means
            // the user just checked it; for example, an unchecked row with code "A" becomes
            // checked and "A" is added.
            val checked = holder.checkbox.isChecked

            if(!checked){
                checkedItems.remove(list.value!![position].code)

                Log.d("ADAPTER", checkedItems.joinToString())

            }
            else if(checked){
                checkedItems.add(list.value!![position].code)
                Log.d("ADAPTER", checkedItems.joinToString())
            }
            list.notifyObserver()
            // Clearing before adding makes the view model's list an exact copy of checkedItems.
            viewModel._checkedItems.clear()
            viewModel._checkedItems.addAll(checkedItems)
        }

        holder.container.setOnClickListener{
            // A tap anywhere on the row goes through the checkbox's own click, so the same
            // listener updates the selection.
            holder.checkbox.performClick()
        }
    }
}
