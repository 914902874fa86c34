package pl.jalmerex.partner.dod.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.People
import pl.jalmerex.partner.dod.ui.helpers.stripDialects
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * Shows each person as a check box. Every click updates both setOfClicked and
 * NewDodMapActivity.peoplesAddList.
 */
class PeoplesAdapter(var peoplesDataset: List<People>, val setOfClicked: HashSet<Int>): RecyclerView.Adapter<PeoplesAdapter.PeopleViewHolder>() {

    private val TAG: String = PeoplesAdapter::class.java.simpleName

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a data holder
    class PeopleViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleViewHolder {
        // create a new view


        val checkBox = LayoutInflater.from(parent.context)
            .inflate(R.layout.people_list_tem, parent, false) as CheckBox

        val pviewHolder = PeopleViewHolder(checkBox)

        /**
         * Holders are never reused. This matters because bind only ever sets a box to checked, so
         * a reused holder would carry an old checked state onto another row.
         */
        pviewHolder.setIsRecyclable(false)

        checkBox.setOnClickListener {
            val pos = pviewHolder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {

                // The position points into the list sorted by stripDialects of the name. This is
                // the same order onBindViewHolder uses, so the click resolves to the person on
                // that row.
                val idOfClicked = peoplesDataset.sortedBy { it.name.stripDialects() }.get(pos).id

                if (pviewHolder.checkBox.isChecked) {
                    setOfClicked.add(idOfClicked)
                    // The contains check keeps the same id from being added twice.
                    if (!NewDodMapActivity.peoplesAddList.contains(idOfClicked)) {
                        NewDodMapActivity.peoplesAddList.add(idOfClicked)
                    }
                } else {
                    setOfClicked.remove(idOfClicked)
                    NewDodMapActivity.peoplesAddList.remove(idOfClicked)
                }
            }
            Log.d(TAG, "after click ${setOfClicked}")
        }

        return pviewHolder
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        val myView = holder.checkBox
        myView.text = peoplesDataset.sortedBy { it.name.stripDialects() }.get(position).name

        // A row starts checked when its id is already in the shared list.
        if (NewDodMapActivity.peoplesAddList.contains(peoplesDataset.sortedBy { it.name.stripDialects() }.get(position).id)) {
            holder.checkBox.isChecked = true
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = peoplesDataset.size

}
