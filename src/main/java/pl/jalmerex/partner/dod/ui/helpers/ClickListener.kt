package pl.jalmerex.partner.dod.ui.helpers

import android.view.View

interface ClickListener {
    /**
     * Called when the view is clicked.
     *
     * @param view view that is clicked
     * @param position of the clicked item
     */
    fun onClick(view: View?, position: Int)

}
