package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.map.BaseMapActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * The fragment only inflates its layout; its two view fields are not assigned anywhere in this
 * class.
 */
class GpsRecordFragment : Fragment() {

    var TView: TextView? = null
    var ExitLt: ConstraintLayout? = null
    /**
     * Log tag borrows NewDodMapActivity's name, so entries appear under that activity's tag.
     */
    private val TAG = NewDodMapActivity::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView: View =
            inflater.inflate(R.layout.activity_fragment_record_gps, container, false)
        // Fails when the fragment is not hosted by a map activity
        val activity = activity as BaseMapActivity
        return rootView
    }
}
