/*
 * Shows route progress in a progress bar and a text label, refreshed through a callback it
 * registers with its host NewDodMapActivity, and offers a button that raises Global.addsection.
 * The callback receives no values; each call reads Global.percentages and Global.rtcompletedtext.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.skydoves.progressview.ProgressView

import io.reactivex.disposables.CompositeDisposable

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.UpdateProgInterface
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class ProgressDODFragment : Fragment() {
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val TAG: String = NewDodMapActivity::class.java.simpleName
    var progressView: ProgressView? = null
    var progressTView: TextView? = null
    var addSectionButton: FloatingActionButton? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.activity_fragment_dod_progress, container, false)

        // The host must be NewDodMapActivity; any other activity makes this cast throw.
        val basemapactivity = activity as NewDodMapActivity

        progressView = rootView.findViewById(R.id.progressView1)
        progressTView = rootView.findViewById(R.id.progressText)


        addSectionButton = rootView.findViewById<FloatingActionButton>(R.id.add_section).also {
            it.setOnClickListener {
                Global.addsection = true
            }
        }
        // The add-section button starts hidden; its click only sets the Global.addsection flag and
        // does nothing else here.
        addSectionButton!!.visibility = FloatingActionButton.GONE

        basemapactivity.updateApi(object : UpdateProgInterface{
            override fun updateprogress() {
                progressView!!.progress = Global.percentages.toFloat()
                progressView!!.labelText =
                    Global.percentages.toInt().toString() + " %"
                progressTView!!.text = Global.rtcompletedtext
            }
        })

        return rootView
    }

}
