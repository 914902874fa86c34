/*
 * Adapts a list of DialogItem entries into single-choice rows, each with a title and an optional
 * description. Each row's checked state shows the item's marked flag, and updateMarkers moves that
 * flag to a single position.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import pl.jalmerex.partner.dod.R

class CustomListAdapter(
    context: Context,
    list: ArrayList<DialogItem>
) : BaseAdapter() {
    /**
     * This is the caller's ArrayList itself, not a copy, so marks set here and changes the caller
     * makes are shared.
     */
    private var mlist: ArrayList<DialogItem> = list
    private val mContext: Context

    override fun getCount(): Int {
        return mlist.size
    }

    override fun getItem(position: Int): Any {
        return mlist[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Clears marked on the first size items, then sets it on position. For example, with size 3
     * and position 1, only item 1 is marked afterwards. size must not exceed the list length.
     */
    fun updateMarkers(size: Int, position: Int){
        for (n in 0 until size){
            mlist[n].marked = false
        }
        mlist[position].marked = true
    }

    /**
     * A new row is inflated on every call, and convertView is not reused.
     */
    override fun getView(position: Int, convertView: View?, parent : ViewGroup?): View {

        // inflate the layout for each list row
        val row = LayoutInflater.from(mContext).inflate(R.layout.select_dialog_with_desc_singlechoice, parent, false).apply {

        }
        val cTvTitle = row.findViewById(R.id.title) as CheckedTextView
        val tvDesc = row.findViewById(R.id.desc) as TextView
        cTvTitle?.isChecked = mlist[position].marked
        // A blank description hides its view, so the row shows only the title.
        if(mlist[position].desc.isBlank()) tvDesc.visibility = View.GONE
        cTvTitle.text = mlist[ position ].nazwa
        tvDesc.text = mlist[ position ].desc

        row.setOnTouchListener { v, event ->
            // A button press triggers a click; the touch is then passed on to the row
            if (event?.action == MotionEvent.ACTION_BUTTON_PRESS
            ) v?.performClick()
            // Returns the view's own touch result, or true when no view is passed.
            v?.onTouchEvent(event) ?: true
        }


        return row
    }

    init {
        mlist = list
        // mContext is a val with no initializer, so it must be assigned here.
        mContext = context
    }
}
