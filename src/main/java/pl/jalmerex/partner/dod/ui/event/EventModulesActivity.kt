/*
 * Shows an event's parameters as a dynamic form split over one or two tabs, with EventViewModel
 * holding both form lists, the changed-field records and separate photo and sketch lists for each
 * tab. onCreate connects the ViewModel's uiEvents to a loading overlay, dialogs and validation
 * messages, builds the tabs, and has FormBuilder draw whichever form list matches
 * currentPagerPosition. Tab clicks swap the form list and set przegladyFormActive. That flag later
 * decides whether camera and drawing results go to the trueId lists or the przegladid lists.
 * Saving on the first tab returns ids to the caller and finishes; on the second tab it asks for
 * confirmation first.
 */
package pl.jalmerex.partner.dod.ui.event

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems

import java.io.File
import java.io.Serializable

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.camera.CameraActivity
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

/**
 * Each view is looked up by id again wherever it is needed. State that must outlive recreation,
 * such as the current tab, form lists and attachment lists, lives in viewModel rather than in this
 * class.
 */
class EventModulesActivity : AppCompatActivity() {

    /**
     * Draws form elements into grid_of_params. The uiEvents observer uses it even though it is
     * assigned later in onCreate; this works because LiveData delivers values only once the
     * activity is started, after onCreate has returned.
     */
    lateinit var formBuilder:FormBuilder
    lateinit var viewModel:EventViewModel
    lateinit var viewPager: ViewPager

    /**
     * Held in the companion so the tag container can be reached without an activity reference;
     * onDestroy clears it only when it belongs to the instance being destroyed.
     */
    companion object {
        var mTagView:TagContainerLayout? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_params_dynamic)

        mTagView = findViewById(R.id.tagcontainerLayout)

        // The factory receives the database and this intent's extras. ViewModelProvider returns
        // the same instance after recreation, so the tab position, lists and changed fields
        // survive it.
        viewModel = ViewModelProvider(this,EventViewModelFactory(DodDatabase.getInstance(this), intent.extras)).get(EventViewModel::class.java)

        viewModel.uiEvents.observe(this) {
            when(it) {
                // Posted by the save button while the second tab is active. Confirming saves
                // without a completion callback, so the activity stays open, then a simulated
                // click on the first tab takes the screen back to the first form.
                ModulesUiEvents.ASK_SECOND -> {
                    AlertDialog.Builder(this,R.style.LPAppAlertDialog)
                        .setMessage(R.string.save_survey)
                        .setPositiveButton(R.string.yes_save){_,_ ->
                            viewModel.performSaveOperation()
                            findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()
                        }
                        .setNegativeButton(R.string.no_save){dialogInterface,_ ->
                           dialogInterface.dismiss()
                        }
                        .show()
                }
                ModulesUiEvents.LOADING -> {findViewById<ConstraintLayout>(R.id.loadingCircle).visibility = View.VISIBLE}
                ModulesUiEvents.SUCCESS -> {
                    findViewById<ConstraintLayout>(R.id.loadingCircle).visibility = View.GONE
                }
                ModulesUiEvents.ERROR_INIT -> {
                    // Shows the event's own string form as the toast text.
                    Toast.makeText(this, it.toString(), Toast.LENGTH_SHORT).show()
                }
                // Both validation failures open the required-fields dialog, then redraw the list
                // so the elements show their current state.
                ModulesUiEvents.ERROR_VALIDATION_FIRST, ModulesUiEvents.ERROR_VALIDATION_SECOND -> {
                    createUserInfo()
                    formBuilder.formAdapter.notifyDataSetChanged()
                }
                // Refreshes the attachment badges for the tab that is active now, not always the
                // first tab.
                ModulesUiEvents.IDLE -> {
                    findViewById<ConstraintLayout>(R.id.loadingCircle).visibility = View.GONE
                    fillAttachmentsCount(viewModel.currentPagerPosition)
                    formBuilder.formAdapter.notifyDataSetChanged()
                }
                else -> {

                }
            }
        }

        // Both pages inflate the same layout; the pages mainly provide the tab strip whose clicks
        // drive the form swap below.
        viewPager = findViewById(R.id.viewpager_params)

        viewPager.adapter = ViewPagerItemAdapter(
            ViewPagerItems.with(this)
                .add(viewModel.viewPagerTitle, R.layout.listofroutes_recyclerview)
                .apply {
                    // A second tab is added only when Global.moduleid is 1 or 2 and
                    // Global.listaKampanii is non-empty; its title depends on whether the module
                    // id is 2.
                    if (isModuleWithSurvey() && isSurveyPossible()){
                        this.add(if (Global.moduleid == 2) "Przegląd" else "Diagnostyka", R.layout.listofroutes_recyclerview)
                    }
                }
                .create()
        )

        findViewById<SmartTabLayout>(R.id.tabs_params).setViewPager(viewPager)
        // Restores the tab from the ViewModel so a recreated activity opens on the tab that was
        // last chosen.
        viewPager.currentItem = viewModel.currentPagerPosition
        findViewById<RecyclerView>(R.id.grid_of_params).layoutManager = GridLayoutManager(this, 1)
        (findViewById<RecyclerView>(R.id.grid_of_params).recycledViewPool).setMaxRecycledViews(1,0)
        findViewById<RecyclerView>(R.id.grid_of_params).setHasFixedSize(true)

        // Runs whenever an element's value changes. The field name is recorded in the set for the
        // active tab, and the back handler checks only the first-tab set. For module 2 the tree
        // pickers cascade: a change to drzewatypid resets drzewarodzajid and drzewagatunekid, and
        // a change to drzewarodzajid resets only drzewagatunekid. The dependent pickers are looked
        // up in formsList, the first-tab list.
        formBuilder = FormBuilder(this, findViewById<RecyclerView>(R.id.grid_of_params)) { changedForm ->
            if (viewModel.currentPagerPosition == 0) {
                viewModel.changedFieldsFirstForms.add(changedForm.fieldName)
            } else {
                viewModel.changedFieldsSecondForms.add(changedForm.fieldName)
            }
            if (Global.moduleid == 2) {
                if (changedForm.fieldName == "drzewatypid") {
                    val rodzajElement =
                        viewModel.formsList.find { it.fieldName == "drzewarodzajid" } as FormElementPickerSingle?
                    rodzajElement?.apply {
                        rodzajElement.setEnabled(false)
                        // New options come from filterParamOptions, keyed by the changed element's
                        // tag, the dependent element's tag and the new value; its callback stores
                        // the foreign key on the dependent picker.
                        rodzajElement.setOptions(viewModel.filterParamOptions(changedForm.getTag(), rodzajElement.getTag(), changedForm.getValue()) { foreignKey ->
                            rodzajElement.setForeignKey(foreignKey)
                        })
                        // Clearing the selection to -1 and the value to null keeps a choice that
                        // matched the old parent from staying selected.
                        rodzajElement.setSelected(-1)
                        rodzajElement.setValue(null)
                    }
                    val gatunekElement =
                        viewModel.formsList.find { it.fieldName == "drzewagatunekid" } as FormElementPickerSingle?
                    gatunekElement?.apply {
                        gatunekElement.setEnabled(false)
                        gatunekElement.setOptions(viewModel.filterParamOptions(changedForm.getTag(), gatunekElement.getTag(), changedForm.getValue()) { foreignKey ->
                            gatunekElement.setForeignKey(foreignKey)
                        })
                        gatunekElement.setSelected(-1)
                        gatunekElement.setValue(null)
                    }
                    // One adapter refresh after both dependent pickers are changed redraws their
                    // new options and cleared values together.
                    formBuilder.formAdapter.notifyDataSetChanged()
                }
                else if (changedForm.fieldName == "drzewarodzajid") {

                    val gatunekElement =
                        viewModel.formsList.find { it.fieldName == "drzewagatunekid" } as FormElementPickerSingle?
                    gatunekElement?.apply {
                        gatunekElement.setEnabled(false)

                        gatunekElement.setOptions(viewModel.filterParamOptions(changedForm.getTag(), gatunekElement.getTag(), changedForm.getValue()) { foreignKey ->
                            gatunekElement.setForeignKey(foreignKey)
                        })
                        println("CO MY TU MAMY ${gatunekElement.getForeignKey().toString()} ${changedForm.getValue()}")
                        gatunekElement.setSelected(-1)
                        gatunekElement.setValue(null)
                    }

                    formBuilder.formAdapter.notifyDataSetChanged()
                }
            }
        }
        // The first elements drawn follow the restored tab: position 0 draws formsList, and any
        // other position draws secondFormsList.
        formBuilder.addFormElements(if (viewModel.currentPagerPosition == 0) viewModel.formsList else viewModel.secondFormsList)

        // Clicking a tag turns on nested scrolling for the child view at that position; elementAt
        // throws if the position is outside the container's children.
        findViewById<TagContainerLayout>(R.id.tagcontainerLayout).setOnTagClickListener(object:TagView.OnTagClickListener{
            override fun onTagClick(position: Int, text: String?) {
                val mTagView = findViewById<TagContainerLayout>(R.id.tagcontainerLayout)
                mTagView.children.elementAt(position).isNestedScrollingEnabled = true
            }

            override fun onTagLongClick(position: Int, text: String?) {

            }

            override fun onSelectedTagDrag(position: Int, text: String?) {

            }

            override fun onTagCrossClick(position: Int) {

            }
        })

        // Each tab click stores the position, scrolls the form back to the top and swaps the
        // element list. Only positions 0 and 1 are handled. The first tab hides the tag strip and
        // clears przegladyFormActive. The second tab sets it and shows the selected options of a
        // multi-picker as tags.
        findViewById<SmartTabLayout>(R.id.tabs_params).setOnTabClickListener {
            viewModel.currentPagerPosition = it
            findViewById<RecyclerView>(R.id.grid_of_params).scrollToPosition(0)
            when (it) {
                0 -> {
                    formBuilder.addFormElements(viewModel.formsList)
                    mTagView?.visibility = View.GONE
                    viewModel.przegladyFormActive = false
                    fillAttachmentsCount(it)
                }
                1 -> {
                    formBuilder.addFormElements(viewModel.secondFormsList)
                    mTagView?.visibility = View.VISIBLE
                    viewModel.przegladyFormActive = true
                    if (Global.moduleid == 2){
                        // Module 2 reads drzewauszkodzenieid, and module 1 reads
                        // wykazprzystankowdiagnostykausterkiid. If the element is missing, or is
                        // not a multi-picker, the tag strip gets an empty list.
                        mTagView?.setTags((viewModel.secondFormsList.find { element -> element.fieldName == "drzewauszkodzenieid" } as FormElementPickerMulti?)?.getOptionsSelected() ?: listOf<String>() )
                    }
                    else if (Global.moduleid == 1){
                        mTagView?.setTags((viewModel.secondFormsList.find { element -> element.fieldName == "wykazprzystankowdiagnostykausterkiid" } as FormElementPickerMulti?)?.getOptionsSelected() ?: listOf<String>() )
                    }
                    fillAttachmentsCount(it)
                }
            }
        }


        // On the first tab the result is built inside performSaveOperation's callback, so the
        // activity finishes only once the ViewModel runs that callback. On any other tab the
        // confirmation event is posted, and postValue delivers it on the main thread later.
        findViewById<Button>(R.id.button_save_events).setOnClickListener {
            if (viewModel.currentPagerPosition == 0){
                val returnpayload = Intent()
                viewModel.performSaveOperation {
                    // The module id is sent under two keys, once for each caller's key set,
                    // together with the state of przeglad_switch.
                    returnpayload.putExtra(BaseEventParamsModulesActivity.KEY_MODULE_TO_PERSIST,Global.moduleid)
                    returnpayload.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID,Global.moduleid)
                    returnpayload.putExtra(BaseEventParamsModulesActivity.KEY_CHECKED,findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)

                    // A new event returns the id it was opened with. An edited event returns the
                    // KEY_OBJECT_ID extra under the edit key.
                    if (viewModel.isNew) {
                        returnpayload.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID,intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                    }
                    else {
                        returnpayload.putExtra(EventEditModulesActivity.KEY_EDIT_EVENT_ID,intent.getStringExtra("KEY_OBJECT_ID"))
                    }

                    // Both shared Global lists are reset to a single -1 entry before the result
                    // goes back.
                    Global.editedparamid = arrayListOf(-1)
                    Global.editedparamsforcheck = arrayListOf(-1)

                    setResult(RESULT_OK,returnpayload)
                    finish()
                }
            }
            else {
                viewModel.uiEvents.postValue(ModulesUiEvents.ASK_SECOND)
            }
        }

        // Photos are taken and picked in the camera screen; the system-camera button is the other screens'.
        findViewById<ImageButton>(R.id.tak_photo).visibility = View.GONE
        // The current photos are passed to the camera screen as a Serializable extra. Request code
        // 777 is the one onActivityResult matches to read PASSED_PHOTOS back.
        findViewById<ImageButton>(R.id.tak_image).setOnClickListener {
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra("RECEIVE_PHOTOS",viewModel.fetchPhotos() as Serializable)
            startActivityForResult(intent, 777)
            overridePendingTransition(
                R.anim.activityfadeout,
                R.anim.activityfadein
            )
        }
        // Opens the drawing board with the private directory "imageDir" as its "bitmap" path. The
        // !! on KEY_MAP_CENTER throws if this activity was started without that extra. Request
        // code 888 is matched in onActivityResult for the returned sketch.
        findViewById<ImageButton>(R.id.tak_note_image).setOnClickListener {
            val cw = ContextWrapper(applicationContext)
            val moduleid = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
            val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
            val returnIntent = Intent(this, DrawingBoard::class.java)
            returnIntent.putExtra("KEY_MAP_CENTER",intent.getParcelableExtra<Parcelable>("KEY_MAP_CENTER")!!)
            returnIntent.putExtra("bitmap", directory.absolutePath)

            // The flag picks both the IS_SPECIAL value and the id: trueId on the first form,
            // przegladid on the second.
            if (!viewModel.przegladyFormActive) {
                returnIntent.putExtra("IS_SPECIAL", false)
                returnIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID,viewModel.trueId)
            }
            else {

                returnIntent.putExtra("IS_SPECIAL", true)
                returnIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID,viewModel.przegladid)
            }
            // The module id is forwarded as a String extra read from this activity's own intent,
            // not taken from Global.moduleid.
            returnIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID,moduleid)
            startActivityForResult(returnIntent, 888)
        }

        // Asks for confirmation only when first-tab fields changed; changes on the second tab
        // alone leave at once. Both exits remove picked photos that are not stored in the database
        // and finish with RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this) {
            println(viewModel.changedFieldsFirstForms)
            if (viewModel.changedFieldsFirstForms.isNotEmpty()) {
                AlertDialog.Builder(this@EventModulesActivity,R.style.LPAppAlertDialog)
                    .setMessage(R.string.exit_w_save)
                    .setPositiveButton(R.string.yes_save) { _, _ ->
                        deleteUnsavedPhotos()
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    .setNegativeButton(R.string.no_save) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                deleteUnsavedPhotos()
                setResult(RESULT_CANCELED)
                finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // A newer instance may already have replaced the shared reference, so it is cleared only
        // when its view belongs to this activity.
        if (mTagView?.context === this) {
            mTagView = null
        }
    }

    /**
     * Results are routed by request code: 777 carries a list of photo paths and 888 carries one
     * sketch, each written to the lists of the tab that przegladyFormActive selects. Any other
     * code or a non-OK result changes no list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 777 && resultCode == RESULT_OK) {
            // The returned paths replace the first-tab photo list. Each file is copied into a
            // folder named after the module title, inside a subfolder named by trueId, keeping its
            // file name.
            data?.extras?.getStringArrayList("PASSED_PHOTOS")
                ?.let {
                    if (!viewModel.przegladyFormActive) {

                        viewModel.pickedImagesList.clear()
                        viewModel.pickedImagesList.addAll(
                            it.map { entry ->
                                val pathFileParent =
                                    File(
                                        "${Environment.getExternalStorageDirectory().absolutePath}/DCIM/Drogomistrz",
                                        DodDatabase.getInstance(this).remoteConfigDao()
                                            .getModuleTitleById(Global.moduleid)
                                    )
                                val directory =
                                    File("${pathFileParent.absolutePath}/${viewModel.trueId}")
                                val target =
                                    File(
                                        "$pathFileParent/${viewModel.trueId}",
                                        entry.splitToSequence("/").last()
                                    )
                                // listFiles returns null while the folder does not exist, so the
                                // file is copied and Kotlin's copyTo creates the missing parents.
                                // If a file with that name is already there, the existing target
                                // is used without copying again.
                                val properFile =  if (directory.listFiles()?.find { file ->
                                        file.name == entry.splitToSequence("/").last()
                                    } == null) File(entry).copyTo(target) else target
                                // Name and extension are split from the file name: "IMG_1.jpg"
                                // gives "IMG_1" and "jpg", while "a.b.jpg" gives "a" and "jpg". A
                                // name with no dot yields the whole name for both.
                                PhotoToUpload(
                                    viewModel.trueId,
                                    properFile.absolutePath.splitToSequence("/").last()
                                        .splitToSequence(".").first(),
                                    properFile.absolutePath.splitToSequence("/").last()
                                        .splitToSequence(".").last(),
                                    properFile.absolutePath,
                                    Global.moduleid,
                                    ""
                                )
                            }
                        )
                        // The badge shows the raw number of returned paths here; the +99 cap
                        // applies only in fillAttachmentsCount.
                        if (it.size > 0) {
                            findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                            findViewById<Button>(R.id.tak_photo_ind).text = it.size.toString()
                        }
                        else{
                            findViewById<Button>(R.id.tak_photo_ind).visibility = View.GONE
                            findViewById<Button>(R.id.tak_photo_ind).text = it.size.toString()
                        }
                    } else {
                        // Second-tab photos go to a folder chosen by module id (module 2 or any
                        // other) with a subfolder named by przegladid; the copy rules match the
                        // first-tab branch.
                        viewModel.pickedImagesPrzegladList.clear()
                        viewModel.pickedImagesPrzegladList.addAll(
                            it.map { entry ->
                                val pathFileParent = File(
                                    "${Environment.getExternalStorageDirectory().absolutePath}/DCIM/Drogomistrz",
                                    if (Global.moduleid == 2) "DrzewaPrzeglady" else "WykazPrzystankowPrzeglady"
                                )
                                val directory =
                                    File("${pathFileParent.absolutePath}/${viewModel.przegladid}")
                                val target =
                                    File(
                                        "$pathFileParent/${viewModel.przegladid}",
                                        entry.splitToSequence("/").last()
                                    )
                                val properFile =  if (directory.listFiles()?.find { file ->
                                        file.name == entry.splitToSequence("/").last()
                                    } == null) File(entry).copyTo(target) else target
                                PhotoToUpload(
                                    viewModel.przegladid,
                                    properFile.absolutePath.splitToSequence("/").last()
                                        .splitToSequence(".").first(),
                                    properFile.absolutePath.splitToSequence("/").last()
                                        .splitToSequence(".").last(),
                                    properFile.absolutePath,
                                    Global.moduleid,
                                    ""
                                )
                            }
                        )
                        if (it.size > 0) {
                            findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                            findViewById<Button>(R.id.tak_photo_ind).text = it.size.toString()
                        }
                        else{
                            findViewById<Button>(R.id.tak_photo_ind).visibility = View.GONE
                            findViewById<Button>(R.id.tak_photo_ind).text = it.size.toString()
                        }
                    }
                }
        }
        if (requestCode == 888 && resultCode == RESULT_OK) {
            // A returned sketch replaces the whole list for its tab, so each list holds at most
            // that one sketch and the badge reads "1".
            data?.extras?.getParcelable<PhotoToUpload>("PASSED_SKETCH")
                ?.let {
                    if (!viewModel.przegladyFormActive) {
                        viewModel.createdSketchesList.clear()
                        viewModel.createdSketchesList.add(it)
                        if (viewModel.createdSketchesList.size > 0) {
                            findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                            findViewById<Button>(R.id.tak_note_ind).text = "1"
                        }
                        else{
                            findViewById<Button>(R.id.tak_note_ind).visibility = View.GONE
                            findViewById<Button>(R.id.tak_note_ind).text = "0"
                        }
                    } else {
                        viewModel.createdSketchesPrzegladList.clear()
                        viewModel.createdSketchesPrzegladList.add(it)
                        if (viewModel.createdSketchesPrzegladList.size > 0) {
                            findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                            findViewById<Button>(R.id.tak_note_ind).text = "1"
                        }
                        else{
                            findViewById<Button>(R.id.tak_note_ind).visibility = View.GONE
                            findViewById<Button>(R.id.tak_note_ind).text = "0"
                        }
                    }
                }
        }

        // The TEMP folder under filesDir is deleted after every result, whatever the request code
        // or result code.
        File(filesDir, "TEMP").deleteRecursively()
    }


    /**
     * Does nothing unless FormBuilder reports an invalid element. The message text is
     * viewModel.invalidFieldsMsg, not built from that element.
     */
    private fun createUserInfo() {
        formBuilder.getInvalidFormElement()?.let {
            var errorLabels = viewModel.invalidFieldsMsg

            val dialog = AlertDialog.Builder(this, R.style.ThemeDialog)
                .setTitle("Nie można zapisać obiektu.${System.lineSeparator()}Wymagane parametry:")
                .setMessage(errorLabels)
                .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { dialog, whichButton ->
                })
                .show()

            // The dialog's title and message views exist only after show(), so they are looked up
            // and restyled afterwards. The !! throws if the theme's layout lacks either id.
            val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
            val textView = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
            textView!!.textSize = 17F
            val typeface: Typeface? = ResourcesCompat.getFont(this, R.font.jet_brains_mono_italic)
            textView.typeface = typeface
            messageTextView!!.setTextColor(
                resources.getColor(
                    R.color.require_fields_text_color,
                    theme
                )
            )
            messageTextView.textSize = 17F



        }
    }

    /**
     * Page 0 reads the trueId-side photo and sketch lists, and any other page reads the przeglad
     * lists. Counts above 99 show "+99", so 120 shows "+99" and 99 shows "99". An empty list hides
     * its badge and sets its text to "0".
     */
    private fun fillAttachmentsCount(currentPage:Int){
        if (currentPage == 0) {
            if (viewModel.pickedImagesList.size > 0) {
                findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                findViewById<Button>(R.id.tak_photo_ind).text =
                    if (viewModel.pickedImagesList.size > 99) "+99" else viewModel.pickedImagesList.size.toString()
            }
            else{
                findViewById<Button>(R.id.tak_photo_ind).visibility = View.GONE
                findViewById<Button>(R.id.tak_photo_ind).text = "0"
            }
            if (viewModel.createdSketchesList.size > 0) {
                findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                findViewById<Button>(R.id.tak_note_ind).text =
                    if (viewModel.createdSketchesList.size > 99) "+99" else viewModel.createdSketchesList.size.toString()
            }
            else{
                findViewById<Button>(R.id.tak_note_ind).visibility = View.GONE
                findViewById<Button>(R.id.tak_note_ind).text = "0"
            }

        }
        else {
            if (viewModel.pickedImagesPrzegladList.size > 0) {
                findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                findViewById<Button>(R.id.tak_photo_ind).text =
                    if (viewModel.pickedImagesPrzegladList.size > 99) "+99" else viewModel.pickedImagesPrzegladList.size.toString()
            }
            else{
                findViewById<Button>(R.id.tak_photo_ind).visibility = View.GONE
                findViewById<Button>(R.id.tak_photo_ind).text = "0"
            }
            if (viewModel.createdSketchesPrzegladList.size > 0) {
                findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                findViewById<Button>(R.id.tak_note_ind).text =
                    if (viewModel.createdSketchesPrzegladList.size > 99) "+99" else viewModel.createdSketchesPrzegladList.size.toString()
            }
            else{
                findViewById<Button>(R.id.tak_note_ind).visibility = View.GONE
                findViewById<Button>(R.id.tak_note_ind).text = "0"
            }
        }
    }

    private fun isModuleWithSurvey():Boolean {
        // True only for module ids 1 and 2.
        return arrayListOf(1,2).contains(Global.moduleid)
    }

    private fun isSurveyPossible():Boolean {
        // True when Global.listaKampanii has at least one entry.
        return Global.listaKampanii.size > 0
    }

    /**
     * For both the trueId and the przegladid photos, the stored rows are loaded and every picked
     * photo that they do not contain, compared with PhotoToUpload's equals, has its file deleted.
     * Photos already saved keep their files.
     */
    private fun deleteUnsavedPhotos(){
        DodDatabase.getInstance(this).photosDao().getPhotosById(viewModel.trueId).also { oldPhotos ->
            viewModel.pickedImagesList.forEach { newPhoto ->
                if (!oldPhotos.contains(newPhoto)){
                   File(newPhoto.filePath).delete()
                }
            }
        }
        DodDatabase.getInstance(this).photosDao().getPhotosById(viewModel.przegladid).also { oldPhotos ->
            viewModel.pickedImagesPrzegladList.forEach { newPhoto ->
                if (!oldPhotos.contains(newPhoto)){
                    File(newPhoto.filePath).delete()
                }
            }
        }
    }
}
