/*
 * Lets the user rename one GPS route, chosen by the "id" fragment argument. onCreate loads the
 * route and records in elementSource which table it came from. onViewCreated builds a one-field
 * form prefilled with the current name and wires the save button. On save, the route is re-read on
 * an IO thread, the new name is written to the recorded table and to route sections, the map
 * activity's dirty check runs, and the fragment removes itself on the UI thread. The companion
 * fields are shared by every instance.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedGpsRoutes
import pl.jalmerex.partner.dod.database.ExistingGpsRoutes
import pl.jalmerex.partner.dod.database.GpsRoutes
import pl.jalmerex.partner.dod.databinding.FragmentEditGpsRouteBinding
import pl.jalmerex.partner.dod.ui.TABLE_NAME.EXISTING_GPS_ROUTES
import pl.jalmerex.partner.dod.ui.TABLE_NAME.GPS_ROUTES
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextArea
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class EditGpsRouteFragment : Fragment() {

    lateinit var binding: FragmentEditGpsRouteBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var adapter3: ViewPagerItemAdapter

    /**
     * Set only by selectElementById; the save handler uses it to choose which table receives the
     * rename.
     */
    private lateinit var elementSource: TABLE_NAME

    var editedObjectId: String? = null
    lateinit var routeToEdit: GpsRoutes

    val TAG = javaClass.simpleName

    companion object {
        /**
         * Set to true in onCreate and false in onDestroy; because it lives in the companion, it
         * can be read without a reference to the fragment.
         */
        var isFragmentVisible = false
        /**
         * Replaced on each onViewCreated; the save handler reads the name back from it through
         * element tag 1.
         */
        lateinit var mFormBuilder: FormBuilder
        /**
         * Holds the name as loaded in onCreate, or an empty string when the stored name is null.
         */
        var oldName = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFragmentVisible = true
        editedObjectId = requireArguments().getString("id")

        // A missing "id" argument makes the !! throw, and a route found in neither table also ends
        // in NullPointerException. Either way the early return leaves routeToEdit uninitialized.
        try {
            routeToEdit = selectElementById(editedObjectId!!)
        } catch (e: NullPointerException) {
            Toast.makeText(requireContext(), "Błąd. Nie znaleziono trasy", Toast.LENGTH_SHORT).show()
            Log.d(TAG, e.message.toString())
            return
        }
        oldName = routeToEdit.nazwa ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the early return in onCreate: the fragment removes itself instead of building a
        // form for a route it could not load.
        if (!::routeToEdit.isInitialized) {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            return
        }

        val pages3 = ViewPagerItems.with(requireContext())
            .create()
        adapter3 = ViewPagerItemAdapter(pages3)

        viewManager = GridLayoutManager(requireContext(), 1)

        // this.view is the layout returned from onCreateView, so the grid is looked up inside the
        // fragment's own binding.
        recyclerView = (this.view?.findViewById<View>(R.id.grid_of_params) as RecyclerView).apply {
            setHasFixedSize(true)
            layoutManager = viewManager
        }
        mFormBuilder = FormBuilder(requireContext(), recyclerView)
        mFormBuilder.addFormElements(
            listOf(
                FormElementTextArea.createInstance().setTitle("Nazwa trasy")
                    .setValue(routeToEdit.nazwa ?: "").setTag(1)
                    .setEnabled(true)
            )
        )

        binding.buttonSaveEvents.setOnClickListener {
            val newName = mFormBuilder.getFormElement(1).value
            // Null, empty or whitespace-only names are rejected before any database work starts.
            if (newName.isNullOrBlank()) {
                Toast.makeText(requireContext(), "Nazwa trasy nie może być pusta", Toast.LENGTH_SHORT).show()
            } else {
                Single.fromCallable {
                    // The route is read again rather than reusing this.routeToEdit, so the saved
                    // row carries the current stored fields. Unlike selectElementById, the
                    // existing-routes table is tried first, and any exception falls back to the
                    // GPS routes table.
                    val routeToEdit: GpsRoutes = try {
                        val element = DodDatabase.getInstance(requireContext())
                            .existingGpsRoutesDao().getRoute(this.routeToEdit.gpsrouteid)
                        GpsRoutes(
                            element.gpsrouteid, element.nazwa, element.komentarz,
                            element.geometria, element.dystans, element.dataStart, element.dataEnd
                        )
                    } catch (e: Exception) {
                        DodDatabase.getInstance(requireContext())
                            .GpsroutesDao().getRoute(this.routeToEdit.gpsrouteid)
                    }
                    routeToEdit
                }.subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // The branch follows elementSource from onCreate, not whichever table
                        // answered the re-read above.
                        when (elementSource) {
                            GPS_ROUTES -> {
                                DodDatabase.getInstance(requireContext()).apply {
                                    it.nazwa = mFormBuilder.getFormElement(1).value
                                    GpsroutesDao().updateGpsRoute(it)
                                }
                            }

                            EXISTING_GPS_ROUTES -> {
                                DodDatabase.getInstance(requireContext()).apply {
                                    // Records the route id as edited, then writes the renamed copy
                                    // back to the existing-routes table.
                                    editedGpsRoutesDao().insertNewEntry(EditedGpsRoutes(it.gpsrouteid))
                                    val tmp = ExistingGpsRoutes(
                                        it.gpsrouteid, it.nazwa, it.komentarz,
                                        it.geometria, it.dystans, it.dataStart, it.dataEnd
                                    )
                                    tmp.nazwa = mFormBuilder.getFormElement(1).value
                                    existingGpsRoutesDao().updateGpsRoute(tmp)
                                }
                            }
                            else -> {}
                        }
                        // Section names are updated by route id whichever table the route came
                        // from.
                        val newNameTemp: String = mFormBuilder.getFormElement(1).value
                        DodDatabase.getInstance(requireContext()).apply {
                            GpsRoutesSectionDao().updateEntry(newNameTemp, it.gpsrouteid)
                        }
                        NewDodMapActivity.context.checkDirty().subscribe()   // the rename waits to be sent
                        // doOnSuccess runs on the IO scheduler, so the fragment transaction is
                        // posted to the main thread.
                        requireActivity().runOnUiThread {
                            val transaction = requireActivity().supportFragmentManager.beginTransaction()
                            transaction.remove(this@EditGpsRouteFragment)
                            transaction.commit()
                        }
                    }
                    .doOnError {
                        Log.d("FRAGMENT", it.message.toString())
                    }
                    .subscribe({ }, { })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here, before onViewCreated, which reads binding.buttonSaveEvents.
        binding = FragmentEditGpsRouteBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroy() {
        super.onDestroy()
        isFragmentVisible = false
    }

    // Looks the route up among GPS routes first, then falls back to the existing routes table
    private fun selectElementById(id: String): GpsRoutes {
        return try {
            // elementSource is set before the query so that it is correct when the GPS lookup
            // succeeds; the catch overwrites it. A null result is turned into NullPointerException
            // so that "not found" and a thrown NPE take the same fallback path.
            elementSource = GPS_ROUTES
            DodDatabase.getInstance(requireContext()).GpsroutesDao().getRoute(id) ?: throw NullPointerException("null")
        } catch (e: NullPointerException) {
            elementSource = EXISTING_GPS_ROUTES
            // If this fallback lookup fails, its exception leaves the method; onCreate catches
            // only NullPointerException.
            val element = DodDatabase.getInstance(requireContext()).existingGpsRoutesDao()
                .getRoute(id)
            GpsRoutes(
                element.gpsrouteid, element.nazwa, element.komentarz,
                element.geometria, element.dystans, element.dataStart, element.dataEnd
            )
        }
    }
}
