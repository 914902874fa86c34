/*
 * Builds a bubble view showing the road name read from Global.roadname, starts an animation on
 * that text, and removes this fragment from its host when the exit layout is tapped. The host
 * activity must be a BaseMapActivity.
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

class EditGeomFragment() : Fragment() {

	private val TAG = NewDodMapActivity::class.java.simpleName
	var TView: TextView? = null
	var ExitLt: ConstraintLayout? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		val myView = inflater.inflate(R.layout.activity_fragment_section_bubble, container, false)
		val mContext = this.getActivity()
		// The cast throws ClassCastException unless the host is a BaseMapActivity; the result is
		// used only as the context for loading the animation.
		val mActivity = mContext as BaseMapActivity
		//find text view
		TView = myView.findViewById<TextView>(pl.jalmerex.partner.dod.debug.R.id.bubble_text)
		//find button
		ExitLt = myView.findViewById<ConstraintLayout>(R.id.exit_button_layout)
		//exit button
		ExitLt!!.setOnClickListener {
			// commit() only schedules the removal, so the bubble leaves the screen on a later
			// main-thread pass.
			requireActivity().supportFragmentManager.beginTransaction().remove(this@EditGeomFragment).commit()
		}
		//Animation to bubble
		val animation = AnimationUtils.loadAnimation(mActivity, R.anim.activityfadeout);
		//text set
		TView!!.text = "Droga: " + Global.roadname
		TView!!.startAnimation(animation);
		return myView;
	}
}
