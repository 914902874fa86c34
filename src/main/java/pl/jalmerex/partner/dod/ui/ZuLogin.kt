/*
 * Screen where the user picks a contractor, a driver and a vehicle before opening the map in
 * TestActivity. On creation it seeds Global.currentTj and Global.currentMaterial, then builds one
 * single-choice dialog per field. Picking an item writes its name into the field and its id into
 * the matching Global.zu* value. The accept button checks only the field texts. If they pass,
 * goToMapZU resets shared Global state, stamps the start time and next record id, launches the map
 * and deletes stored sections older than four hours.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import java.util.Calendar
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.TestActivity

class ZuLogin : BaseActivity() {

    /**
     * Logging tag; goToMapZU logs the start timestamp under it.
     */
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zu_login)
        setupToolbar(R.string.title_activity_main)

        // Fills the shared current drive mode before any later screen reads it: id 1 when no modes
        // are loaded, otherwise the first listed mode's id.
        when (Global.listOfDriveModes.isEmpty()) {
            //brak trybów jazdy
            true -> Global.currentTj.value = 1
                //cos powoduje że nie brak trybów jazdy
            else -> Global.currentTj.value = Global.listOfDriveModes[0].id
        }

        // Same fallback pattern for the material: the first listed id, or 1 when the list is
        // empty.
        when(Global.listOfMaterials.isEmpty()){
            //są recepty, zaczynam od pierwszej
            false -> Global.currentMaterial.value = Global.listOfMaterials[0].id
                //brak recept
            else -> Global.currentMaterial.value = 1
        }

        val kontrahentFormField: TextView = findViewById(R.id.zu_form_field_kontrahent)
        prepareKontrahentField(kontrahentFormField)
        val formFieldKierowca: TextView = findViewById(R.id.zu_form_field_driver)
        prepareDriverField(formFieldKierowca)
        val formFieldPojazd: TextView = findViewById(R.id.zu_form_field_car)
        prepareVehicleField(formFieldPojazd)

        val viewPager: ViewPager = findViewById(R.id.zu_viewpager_params)
        // Builds a pager with a single tab whose page inflates the routes list layout.
        val zu_vp_adapter = ViewPagerItemAdapter(
            ViewPagerItems.with(this)
                .add(getString(R.string.adapter_wm), R.layout.listofroutes_recyclerview)
                .create()
        )
        viewPager.adapter = zu_vp_adapter
        val viewPagerTab: SmartTabLayout = findViewById(R.id.zu_tabs_params)
        viewPagerTab.setViewPager(viewPager)
        val acceptButton: TextView = findViewById(R.id.zu_accept_view)
        acceptButton.setOnClickListener {
            // Validation reads only what is shown in the fields, not the Global ids, so a field's
            // text and its id must be set together.
            if (checkFormFields(formFieldKierowca, formFieldPojazd, kontrahentFormField)) {
                goToMapZU()
            } else {
                Toast.makeText(this, getString(R.string.wm_first_msg_error), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Returns true when driver and vehicle are non-blank and the contractor is either null or
     * non-blank, whitening the fields it checked. Otherwise it paints each blank field in the
     * error colour and each filled one white, then returns false. Example: driver "A", vehicle
     * blank, contractor "B" gives false with only the vehicle field flagged.
     */
    private fun checkFormFields(
        formFieldKierowca: TextView,
        formFieldPojazd: TextView,
        formFieldKontrahent: TextView?
    ): Boolean {
        // A non-null but blank contractor fails the inner check and falls through to the
        // highlighting below.
        if (!formFieldKierowca.text.isBlank() && !formFieldPojazd.text.isBlank() && formFieldKontrahent != null) {
            if (!formFieldKontrahent.text.isBlank()) {
                formFieldKierowca.setBackgroundColor(getColor(R.color.White))
                formFieldPojazd.setBackgroundColor(getColor(R.color.White))
                formFieldKontrahent.setBackgroundColor(getColor(R.color.White))
                return true
            }
        } else if (!formFieldKierowca.text.isBlank() && !formFieldPojazd.text.isBlank() && formFieldKontrahent == null) {
            formFieldKierowca.setBackgroundColor(getColor(R.color.White))
            formFieldPojazd.setBackgroundColor(getColor(R.color.White))
            return true
        }
        // Repainting filled fields white clears error colours left by an earlier failed attempt.
        if (formFieldKierowca.text.isNullOrBlank()) {
            formFieldKierowca.setBackgroundColor(getColor(R.color.color_zu_forms_error))
        } else {
            formFieldKierowca.setBackgroundColor(getColor(R.color.White))
        }

        if (formFieldPojazd.text.isNullOrBlank()) {
            formFieldPojazd.setBackgroundColor(getColor(R.color.color_zu_forms_error))
        } else {
            formFieldPojazd.setBackgroundColor(getColor(R.color.White))
        }

        if (formFieldKontrahent != null) {
            if (formFieldKontrahent.text.isNullOrBlank()) {
                formFieldKontrahent.setBackgroundColor(getColor(R.color.color_zu_forms_error))
            } else {
                formFieldKontrahent.setBackgroundColor(getColor(R.color.White))
            }
        }
        return false
    }

    /**
     * All Global values are set before startActivity. Pruning runs synchronously once the launch
     * call returns.
     */
    private fun goToMapZU() {
        val intent: Intent = Intent(this, TestActivity::class.java)
        Global.routeChanged = false
        Global.baselayer = 0
        Global.wasZUselected = true
        Global.zuDateOfStart = DateFormatter.currentDateTimeWithSeconds()
        // Next record id is the last stored id plus one, so a last id of 41 gives 42.
        Global.currentId =
            DodDatabase.getInstance(this).NewWinterMaintananceDao().getLastId() + 1
        Log.d(TAG, Global.zuDateOfStart)
        startActivity(intent)

        val getAllWmSections = DodDatabase.getInstance(this).SectionwmDao().fetchAllWmSections()
        for (section in getAllWmSections) {
            val current = Calendar.getInstance().timeInMillis
            val timeInMilis = section.timeInMilis
            // The threshold is 14,400,000 ms; a section stamped five hours ago is deleted, one
            // stamped three hours ago is kept. The !! throws if a section has no id.
            if (current - timeInMilis > (1000L * 60 * 60 * 4)) {
                DodDatabase.getInstance(this).SectionwmDao().deleteOldWmSection(section.sectionId!!)
            }
        }
    }

    private fun prepareKontrahentField(kontrahentFormField: TextView) {
        val kontrahentListAdapter = CustomListAdapter(this, Global.listOfContractors)

        val kontrahentFormDialog = AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            .setSingleChoiceItems(kontrahentListAdapter, when (Global.listOfContractors.size) {
                1 -> 0
                else -> -1
            })
            { dialog, which ->
                kontrahentFormField.text = Global.listOfContractors[which].nazwa
                // With several contractors no id is written until the user picks one.
                Global.zuKontrahent = Global.listOfContractors[which].id
                kontrahentListAdapter.updateMarkers(Global.listOfContractors.size, which)
                kontrahentListAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            .create()
        // A single contractor is chosen automatically, flagged as marked and its field disabled,
        // so taps never open the dialog.
        when (Global.listOfContractors.size) {
            1 -> {
                Global.listOfContractors[0].marked = true
                kontrahentFormField.text = Global.listOfContractors[0].nazwa
                Global.zuKontrahent = Global.listOfContractors[0].id
                kontrahentFormField.isEnabled = false
            }
        }
        kontrahentFormField.setOnClickListener {
            kontrahentFormDialog.show()
        }
    }

    /**
     * Same pattern as the contractor field, writing the chosen id to Global.zuKierowca.
     */
    private fun prepareDriverField(formFieldKierowca: TextView) {
        val driverListAdapter = CustomListAdapter(this, Global.listOfDrivers)
        val kierowcyFormDialog = AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            .setSingleChoiceItems(driverListAdapter, when (Global.listOfDrivers.size) {
                1 -> 0
                else -> -1
            })
            { dialog, which ->
                formFieldKierowca.text = Global.listOfDrivers[which].nazwa
                Global.zuKierowca = Global.listOfDrivers[which].id
                driverListAdapter.updateMarkers(Global.listOfDrivers.size, which)
                driverListAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            .create()
        // A single driver is auto-selected and locked, exactly like a lone contractor.
        when (Global.listOfDrivers.size) {
            1 -> {
                Global.listOfDrivers[0].marked = true
                formFieldKierowca.text = Global.listOfDrivers[0].nazwa
                Global.zuKierowca = Global.listOfDrivers[0].id
                formFieldKierowca.isEnabled = false
            }
        }
        formFieldKierowca.setOnClickListener {
            kierowcyFormDialog.show()
        }
    }


    /**
     * Unlike the other two fields, there is no auto-selection: the dialog always starts unchecked,
     * even with one car, so the user must pick a vehicle.
     */
    private fun prepareVehicleField(formFieldPojazd: TextView) {
        val carListAdapter = CustomListAdapter(this, Global.listOfCars)
        val pojazdyFormDialog = AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            .setSingleChoiceItems(carListAdapter, -1) { dialog, which ->
                formFieldPojazd.text = Global.listOfCars[which].nazwa
                // Only a pick here sets Global.zuPojazd; closing the dialog without choosing
                // leaves both the field and the id unchanged.
                Global.zuPojazd = Global.listOfCars[which].id
                carListAdapter.updateMarkers(Global.listOfCars.size, which)
                carListAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            .create()
        formFieldPojazd.setOnClickListener {
            pojazdyFormDialog.show()
        }
    }
}
