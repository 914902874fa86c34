/*
 * Builds the pop-up bubble for a selected road section, with a set of action buttons whose
 * visibility depends on the current module. The host must be NewDodMapActivity, because the survey
 * and DOD info panels are added into its R.id.routebubble container and dismissal goes through its
 * animateOut. The module id, road name and clicked route id are read from Global when the view is
 * created, so they must be set before this fragment is shown.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class SectionInfoWindowFragment : Fragment() {
    companion object {
        const val TAG = "SectionInfoWindowFragment"
    }

    private val TAG: String = NewDodMapActivity::class.java.simpleName

    var AddSurveyForModule: ConstraintLayout? = null
    var ChangeRoute: ConstraintLayout? = null
    var TView: TextView? = null
    var ExitLt : ConstraintLayout? = null
    var CheckDOD : ConstraintLayout? = null
    var surveyLt : RelativeLayout? = null

    /**
     * Each panel is created once per bubble and reused, so its added or visible state decides what
     * the next tap on its button does.
     */
    val addSurveyFragment = AddSurveyFormFragment()
    val dodInfoFragment = DODInfoFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate your layout here
        val root = inflater.inflate(R.layout.activity_fragment_section_bubble, container, false)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val basemapactivity = activity as NewDodMapActivity
        val mutableAnim = AnimationUtils.loadAnimation(basemapactivity, R.anim.activityfadeout)
        val fadeininfo = AnimationUtils.loadAnimation(basemapactivity, R.anim.activityfadein)



        val db = DodDatabase.getInstance(requireActivity().baseContext)
        var alltraces = db.DODTraceDao().getAllTraceData()



        TView = root!!.findViewById(pl.jalmerex.partner.dod.debug.R.id.bubble_text)
        ExitLt = root!!.findViewById(R.id.exit_button_layout)
        ChangeRoute = root!!.findViewById(R.id.change_route_button_layout)
        CheckDOD = root!!.findViewById(R.id.check_dod_layout)
        AddSurveyForModule = root!!.findViewById(R.id.add_survey_layout)
        surveyLt = root.findViewById(R.id.info_lt)

        AddSurveyForModule!!.setOnClickListener {
            // Because commit() is asynchronous, the second check still sees the form as not added
            // on the tap that adds it. A later tap, once the form is attached, animates it out
            // instead, which gives an open/close toggle.
            if (!addSurveyFragment.isAdded) {
                basemapactivity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.activityfadeout,R.anim.activityfadein)
                    .add(R.id.routebubble, addSurveyFragment)
                    .commit()
            }
            if(addSurveyFragment.isAdded){
                basemapactivity.animateOut(addSurveyFragment.requireView(),addSurveyFragment)
            }

        }

        val moduleDao = DodDatabase.getInstance(requireContext()).remoteConfigDao()
        val modcode = moduleDao.getModuleCodeById(Global.moduleid)


        // Module id 0 shows the change-route button. Any other id hides both change-route and DOD
        // check.
        if (Global.moduleid == 0){
            ChangeRoute!!.visibility = View.VISIBLE
        }
        else{
            CheckDOD!!.visibility = View.GONE
            ChangeRoute!!.visibility = View.GONE
        }

        // Only the module codes "DRZ" and "PRZ" reveal the add-survey button. For any other code
        // it keeps its visibility from the layout.
        if (modcode == "DRZ" || modcode == "PRZ"){
            AddSurveyForModule!!.visibility = View.VISIBLE
        }


        // Show or hide the DOD info panel
        CheckDOD!!.setOnClickListener{
            // Works the same way as the survey toggle, but keyed on isVisible: a tap adds the info
            // panel, and a tap while it is showing animates it out.
            if (!dodInfoFragment.isVisible) {
                basemapactivity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.activityfadeout,R.anim.activityfadein)
                    .add(R.id.routebubble, dodInfoFragment)
                    .commit()
            }
            if (dodInfoFragment.isVisible) {
                basemapactivity.animateOut(dodInfoFragment.requireView(),dodInfoFragment)
            }
        }
        // Change Route DOD jump
        ChangeRoute!!.setOnClickListener{
            // Loads the route in Global.clickedrouteid and lets the activity set it up before the
            // bubble removes itself, so this fragment is still attached while the activity works.
            basemapactivity.loadChangedRoute(Global.clickedrouteid, 0)
            basemapactivity.initChangedRouteFromFrag()
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }
        // Exit clicked
        ExitLt!!.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }

        // The label is a fixed prefix followed by Global.roadname, and only the text runs the fade
        // animation.
        TView!!.text = "Droga: ${Global.roadname}"
        TView!!.startAnimation(mutableAnim)
        return root
    }
}
