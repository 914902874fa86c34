/*
 * Base screen for editing one event's parameters: text fields, three dates and a priority are each
 * edited in a dialog, and the result goes back as a Usterki built by the subclass's
 * constructEvent. Every click handler posts a lambda to clickHandler, which disables the whole
 * form before running it; closing the dialog, any activity result or a failure path enables it
 * again. Photos from the gallery (request 777) or camera (666) and sketches (888) are written as
 * PhotoToUpload rows keyed by an event id, and the badge counters are read back from that table.
 * Label texts, the open dialog's name and its unconfirmed value go into the saved-state Bundle, so
 * onCreate and onResume can rebuild them after recreation.
 */
package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.children
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.android.synthetic.main.activity_event_params.*
import org.json.JSONObject
import pl.jalmerex.partner.dod.BuildConfig
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.GalleryPickerActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.mediapicker.entity.PhotoEntry
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

/**
 * Sets enabled on this view and, recursing through each ViewGroup's children, on every descendant,
 * so one call on theParams locks or unlocks the whole form.
 */
fun View.setAllEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) children.forEach { child -> child.setAllEnabled(enabled) }
}

abstract class BaseEventParamsActivity : BaseActivity(),
    DialogInterface.OnDismissListener{

    /**
     * Camera output file from openCamera; it survives recreation through
     * KEY_PHOTO_FILE_TO_PERSIST, is deleted on a cancelled capture or on back, and is returned by
     * saveEvent when set.
     */
    private var photoFile: File? = null

    //remember last shown dialog
    var openedDialog: String? = null
    /**
     * Value typed or picked in the open dialog but not yet confirmed; text dialogs update it on
     * every keystroke, and it is put back into the field before the dialog is reopened.
     */
    var savedDialogState: String? = null
    /**
     * True only when onCreate found a saved dialog name; onResume reads it once and clears it, so
     * a later resume does not reopen the dialog again.
     */
    private var reopenDialog = false
    /**
     * Photo badge value as text: empty or "0" makes onResume query the database, and any other
     * value is shown as it is. onActivityResult resets it to empty.
     */
    var count: String? = ""
    /**
     * Last DatePickerDialog built, kept so onSaveInstanceState can read the date currently shown
     * on the picker.
     */
    var datePickerDialog: DatePickerDialog? = null

    /**
     * Priority list plus the chosen index into it; -1 means nothing is chosen.
     */
    data class PrioViewModel(
        var selectedPos: Int = -1,
        val prioData: MutableList<PrioThing> = mutableListOf()
    ) {

        /**
         * Only the index is stored, keyed by the priorytet view id as a string; a missing key
         * gives -1.
         */
        fun resurrect(savedInstanceState: Bundle) {
            selectedPos = savedInstanceState.getInt(R.id.priorytet.toString(), -1)
        }

        fun saveYourself(outState: Bundle) {
            outState.putInt(R.id.priorytet.toString(), selectedPos)
        }

        /**
         * Gives 1 when no position is chosen, else the id at selectedPos; a non-negative position
         * needs prioData to hold that entry, or the lookup throws.
         */
        val selectedPrioId: Int
            get() = if (selectedPos < 0) {
                1
            } else {
                prioData[selectedPos].id
            }

        fun selectId(id: Int) {

            // indexOfFirst gives -1 for an unknown id, so selectedPrioId then falls back to 1.
            // Example: ids [3,5,7] and selectId(5) set position 1.
            selectedPos = prioData.indexOfFirst { x -> x.id == id }
        }
    }

    /**
     * Shared by loadPriosFromConfig, buildPrioDialog, setLabels and saveEvent, so all of them see
     * the same selection.
     */
    protected val prioViewModel = PrioViewModel()

    /**
     * Cleared in onDestroy.
     */
    protected var compositeDisposable = CompositeDisposable()
    /**
     * Holds the clickHandler subscription: filled in onResume and cleared in onPause, so clicks
     * only run while the screen is resumed.
     */
    protected var clickDisposable = CompositeDisposable()
    /**
     * Each click posts a lambda here; PublishSubject drops anything posted while nothing is
     * subscribed, such as between onPause and onResume.
     */
    private val clickHandler: PublishSubject<()->Unit> = PublishSubject.create()

    /**
     * Log tag supplied by the subclass.
     */
    abstract val tAG: String

    /**
     * Nothing runs until subscribed. It then reads the priorities on the io scheduler, appends
     * them to prioViewModel and selects the default. The default starts as the first row's id and
     * is replaced by each row with domyslny set, so the last flagged row wins. Example: ids
     * [3,5,7] with only 5 flagged give selectedPos 1. An empty table makes first() throw, and the
     * Single errors. The map also runs on the io thread.
     */
    protected val loadPriosFromConfig: Single<PrioViewModel> =
        Single.fromCallable { DodDatabase.getInstance(this).remoteConfigDao().getAllPriorities() }
            .subscribeOn(Schedulers.io())
            .map { prios ->
                var defaultPrioFromConfig = prios.first().dziennikobjazdpriorytetid
                // Each subscription appends the whole table again, so prioData grows on every
                // subscribe.
                prioViewModel.prioData.addAll(prios.map {
                    if (it.domyslny) {
                        defaultPrioFromConfig = it.dziennikobjazdpriorytetid
                    }
                    PrioThing(it.opis, it.dziennikobjazdpriorytetid, it.ikonaKolor)
                })

                // This lookup always finds a match, since defaultPrioFromConfig is taken from the
                // rows just appended; indexOf then returns the first equal entry.
                val selectedItem: PrioThing = prioViewModel.prioData.first { it.id == defaultPrioFromConfig }

                prioViewModel.selectedPos = prioViewModel.prioData.indexOf(selectedItem)
                prioViewModel
            }

    /**
     * Order matters here: the layout is set, the default priority label is shown, eventId is
     * chosen, and the subclass fills its fields through loadDataToScreen. Saved label texts are
     * written only after that, so they replace whatever loadDataToScreen put there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_event_params)
        super.onCreate(savedInstanceState)

        DodDatabase.getInstance(this).remoteConfigDao()
            .getPrioDescrById(prioViewModel.selectedPrioId)
        DodDatabase.getInstance(this).remoteConfigDao().getPrioDefaultDescr()
        prioViewModel.selectedPrioId

        // The label starts with the default description; setLabels later replaces it with the
        // selected priority's description.
        priorytet_info.text = String.format(
            "[" + DodDatabase.getInstance(this).remoteConfigDao()
                .getPrioDefaultDescr() + "]"
        )
        badge_textView.visibility = View.GONE

        setupToolbar()

        // eventId lives in the companion object, so every instance shares it. A fresh onCreate
        // replaces it, while recreation from saved state keeps the saved value, so photos and
        // sketches stored under it still match.
        eventId = savedInstanceState?.getString("eventId") ?: UUID.randomUUID().toString()

        // The camera file chosen before recreation is restored, so a capture result that arrives
        // afterwards can still be stored.
        if (savedInstanceState != null) {
            val sptf =
                savedInstanceState.getSerializable(KEY_PHOTO_FILE_TO_PERSIST)
            if (sptf != null) {
                photoFile = sptf as File
            }
        }

        loadDataToScreen(savedInstanceState)

        savedInstanceState?.getString("zalecenia")?.let {
            zalecenia_info.text = it
        }

        savedInstanceState?.getString("uwagi")?.let {
            uwagizgloszenia_info.text = it
        }

        savedInstanceState?.getString("uwagidottermin")?.let {
            uwagitermin_info.text = it
        }

        savedInstanceState?.getString("terminrel")?.let {
            terminrealizacji_info.text = it
        }

        savedInstanceState?.getString("datawyk")?.let {
            datawykonania_info.text = it
        }

        savedInstanceState?.getString("datazamk")?.let {
            datazamkniecia_info.text = it
        }


        savedInstanceState?.getString("prio")?.let {
            priorytet_info.text = it
        }


        // The badge was saved as "[n]", so the brackets are cut off: "[3]" becomes "3". A zero
        // count was shown as an empty badge, which saves as blank and leaves count empty, so
        // onResume counts again from the database.
        savedInstanceState?.getString("photocount")?.let { System.out.println(it)
            if (!it.isBlank()) {
                count = (it.substring(1,(it.length)-1))
            }
        }


        // The sketch badge holds a bare number, so it is restored as it is.
        savedInstanceState?.getString("sketchcount")?.let { System.out.println(it)
            if (!it.isBlank()) { badge_textView_sketch.text = it } }



        // A non-null name means a dialog was open at save time; onResume reopens it with the value
        // saved alongside it.
        openedDialog = savedInstanceState?.getString("openedDialog")

        if (openedDialog != null) {
            savedDialogState = savedInstanceState?.getString("savedDialogValue")
            reopenDialog = true
        }
        println("openedDialog: " + openedDialog)
    }

    /**
     * Subscribes the click pipeline, unlocks the form, refreshes the photo badge and reopens at
     * most one dialog that was left open before recreation.
     */
    override fun onResume() {
        Log.d(tAG, "onResume")
        Log.e(tAG, (zalecenia.text.toString()))
        super.onResume()
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)





        // Each posted lambda runs on the thread that called onNext, after the form is disabled. If
        // a lambda throws, onErrorResumeNext logs it, unlocks the form and completes the stream,
        // so no further clicks run until the next onResume subscribes again.
        clickDisposable.add(
            clickHandler
                .doOnNext {
                    theParams.setAllEnabled(false)
                }
                .doOnNext {
                    it.invoke()
                }
                .onErrorResumeNext { it: Throwable ->
                    Log.e(tAG, "onErrorResumeNext", it)
                    theParams.setAllEnabled(true)
                    Observable.empty()
                }
                .subscribe({
                    Log.d(tAG, "clickHandler $it")
                },{
                    Log.e(tAG, "clickHandler error $it", it)
                    theParams.setAllEnabled(true)
                })
        )

        // Unlocks anything left disabled by a click whose dialog or activity did not report back.
        theParams.setAllEnabled(true)

        //Photo badge counter
        println(count)
        // The key is eventId for a new event, KEY_NEW_EDIT_EVENT_ID when both the edit id and a
        // KEY_NEW_PHOTO_FILE extra are present, and otherwise the edit id from the intent.
        // onActivityResult uses the same rule when it stores photos.
        count = if (count != "" && count != "0") { count } else {DodDatabase.getInstance(this).photosDao().countPhotoById(if(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID) == null) {
            eventId
        } else if (intent.getStringExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE) != null) {
            EventNewEditActivity.KEY_NEW_EDIT_EVENT_ID
        } else {
            intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
        }) }

        val itemMessagesBadgeTextView = badge_textView

        // A count of zero shows an empty badge; any other count shows as "[n]".
        if (count == "0" ) {
            itemMessagesBadgeTextView.text = String.format("")
        } else {
            itemMessagesBadgeTextView.text = String.format(
                "[" + count + "]"
            )
        }
        itemMessagesBadgeTextView.visibility = View.VISIBLE

        //Re-initialize the state of the EditTexts/DatePickers
        val dialogToReopen = if (reopenDialog) openedDialog else null
        reopenDialog = false
        // The saved value goes into the field first because buildEditTxtDialog and buildDateDialog
        // take their starting value from the target view; performClick on the matching container
        // view follows. Names not listed here, such as "priorytet", reopen nothing.
        when(dialogToReopen) {
            "dataZamk" -> {
                System.out.println("TERMIN REL VALUE: "+savedDialogState)
                dataZamkniecia.setText(savedDialogState)
                dataZamknieciaContainer.performClick()
            }

            "uwagiTermin" -> {
                System.out.println("VALUE: "+savedDialogState)
                uwagiTermin.setText(savedDialogState)
                uwagiTerminContainer.performClick()
            }

            "terminwyk" -> {
                System.out.println("TERMIN REL VALUE: "+savedDialogState)
                dataWykonania.setText(savedDialogState)
                dataWykonaniaContainer.performClick()
            }

            "uwagi" -> {
                System.out.println("VALUE: "+savedDialogState)
                uwagiZgloszenia.setText(savedDialogState)
                uwagiZgloszeniaContainer.performClick()
            }

            "terminrel" -> {
                System.out.println("TERMIN REL VALUE: "+savedDialogState)
                terminRealizacji.setText(savedDialogState)
                terminRealizacjiContainer.performClick()
            }
            "zalecenia" -> {
                System.out.println("VALUE: "+savedDialogState)
                zalecenia.setText(savedDialogState)
                item1.performClick()
            }

        }
    }

    /**
     * Runs for every dialog shown through createDialogAndRegisterIt, whether it was confirmed,
     * cancelled or closed by a selection. It unlocks the form, forgets the open dialog and
     * refreshes every label from its field.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        Log.d(tAG, "onDismiss")
        theParams.setAllEnabled(true)
        openedDialog = null
        savedDialogState = null
        setLabels()
    }

    override fun onPause() {
        super.onPause()
       clickDisposable.clear()
    }

    /**
     * Saves the label texts, the badge texts, the open dialog's name and its pending value,
     * eventId, the camera file, the geometry extras from the intent and the priority index.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
       outState.putString(
            "zalecenia", zalecenia_info.text.toString()
        )
        outState.putString(
            "terminrel", terminrealizacji_info.text.toString()
        )
        outState.putString(
            "datawyk", datawykonania_info.text.toString()
        )
        outState.putString(
            "uwagi", uwagizgloszenia_info.text.toString()
        )
        outState.putString(
            "prio", priorytet_info.text.toString()
        )
        outState.putString(
            "uwagidottermin", uwagitermin_info.text.toString()
        )
        outState.putString(
            "datazamk", datazamkniecia_info.text.toString()
        )
        outState.putString(
            "photocount", badge_textView.text.toString()
        )
        outState.putString(
            "sketchcount", badge_textView_sketch.text.toString()
        )
        outState.putString(
            "openedDialog", openedDialog
        )
        outState.putString(
            "eventId", eventId
        )
        // Text dialogs keep savedDialogState current through their TextWatcher. A DatePickerDialog
        // reports nothing until Set is pressed, so its current picker values are read from
        // datePickerDialog here. If datePickerDialog is null, the !! throws and the catch saves
        // whatever savedDialogState already held. The priority choice is saved separately by
        // saveYourself.
        when (openedDialog) {
            "uwagiTermin"->{
                outState.putString(
                    "savedDialogValue", savedDialogState
                )
            }
            "uwagi"->{
                outState.putString(
                    "savedDialogValue", savedDialogState
                )
            }
            "zalecenia"->{
                outState.putString(
                    "savedDialogValue", savedDialogState
                )
            }
            "dataZamk"->{
                try {
                    println("FOUND")
                    val y = datePickerDialog!!.datePicker.year
                    val m = datePickerDialog!!.datePicker.month
                    val d = datePickerDialog!!.datePicker.dayOfMonth
                    savedDialogState = DateFormatter.from(y, m, d)
                    outState.putString(
                        "savedDialogValue", savedDialogState
                    )
                } catch (e: Exception) {
                    println("NOT FOUND")
                    outState.putString(
                        "savedDialogValue", savedDialogState
                    )
                }
            }
            "terminrel"->{
                try {
                    println("FOUND")
                    val y = datePickerDialog!!.datePicker.year
                    val m = datePickerDialog!!.datePicker.month
                    val d = datePickerDialog!!.datePicker.dayOfMonth
                    savedDialogState = DateFormatter.from(y, m, d)
                    outState.putString(
                        "savedDialogValue", savedDialogState
                    )
                } catch (e: Exception) {
                    println("NOT FOUND")
                    outState.putString(
                        "savedDialogValue", savedDialogState
                    )
                }
            }
            "terminwyk"->{
                try {
                    println("FOUND")
                    val y = datePickerDialog!!.datePicker.year
                    val m = datePickerDialog!!.datePicker.month
                    val d = datePickerDialog!!.datePicker.dayOfMonth
                    savedDialogState = DateFormatter.from(y, m, d)
                    outState.putString(
                        "savedDialogValue", savedDialogState
                    )
                } catch (e: Exception) {
                    println("NOT FOUND")
                    outState.putString(
                        "savedDialogValue", savedDialogState
                    )
                }
            }
        }

        photoFile?.let { outState.putSerializable(KEY_PHOTO_FILE_TO_PERSIST, it) }

        outState.putString(
            NewDodMapActivity.KEY_GEOM_EXTRA_TYPE,
            intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE)
        )
        outState.putString(
            NewDodMapActivity.KEY_GEOM_EXTRA,
            intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA)
        )

        prioViewModel.saveYourself(outState)

    }


    /**
     * Handles the three request codes started here: 777 from imagePick, 666 from openCamera and
     * 888 from openSketch. The form is unlocked first, whatever the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        theParams.setAllEnabled(true)
        // Photos may have changed, so onResume reads the count from the database again.
        count = ""

        if (777 == requestCode) {
            // this is from gallery
            when (resultCode) {
                Activity.RESULT_OK -> {

                    // Same key rule as the photo count in onResume, so the badge counts the rows
                    // written here.
                    val eventid = if (intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID) == null) {
                        eventId
                    } else if (intent.getStringExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE) != null) {
                        EventNewEditActivity.KEY_NEW_EDIT_EVENT_ID
                    } else {
                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                    }



                    var jsonobjd = JSONObject()
                    val obj = DodDatabase.getInstance(this).photosDao();
                    // deletePhoto runs for this key before the returned entries are inserted, and
                    // it also runs when data carries no entries.
                    obj.deletePhoto(eventid!!)

                    if (data != null) {
                        data.getParcelableArrayListExtra<PhotoEntry>("PASSED_PHOTOS")?.forEach {
                            var fd = it
                            // The file name is the text after the last '/', the base name runs up
                            // to the first '.', and the extension comes after the last '.'. For
                            // example, "/x/a.b.jpg" gives "a" and "jpg".
                            var Fname = fd.path
                            var foto = Fname.splitToSequence("/").last();
                            var fotoname = foto.splitToSequence(".").first()
                            var fotoext = foto.splitToSequence(".").last()
                            var A2 = fd.dateTaken
                            val localpath = fd.path
                            var A1 = ""
                            val uiditem = Global.moduleid
                            // Gallery rows carry Global.moduleid as the module and an empty last
                            // field.
                            var Data = PhotoToUpload(eventid, fotoname, fotoext, localpath, uiditem, A1)
                            DodDatabase.getInstance(this).photosDao().insert(Data)
                        }
                    }

                    // Cleared on both OK and cancel.
                    Global.fototosend = null
                }
                Activity.RESULT_CANCELED -> {
                    Global.fototosend = null
                }
            }

        }

        if (666 == requestCode) {
            // after take with camera
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Only a set photoFile is recorded. It stays set afterwards, so saveEvent can
                    // return it and onBackPressed can remove it.
                    if (photoFile != null ) {
                        Log.d(tAG, "put photo to db "+ photoFile!!.nameWithoutExtension + " + " + photoFile!!.extension)
                        val eventid =
                            if(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID) == null) {
                            eventId
                        } else if (intent.getStringExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE) != null) {
                            EventNewEditActivity.KEY_NEW_EDIT_EVENT_ID
                        } else {
                            intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                        }
                        // Camera rows use module 0 and an empty last field, unlike gallery rows,
                        // which use Global.moduleid.
                        val Data = PhotoToUpload (eventid, photoFile!!.nameWithoutExtension, photoFile!!.extension, photoFile!!.path, 0, "")

                        val photosDao = DodDatabase.getInstance(this)
                            .photosDao()
                        photosDao.insert(Data)
                    }
                    // user has taken the photo, all ok
                    Log.d(tAG, "photo RESULT_OK")
                    if (photoFile == null) {
                        Log.e(tAG, "uh oh, file should not be null here :(")
                    } else {
                        Log.d(tAG, "absolutePath " + photoFile!!.absolutePath)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    Log.d(tAG, "photo RESULT_CANCELED $data")

                    // user haven't taken the picture, clean up
                    if (photoFile != null) {
                        // The temp file is created before the camera is launched, so a cancelled
                        // capture leaves an empty file to delete.
                        photoFile!!.delete()
                        photoFile = null
                    }
                }
                else -> {
                    Log.d(tAG, "photo else resultCode $resultCode")
                }
            }

        }

        if (888 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // deleteSketchIfExist runs for the returned row's parentUsterkaId and this
                    // module before the row is inserted; a null parentUsterkaId makes the !!
                    // throw.
                    val sketchmoduleid =
                        DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode("SKTCH")

                    var Data : PhotoToUpload? = null;
                    if(data != null) {
                        Data = data.getParcelableExtra<PhotoToUpload>("PASSED_SKETCH")
                    }
                    if (Data != null) {
                        val photosDao = DodDatabase.getInstance(this)
                            .photosDao()
                        photosDao.deleteSketchIfExist(Data.parentUsterkaId!!, sketchmoduleid)
                        photosDao.insert(Data)
                    }
                    // The badge shows, as a bare number, how many rows getSketchIfExist returns
                    // for eventId and this module.
                    val sketchcount = DodDatabase.getInstance(this)
                        .photosDao()
                        .getSketchIfExist(eventId, sketchmoduleid).size
                    badge_textView_sketch.text = sketchcount.toString()
                }
            }

        }
    }


    override fun onBackPressed() {
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)

        // Leaving without saving discards the camera file and its upload row.
        if(null != photoFile && photoFile!!.exists()) {
            Log.d(tAG, "delete the file ${photoFile!!.path}")
            photoFile!!.delete()
            DodDatabase.getInstance(this).photosDao().deletePhotoByFilepath(photoFile!!.path)
        }

        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * The subclass builds the event to return; prio is the selected priority id as text, or "1"
     * when none is selected.
     */
    abstract fun constructEvent(prio: String): Usterki

    /**
     * Returns the built event under KEY_RETURN_EVENT, together with the geometry extras copied
     * from the launching intent and the camera file when present, then finishes. For a new event,
     * meaning there is no edit id extra, updateSketchesId is called with the event's usterkaId
     * first.
     */
    fun saveEvent(view: View) {
        val event = constructEvent(prioViewModel.selectedPrioId.toString())

        val returnPayload = Intent()

        returnPayload.putExtra(KEY_RETURN_EVENT, event)
        returnPayload.putExtra(
            NewDodMapActivity.KEY_GEOM_EXTRA_TYPE,
            intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE)
        )
        returnPayload.putExtra(
            NewDodMapActivity.KEY_GEOM_EXTRA,
            intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA)
        )

        if (photoFile == null) {
            Log.d(tAG, "no photo for this event")
        } else {
            returnPayload.putExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE, photoFile)
        }

        if(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID) == null ) {
            DodDatabase.getInstance(this).photosDao().updateSketchesId(event.usterkaId)
        }

        setResult(RESULT_OK, returnPayload)
        finish()
    }
    /**
     * creates a new temp file for a photo in the app's pictures directory
     *
     * @return - a file instance for a photo
     */
    @Throws(Exception::class)
    private fun createFileIfNotYetCreated(): File {
        var image = photoFile

        // Each call makes a new file; the current photoFile is not reused. The prefix is a
        // millisecond timestamp, and createTempFile adds a unique part before ".jpg". If
        // getExternalFilesDir returns null, createTempFile falls back to the default temp
        // directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
        val imageFileName = timeStamp
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )

        Log.d(
            tAG,
            "created new file at: " + image.absolutePath
        )

        return image
    }

    private fun storeIn(target: TextView, what: Editable?) {
        target.text = what
    }

    /**
     * Builds, without showing, a text dialog prefilled from target. savedDialogState starts as the
     * target's text, so a save before any typing keeps it, and a TextWatcher then copies each
     * change. Save writes the dialog text into target, and both buttons clear the pending state.
     * The caller sets openedDialog and shows the dialog.
     */
    protected fun buildEditTxtDialog(target: TextView): Dialog  {
        val builder = AlertDialog.Builder(this@BaseEventParamsActivity)

        // Get the layout inflater
        val inflater = this@BaseEventParamsActivity.layoutInflater
        val dv = inflater.inflate(R.layout.param_text_dialog, null)
        dv.findViewById<EditText>(R.id.dialog_data).hint = target.hint
        dv.findViewById<EditText>(R.id.dialog_data).setText(target.text)

        savedDialogState = target.text.toString()

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val tw = dv.findViewById<EditText>(R.id.dialog_data)
        val textwatcher: TextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                savedDialogState = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        }
        tw.addTextChangedListener(textwatcher)
        builder.setView(dv)
            // Add action buttons
            .setPositiveButton(R.string.save_param_yes) { dialog, id ->
                val x = dv.findViewById<EditText>(R.id.dialog_data).text
                storeIn(target, x)
                savedDialogState = null
                openedDialog = null
            }
            .setNegativeButton(R.string.save_param_no) { dialog, id ->
                savedDialogState = null
                openedDialog = null
            }
        return builder.create()
    }

    /**
     * Starts the picker at the date parsed from target's text, or at today when parsing gives null
     * or throws. Setting a date writes it back to target in DateFormatter's form. Calendar months
     * are 0-based, which is what DatePickerDialog expects.
     */
    protected fun buildDateDialog(target: TextView): Dialog {

        val calendar = Calendar.getInstance()

        try {
            val d = DateFormatter.from(target.text.toString())
            if (null != d) {
                Log.d(
                    tAG,
                    "start date is pre set $d"
                )
                calendar.time = d
            }
        } catch (e: Exception) {
            Log.e(
                tAG,
                "build date failed", e
            )
        }

        val dialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                target.text = DateFormatter.from(year, month, dayOfMonth)
            },
            // set DatePicker current date
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        System.out.println("DATE PICKER "+dialog)
        // Kept so onSaveInstanceState can read the picker while this dialog is open.
        datePickerDialog = dialog
        return dialog
    }

    /**
     * The checked item is model.selectedPos, and -1 checks none. Tapping a row stores its index
     * and dismisses the dialog; onDismiss then runs setLabels to show the new priority.
     */
    fun buildPrioDialog(model: PrioViewModel): Dialog {
        val labels = model.prioData.map { it.label }.toTypedArray()

        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(this)
        builder.setSingleChoiceItems(labels, model.selectedPos) { dialog, item ->
            model.selectedPos = item
            dialog.dismiss()
        }

        return builder.create()
    }

    /**
     * Each click handler below posts its work to clickHandler, so the form is locked before the
     * dialog appears. zalecenia, terminrel, terminwyk and uwagi record openedDialog inside the
     * lambda, after showing. priorytet, uwagiTermin and dataZamk record it at click time.
     */
    fun zaleceniaClick(view: View) {
        clickHandler.onNext {
            val dlg = buildEditTxtDialog(zalecenia)
            createDialogAndRegisterIt { dlg }
            openedDialog = "zalecenia"
        }
    }

    fun terminRealizacjiClick(view: View) {
            clickHandler.onNext {
                val dlg = buildDateDialog(terminRealizacji)
                createDialogAndRegisterIt { dlg }
                openedDialog = "terminrel"
            }
    }

        fun dataWykonaniaClick(view: View) {
            clickHandler.onNext {
                val dlg = buildDateDialog(dataWykonania)
                createDialogAndRegisterIt { dlg }
                openedDialog = "terminwyk"
            }
        }

        fun uwagiZgloszeniaClick(view: View) {
            clickHandler.onNext {
                val dlg = buildEditTxtDialog(uwagiZgloszenia)
                createDialogAndRegisterIt { dlg }
                openedDialog = "uwagi"
            }
        }


        fun priorytetClick(view: View) {
            clickHandler.onNext {
                createDialogAndRegisterIt { buildPrioDialog(prioViewModel) }
            }
            openedDialog = "priorytet"
        }

        fun uwagiTerminClick(view: View) {
            clickHandler.onNext {
                val dlg = buildEditTxtDialog(uwagiTermin)
                createDialogAndRegisterIt { dlg }
            }
            openedDialog = "uwagiTermin"
        }

        fun dataZamknieciaClick(view: View) {
            clickHandler.onNext {
                val dlg = buildDateDialog(dataZamkniecia)
                createDialogAndRegisterIt {dlg}
            }
            openedDialog = "dataZamk"
        }

        /**
         * Registers this activity as the dismiss listener, so every dialog opened this way unlocks
         * the form and clears the pending dialog state when it closes.
         */
        fun createDialogAndRegisterIt(createDialog: () -> Dialog) {
            val dlg = createDialog()
            dlg.setOnDismissListener(this);
            dlg.show();
        }

        /**
         * Camera and sketch also go through clickHandler; the form stays locked until
         * onActivityResult, or openCamera's failure path, unlocks it.
         */
        fun cameraClick(view: View) {
            clickHandler.onNext ({openCamera()})
        }

        fun sketchClick(view: View) {
            clickHandler.onNext ({openSketch()})
        }

        /**
         * Rebuilds each summary label from its field: filled text fields show "[ABC...]", filled
         * dates show the date in brackets, and empty fields clear their label. The priority label
         * shows the description for selectedPrioId in brackets.
         */
        fun setLabels() {

            if (zalecenia.text.toString() !="") {
                zalecenia_info.text = String.format("[ABC...]")
            }

            if (uwagiZgloszenia.text.toString() !="") {
                uwagizgloszenia_info.text = String.format("[ABC...]")
            }

            if (uwagiTermin.text.toString() !="") {
                uwagitermin_info.text = String.format("[ABC...]")
            }

            if (terminRealizacji.text.toString() !="") {
                terminrealizacji_info.text = String.format("[" + terminRealizacji.text + "]")
            }

            if (dataWykonania.text.toString() !="") {
                datawykonania_info.text = String.format("[" + dataWykonania.text + "]")
            }

            if (dataZamkniecia.text.toString() !="") {
                datazamkniecia_info.text = String.format("[" + dataZamkniecia.text + "]")
            }

            if (zalecenia.text.toString() =="") {
                zalecenia_info.text = String.format("")
            }

            if (uwagiZgloszenia.text.toString() =="") {
                uwagizgloszenia_info.text = String.format("")
            }

            if (uwagiTermin.text.toString() =="") {
                uwagitermin_info.text = String.format("")
            }

            if (terminRealizacji.text.toString() =="") {
                terminrealizacji_info.text = String.format("")
            }

            if (dataWykonania.text.toString() =="") {
                datawykonania_info.text = String.format("")
            }

            if (dataZamkniecia.text.toString() =="") {
                datazamkniecia_info.text = String.format("")
            }

                    Log.e(tAG, "["+uwagiZgloszenia.text.toString()+","+uwagiTermin.text.toString()+"]")

            DodDatabase.getInstance(this).remoteConfigDao().getPrioDescrById(prioViewModel.selectedPrioId)
                DodDatabase.getInstance(this).remoteConfigDao().getPrioDefaultDescr()
                    prioViewModel.selectedPrioId
                    priorytet_info.text = String.format(
                        "[" + DodDatabase.getInstance(this).remoteConfigDao()
                            .getPrioDescrById(prioViewModel.selectedPrioId) + "]"
                    )

            }

        /**
         * Starts the gallery picker with request 777, which onActivityResult handles; it does not
         * go through clickHandler, so the form is not locked.
         */
        fun imagePick(view: View) {
            val intent = Intent(this, GalleryPickerActivity::class.java)
            startActivityForResult(intent, 777)
            overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)

        }


        /**
         * Launches the camera when the device reports a camera feature or some app resolves the
         * capture intent. The output goes to a fresh file shared through FileProvider, with the
         * application id as authority, which must match the provider declared for the app. If
         * creating the file or the URI throws, the form is unlocked and a toast is shown.
         */
        private fun openCamera() {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent

            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) or (takePictureIntent.resolveActivity(
                    packageManager
                ) != null)
            ) {
                // Create the File where the photo should go

                try {
                    photoFile = createFileIfNotYetCreated()

                    val photoURI : Uri = FileProvider.getUriForFile(
                        this,
                        BuildConfig.APPLICATION_ID,
                        photoFile!!)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 666)
                } catch (ex: Exception) {
                    // Error occurred while creating the File
                    Log.e(tAG, "file creation went crazy", ex)
                    theParams.setAllEnabled(true)
                    Toast.makeText(this, R.string.file_nok, Toast.LENGTH_SHORT)
                        .show()
                }

            } else {
                theParams.setAllEnabled(true)
                Toast.makeText(this, R.string.no_camera_warn, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Needs a KEY_MAP_CENTER extra in the launching intent; without it an exception is thrown,
         * and clickHandler's error path catches it. It passes the path of the private imageDir
         * directory, eventId and the selected module id to DrawingBoard with request 888.
         */
        private fun openSketch() {

            val cw = ContextWrapper(applicationContext)
            val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)

            val returnIntent = Intent(this, DrawingBoard::class.java)
            val pos = intent.getParcelableExtra<Parcelable?>(NewDodMapActivity.KEY_MAP_CENTER)
            return if (pos != null) {
                returnIntent.putExtra(
                    NewDodMapActivity.KEY_MAP_CENTER,
                    pos
                )
                returnIntent.putExtra("bitmap", directory!!.absolutePath)
                returnIntent.putExtra(
                    EventNewModulesActivity.KEY_NEW_EVENT_ID,
                    eventId
                )
                returnIntent.putExtra(
                    NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                    NewDodMapActivity.moduleSelectedId
                )
                startActivityForResult(
                    returnIntent,
                    888
                )
            } else throw NullPointerException("null cannot be cast to non-null type android.os.Parcelable")

        }



    /**
     * One choice in the priority dialog: the label shown, the priority id, and the colour taken
     * from ikonaKolor.
     */
    data class PrioThing(val label: String, val id: Int, val color: String)

    /**
     * Fills the subclass's fields; onCreate calls it before it applies the saved label texts.
     */
    abstract fun loadDataToScreen(savedInstanceState: Bundle?)

    companion object {
        var eventId: String = ""

        /**
         * Extra key under which saveEvent returns the built event.
         */
        val KEY_RETURN_EVENT = "KEY_RETURN_EVENT"

        private val KEY_PHOTO_FILE_TO_PERSIST = "KEY_PHOTO_FILE_TO_PERSIST"
    }
}
