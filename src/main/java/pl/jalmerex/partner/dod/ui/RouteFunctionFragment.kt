/*
 * Shows a bubble with the current road name, read from Global.roadname, fades the text out with an
 * animation, and offers an exit area that removes the fragment. The host activity must be a
 * BaseMapActivity.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.BaseMapActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class RouteFunctionFragment : Fragment() {
    var ExitLt: ConstraintLayout? = null
    var TView: TextView? = null
    private val TAG = NewDodMapActivity::class.java.simpleName
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.activity_fragment_section_bubble, container, false)

        // The cast throws if the host is not a BaseMapActivity; here the activity serves only as
        // the context for loading the animation.
        val mapActivity = activity as BaseMapActivity

        TView = root.findViewById(pl.jalmerex.partner.dod.debug.R.id.bubble_text)
        ExitLt = root.findViewById(R.id.exit_button_layout)
        ExitLt!!.setOnClickListener {

            // The fragment removes itself from the host's fragment manager, and commit schedules
            // the removal rather than running it at once.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }

        val anim = AnimationUtils.loadAnimation(mapActivity,  R.anim.activityfadeout )

        // The name is read once, when the view is created, so later changes to Global.roadname are
        // not shown until the fragment is recreated.
        TView!!.text = "Droga: " + Global.roadname
        TView!!.startAnimation(anim)
        return root
    }
}
