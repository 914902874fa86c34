/*
 * Builds a screen that lists the groups of stored data available for export, lets the user select
 * them, and shares the selection as a KML file. On view creation it queries the database directly
 * for GPS routes, events, sections from SectionwmDao and per-module records. It adds one
 * SectionItem for each non-empty group to a LiveData list that backs ShareAdapter. The activity's
 * btnPopUpMenu icon shows whether every section is checked and toggles all checks, copying the
 * adapter's checked items into the shared MainViewModel. The share button builds the KML off the
 * main thread with RxJava and passes its FileProvider URI to an ACTION_SEND intent.
 */
package pl.jalmerex.partner.dod.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.FragmentShareBinding
import pl.jalmerex.partner.dod.model.SectionItem
import pl.jalmerex.partner.dod.ui.viewmodels.MainViewModel
import pl.jalmerex.partner.dod.utils.createKML

class ShareFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentShareBinding

    @SuppressLint("SuspiciousIndentation", "CheckResult", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model: MainViewModel by activityViewModels()
        // Starts as an empty ArrayList so the list.value!! calls below cannot fail; every section
        // is added before the adapter is attached.
        val list by lazy { MutableLiveData<MutableList<SectionItem>>().also { it.value = ArrayList() } }

        // Each query is a synchronous call inside onViewCreated, and each non-empty group gives
        // one section whose count is its row count, e.g. 3 stored routes give one item with count
        // 3.
        val existingGPSTrace = DodDatabase.getInstance(requireContext()).existingGpsRoutesDao().getAllExistingGpsRoutes()
        if(existingGPSTrace.isNotEmpty()){
            list.value!!.add(
                SectionItem(
                    getString(R.string.share_fragment_gps_routes),
                    existingGPSTrace.size,
                    "ExistingGPSRoutesTrace",
                    false)
            )
        }

        val newGPSTrace = DodDatabase.getInstance(requireContext()).GpsroutesDao()
            .getAllNonEmptyGpsRoutes()
        if(newGPSTrace.isNotEmpty()){
            list.value!!.add(
                SectionItem(
                    getString(R.string.share_fragment_new_gps_routes),
                    newGPSTrace.size,
                    "NewGPSRoutesTrace",
                    false)
            )
        }

        val existingDOD = DodDatabase.getInstance(requireContext()).existingEventDao().getAll()
        if(existingDOD.isNotEmpty()){
            list.value!!.add(
                SectionItem(
                    getString(R.string.share_fragment_flaws),
                    existingDOD.size,
                    "DOD",
                    false)
            )
        }

        val newDOD = DodDatabase.getInstance(requireContext()).newEventsDao().getAll()
        if(newDOD.isNotEmpty()){
            list.value!!.add(
                SectionItem(
                    getString(R.string.share_fragment_new_flaws),
                    newDOD.size,
                    "NewDOD",
                    false)
            )
        }


        val modules = DodDatabase.getInstance(requireContext()).remoteConfigDao().getModules()
        // "ZIMUTRZ" adds at most one section from SectionwmDao. Every other module can add a
        // section of its records and a "NEW" section of edited records. A module coded "GPSRoutes"
        // adds neither, since routes are listed above.
        for (module in modules) {
            if(module.modulecode == "ZIMUTRZ"){
                val wmSections =
                    DodDatabase.getInstance(requireContext()).SectionwmDao().getAllNonEmptyWmSections()

                if (wmSections.isNotEmpty()) {
                    list.value!!.add(
                        SectionItem(
                            getString(R.string.share_fragment_wm_routes),
                            wmSections.size,
                            "ZIMUTRZ",
                            false))
                }
            }else{
                // A null modulecode throws here, and orEmpty turns a null result into an empty
                // list so the size check below works.
                val moduleData = DodDatabase.getInstance(requireContext()).modulesDao()
                    .getModulesIDDataByCodeSwapAdapters(
                        module.modulecode!!
                    ).orEmpty()
                if (moduleData.isNotEmpty() && module.modulecode != "GPSRoutes") {
                    list.value!!.add(
                        SectionItem(
                            module.moduletitle!!,
                            moduleData.size,
                            module.modulecode!!,
                            false))
                }

                // Locally edited records of the module (its id is their paramvalueid) are listed
                // as a separate "NEW" section
                val offlineData =
                    DodDatabase.getInstance(requireContext()).editedDataDao().getEditedData().filter {
                        // The edited-data table is read again for every module; the id is compared
                        // as text, so moduleid 7 matches paramvalueid "7".
                        it.paramvalueid == module.moduleid.toString() }

                if (offlineData.isNotEmpty() && module.modulecode != "GPSRoutes") {
                    list.value!!.add(
                        SectionItem(
                            "Nowe " + module.moduletitle!!,
                            offlineData.size,
                            "NEW" + module.modulecode!!,
                            false))
                }
            }
        }

        binding.shareRv.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ShareAdapter(list, model)
        // If any section is unchecked (sizes differ), select_all is shown, otherwise unselect_all;
        // an empty list with nothing checked counts as all checked (0 == 0). The observer first
        // runs once the view lifecycle is started, so its choice replaces the icon set below.
        list.observe(viewLifecycleOwner, Observer{list ->
            if(list.size != adapter.checkedItems.size){
                requireActivity().findViewById<ImageView>(R.id.btnPopUpMenu).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.select_all, requireContext().theme)
                )
            }else{
                requireActivity().findViewById<ImageView>(R.id.btnPopUpMenu).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.unselect_all, requireContext().theme)
                )
            }
        })
        Log.d("LISTA", list.value!!.joinToString())

        binding.shareRv.adapter = adapter
        requireActivity().findViewById<ImageView>(R.id.btnPopUpMenu).setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.select_all, requireContext().theme)
        )
        requireActivity().findViewById<ImageView>(R.id.btnPopUpMenu).imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(resources, R.color.black, requireContext().theme))
        // Toggles between selecting and unselecting all sections
        requireActivity().findViewById<ImageView>(R.id.btnPopUpMenu).setOnClickListener {
            // Fewer checked items than sections means the press selects all and mirrors them into
            // the view model; otherwise it unchecks everything and empties the view model's set.
            if(list.value!!.size != adapter.checkedItems.size){
                adapter.checkAllBoxes()
                model._checkedItems.clear()
                model._checkedItems.addAll(adapter.checkedItems)
            } else {
                adapter.uncheckAllBoxes()
                model._checkedItems.clear()
            }
        }

        binding.shareButton.setOnClickListener {
            if(adapter.checkedItems.isNotEmpty()) {
                binding.progressBar.visibility = View.VISIBLE
                // Because of subscribeOn, createKML and getUriForFile run on a computation thread;
                // the FileProvider authority is the package name, so the manifest's provider must
                // declare that same authority.
                Single.fromCallable {
                    return@fromCallable FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName,
                        createKML(adapter.checkedItems, requireContext())
                    )
                }
                    .doOnSuccess { uri ->
                        requireActivity().runOnUiThread {
                            // doOnSuccess runs on the computation thread, so view changes are
                            // posted to the UI thread while startActivity is called directly.
                            binding.progressBar.visibility = View.GONE
                        }
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        // MIME type for KML, so receiving apps can filter on it.
                        shareIntent.type = "application/vnd.google-earth.kml+xml" //MIME Type
                        startActivity(shareIntent)
                    }
                    .doOnError {
                        // Hides the progress bar and tells the user that building the KML failed.
                        requireActivity().runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(
                                requireContext(),
                                "Błąd tworzenia KML",
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }
                    .subscribeOn(Schedulers.computation()).subscribe({}, {})

            }else {
                // Nothing checked means no file is built; the user only sees a toast.
                Toast.makeText(requireContext(), "Nie wybrano elementów do eksportu", Toast.LENGTH_SHORT).show() }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager attaches the returned root view.
        binding = FragmentShareBinding.inflate(inflater)
        return binding.root
    }
}
/**
 * Setting the current value again makes observers run after the held object was changed in place,
 * which on its own does not notify them.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
