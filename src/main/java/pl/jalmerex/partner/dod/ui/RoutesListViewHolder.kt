/*
 * Binds one route to a list row and turns a tap on its name into a route load on the map activity.
 */
package pl.jalmerex.partner.dod.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.RoutesFragmentData
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class RoutesListViewHolder(itemView: View, private val ndmactivity: NewDodMapActivity) : RecyclerView.ViewHolder(itemView) {

    private val company: TextView = itemView.findViewById(R.id.company)
    private val street: TextView = itemView.findViewById(R.id.street)
    private val phrase: TextView = itemView.findViewById(R.id.phrase)

    fun bind(item: RoutesFragmentData) {
        company.text = item.nazwa
        // Blanks both other fields so a recycled row keeps no text from an earlier item.
        phrase.text = ""
        street.text = ""


  // Replaced on every bind so it refers to the item now shown; only the name view reacts to taps.
  company.setOnClickListener(object : View.OnClickListener {
      override fun onClick(it: View?) {
          // Records the id globally before calling loadZoomedRoute and then
          // zoomChangedRouteFromFrag.
          Global.clickedrouteid = item.id
          ndmactivity.loadZoomedRoute(item.id,0)
          ndmactivity.zoomChangedRouteFromFrag()
          Log.d("RTAdapter", "CLICKED ${item.id}")
      }
  })
    }

}
