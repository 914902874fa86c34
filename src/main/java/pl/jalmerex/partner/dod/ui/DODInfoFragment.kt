/*
 * Shows a fading-in list of the records for the road section last picked on the map, each with its
 * controller and all its event descriptions joined together. onCreateView takes the section id
 * from Global.clickedroadsection, loads that section's records, runs one event query per record,
 * and hands the built rows to a DodDataAdapter. The hosting activity must be a NewDodMapActivity.
 */
package pl.jalmerex.partner.dod.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.DodDataForRecyclerWEvents
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class DODInfoFragment : Fragment() {
    private val TAG = NewDodMapActivity::class.java.simpleName
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.activity_fragment_dodinfo, container, false)
        // This cast throws if the fragment is hosted by any other activity.
        val basemapactivity = activity as NewDodMapActivity
        val fadein: Animation = AnimationUtils.loadAnimation(basemapactivity, R.anim.activityfadeout)
        val fadeout: Animation = AnimationUtils.loadAnimation(basemapactivity, R.anim.activityfadein)
        rootView.startAnimation(fadein)
        // Road section id is the part before the first "-"
        val doddata =
            DodDatabase.getInstance(requireActivity().baseContext).DodDataDao().getDODDataForRecycler(
                Global.clickedroadsection.splitToSequence("-").first()
            )
        // Each record's events are joined into one string, each followed by ";\n"; for events "A"
        // and "B" the text is "A;\nB;\n", and with no events it is empty.
        var doddataforrecycler = doddata.map {tmp ->
            var eventlist = ""
            // The record number is forced non-null, so a record without one throws here.
            for (event in DodDatabase.getInstance(requireActivity().baseContext).existingEventDao().getEventsFromDODData(tmp.nr!!)) {
                eventlist += event.usterka_opis + ";\n"
            }
            DodDataForRecyclerWEvents(tmp.nr, tmp.kontroler, eventlist)
        }
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = DodDataAdapter()
        }
        // Setting items goes through the adapter's setter, which redraws the list.
        recyclerView.adapter.let { (it as DodDataAdapter).items = doddataforrecycler }
        return rootView
    }
}
