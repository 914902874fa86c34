/*
 * Maps a click on a main grid cell to its MainViewModelItem and runs that item's onClick.
 */
package pl.jalmerex.partner.dod.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.ui.MainActivity.MainGridAdapter
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

class MainGridItemClickListener(
    private val holder: MainGridAdapter.MyViewHolder,
    private val adapter: MainGridAdapter,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The position is read when the click happens, so a row that has moved still resolves to
        // its current item.
        val position = holder.adapterPosition
        // A click is ignored when the holder has no current adapter position.
        if (position != RecyclerView.NO_POSITION) {
            (adapter.categoriesDataset[position] as MainViewModelItem).onClick()
        }
    }
}
