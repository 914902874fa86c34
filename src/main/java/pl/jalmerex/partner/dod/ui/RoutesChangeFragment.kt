package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.BaseMapActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * Opens the route picker as soon as its view is created. The picked id comes back to the map's
 * result callback, which loads the route.
 */
class RoutesChangeFragment : Fragment() {
    private val TAG = NewDodMapActivity::class.java.simpleName
    var ExitLt: ConstraintLayout? = null
    var TView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.activity_fragment_routes_change, container, false)
     // The host must be a BaseMapActivity, or this cast throws.
     val basemapactivity = (activity as BaseMapActivity)
        val intent = Intent(basemapactivity, RoutesChangeActivity::class.java)
        // Runs on every view creation, so recreating the view opens the picker again.
        basemapactivity.startActivityForResult(intent, RoutesActivity.CHANGE_ROUTE_REQ_CODE)
        Global.startwithroutes =false
        return rootView
    }

}
