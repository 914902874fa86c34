package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.FileProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.GalleryPickerActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.editedparamid
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.editedparamsforcheck
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.fototosend
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.moduleid
import pl.jalmerex.partner.dod.ui.helpers.Global.Companion.origeventid
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

/**
 * Base for event parameter screens: it launches the camera, gallery picker and sketch board, and
 * stores their results as photo rows. Subclasses supply only the log tag.
 */
abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    companion object {
        /**
         * The three request codes keep the results apart in onActivityResult; each must stay
         * distinct from any other code a subclass uses.
         */
        const val REQUEST_IMAGE_CAPTURE = 666
        const val REQUEST_IMAGE_PICK = 777
        const val REQUEST_IMAGE_SKETCH = 888

        private val KEY_MODULE_TO_PERSIST = "selectedModule"
        private val KEY_CHECKED = "przegladChecked"

    }

    private var photoFile: File? = null
    private lateinit var obiectId : String
    private var przegladyFormActive = false
    private var przegladid: String = ""
    private var isfrontcheck = false

    private var testPersistParentId: String? = null

    var drzewo: Drzewa? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (REQUEST_IMAGE_PICK == requestCode) {
            when (resultCode) {
                Activity.RESULT_CANCELED ->{
                    fototosend = null
                }
                Activity.RESULT_OK ->{
                    val eventid = when {
                        // For GPSRoutes the parent id must already be in testPersistParentId; the
                        // !! throws if it is still null.
                        NewDodMapActivity.moduleSelectedId == "GPSRoutes" ->
                            testPersistParentId!!
                        else ->
                            DodDatabase.getInstance(this).modulesDao()
                                    .getModulesDataOrigIdById(
                                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt()
                                    )
                    }
                    var eventxx = eventid
                    // While the review form is active, the picked photos are filed under
                    // przegladid instead of the module's original event id.
                    if (przegladyFormActive){
                        eventxx = przegladid
                    }
                    Log.d("przegladid", "eventid: $eventxx")
                    val jsonids = JSONObject()
                    // deletePhoto runs before the inserts, so the picked set is written after
                    // whatever it clears for this id, not on top of it.
                    DodDatabase.getInstance(this).photosDao().deletePhoto(eventxx)
                    fototosend?.forEach{ fd ->
                        val fotoPath = fd.path
                        // The name is the part of the last path segment before its first dot, and
                        // the extension is the part after its last dot. "/x/IMG_01.jpg" gives
                        // "IMG_01" and "jpg"; "a.b.jpg" gives "a" and "jpg". With no dot, both
                        // equal the whole segment.
                        val fotoname = fotoPath.splitToSequence("/").last().splitToSequence(".").first()
                        val fotoex = fotoPath.splitToSequence("/").last().splitToSequence(".").last()
                        val photoTaken = fd.dateTaken
                        val fotox = PhotoToUpload(eventxx,fotoname,fotoex,fd.path,moduleid,"")
                        DodDatabase.getInstance(this).photosDao().insert(fotox)
                    }
                    findViewById<Button>(R.id.tak_photo_ind).text = when {
                        NewDodMapActivity.moduleSelectedId == "GPSRoutes" ->
                            DodDatabase.getInstance(this).photosDao().countPhotoById(eventxx)
                        else ->
                            DodDatabase.getInstance(this).photosDao().countPhotoById(eventxx)
                    }
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                    fototosend = null
                }
            }
        }
        if (REQUEST_IMAGE_CAPTURE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (photoFile != null) {
                        Log.d(getTAG(), "put photo to db ${photoFile!!.nameWithoutExtension} + ${photoFile!!.extension}")
                        val eventid = intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                        // origeventid is a shared Global value. Once it is non-empty it is reused
                        // for every later capture. Otherwise it is resolved here, from the
                        // GPSRoutes parent or from the module row, and stored back.
                        if (!origeventid.equals("")) {
                            origeventid
                        } else when {
                            NewDodMapActivity.moduleSelectedId == "GPSRoutes" ->
                                origeventid = testPersistParentId!!
                            else ->
                                origeventid = DodDatabase.getInstance(this).modulesDao()
                                        .getModulesDataOrigIdById(
                                            eventid!!.toInt()
                                        )
                        }
                        val fotox = PhotoToUpload(origeventid,photoFile!!.nameWithoutExtension,photoFile!!.extension,photoFile!!.path,moduleid,"")
                        DodDatabase.getInstance(this).photosDao().insert(fotox)
                    }
                    findViewById<Button>(R.id.tak_photo_ind).text = DodDatabase.getInstance(this).photosDao().countPhotoById(origeventid!!)
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                    Log.d(getTAG(), "photo RESULT_OK")
                    // Restores the switch from the extra that this class also writes under
                    // KEY_CHECKED in its back-press results.
                    findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked =
                            intent.getBooleanExtra(KEY_CHECKED, false)

                    if (photoFile == null) {
                        Log.e(getTAG(), "uh oh, file should not be null here :(")
                        return
                    }
                    Log.d(getTAG(), "absolutePath ${photoFile?.absolutePath}")
                }
                Activity.RESULT_CANCELED -> {
                    Log.d(getTAG(), "photo RESULT_CANCELED $data")
                    // The empty temp file was created before the camera started. It is removed on
                    // cancel so no zero-length image is left behind.
                    photoFile?.let {
                        it.delete()
                        photoFile = null
                    }
                }
                else -> {
                    Log.d(getTAG(), "photo else resultCode $resultCode")
                }
            }
        }
        if (REQUEST_IMAGE_SKETCH == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The !! throws if no module is configured under the code "SKTCH". obiectId is
                    // lateinit and must be set before a sketch result arrives.
                    val sketchnumber = DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode("SKTCH")!!
                    val sketchtxt = DodDatabase.getInstance(this).photosDao().getSketchIfExist(obiectId,sketchnumber).size.toString()
                    // The indicator becomes visible only when at least one sketch exists, but its
                    // text is always updated, including to "0".
                    if (sketchtxt != "0" && sketchtxt!= "") {
                        findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                    }
                    findViewById<Button>(R.id.tak_note_ind).text = sketchtxt
                }
                Activity.RESULT_CANCELED -> Log.d(getTAG(), "sketch RESULT_CANCELED $data")
            }
        }
    }

    override fun onBackPressed() {
        // An open fragment takes the back press: it is popped and the first remaining fragment is
        // removed, and the activity stays open.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments[0])
                    .commit()
        } else {
            overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
            // With a photo taken and no edited parameters, the edited entry is dropped and the
            // photo file, module and switch state go back to the caller. The result code is
            // RESULT_CANCELED.
            if ((photoFile != null) && (editedparamsforcheck.size == 0)) {
                DodDatabase.getInstance(this).editedDataDao()
                        .deleteEntryById(
                            intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                            )
                val returnIntent = Intent()
                when {
                    photoFile == null -> Log.d(getTAG(), "no photo for this event")
                    else -> returnIntent.putExtra(
                            NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                            photoFile!!
                    )
                }
                returnIntent.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                returnIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleid)
                returnIntent.putExtra(
                        KEY_CHECKED,
                        findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked
                )
                returnIntent.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID,
                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                )

                setResult(Activity.RESULT_CANCELED, returnIntent)
                Global.afterSel.clear()
                finish()

            } else if (editedparamsforcheck.size >= 1) { // jeysli byly zmainy w modulach to zapytaj o zapisanie czy nie
                AlertDialog.Builder(this,R.style.LPAppAlertDialog)
                        .setMessage(R.string.exit_w_save)
                        .setPositiveButton(R.string.yes_save) { dialog, id ->

                            if ((photoFile != null) && photoFile!!.exists()) {
                                Log.d(getTAG(), "delete the file ${photoFile?.path}")
                                photoFile!!.delete()
                            }

                            // ISNEW defaults to true when the extra is absent, so the edited entry
                            // is deleted unless the caller passes false.
                            if (intent.getBooleanExtra("ISNEW", true)) {
                                DodDatabase.getInstance(this).editedDataDao().deleteEntryById(
                                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
                                )
                            }
                            val returnIntent = Intent()
                            when {
                                photoFile == null -> Log.d(getTAG(), "no photo for this event")
                                else -> returnIntent.putExtra(
                                        NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                                        photoFile!!
                                )
                            }
                            returnIntent.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                            returnIntent.putExtra(
                                    NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                    moduleid
                            )
                            returnIntent.putExtra(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)
                            returnIntent.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID,
                                    intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                            // Both shared lists are reset to a one-element list holding -1, not
                            // emptied, so their size stays 1.
                            editedparamid = arrayListOf(-1)
                            editedparamsforcheck = arrayListOf(-1)
                            setResult(Activity.RESULT_CANCELED, returnIntent)
                            Global.afterSel.clear()
                            finish()
                        }
                        .setNegativeButton(R.string.no_save) { dialog, id ->
                            val returnIntent = Intent()
                            when {
                                photoFile == null -> Log.d(getTAG(), "no photo for this event")
                                else -> returnIntent.putExtra(
                                        NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                                        photoFile!!
                                )
                            }
                            returnIntent.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                            returnIntent.putExtra(
                                    NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                    moduleid
                            )
                            returnIntent.putExtra(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)
                            returnIntent.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID,
                                    intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))

                        }
                        .show()
            }
            else {
                // With no photo and no edits, finish leaves the default result, RESULT_CANCELED
                // with no data.
                finish()
            }
        }



    }

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the held subscriptions but leaves the container usable.
        compositeDisposable.clear()
    }

    @Throws(Exception::class)
    private fun createFileIfNotYetCreated(): File {  // creates temporary photo file
        Log.d(getTAG(), "created new file at: $isfrontcheck")
        // The prefix is the timestamp down to milliseconds, with "F" in front for the front check.
        // createTempFile needs a prefix of at least three characters and adds its own random
        // digits, so names stay unique within the same millisecond.
        val imageFileName = when {
            isfrontcheck -> "F" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
            else -> SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
        }
        // If external storage is unavailable this is null, and createTempFile then falls back to
        // the default temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        Log.d(getTAG(), "created new file at: ${image.absolutePath}")
        return image
    }

    private fun storeIn(target: TextView, what: Editable) {
        target.text = what
    }

    fun cameraClick(view: View) {
        openCamera()

    }

    fun imagePick(view: View) {
        val intent = Intent(this, GalleryPickerActivity::class.java)
        startActivityForResult(intent, REQUEST_IMAGE_PICK)
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
    }

    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Either condition is enough. A device whose camera feature is reported but where no
        // capture activity resolves still gets here, and the catch below handles any failure.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                or (takePictureIntent.resolveActivity(packageManager) != null)) {
            // Both createTempFile and getUriForFile can throw. getUriForFile throws when the
            // authority or directory is not declared for the FileProvider. Either failure ends in
            // the toast, with no camera launched.
            try {
                // Create the File where the photo should go
                photoFile = createFileIfNotYetCreated()
                // Continue only if the File was successfully created
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        this,
                        // must be consistent with the definition in AndroidManifest!
                        "pl.jalmerex.partner.dod.debug",
                        photoFile!!
                    )
                // With EXTRA_OUTPUT the camera writes into photoFile, and the returned data intent
                // usually carries no image. The result handling therefore reads photoFile, not
                // data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            } catch (ex: Exception) {
                Log.e(getTAG(), "file creation went crazy", ex)
                Toast.makeText(this, R.string.file_nok, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, R.string.no_camera_warn, Toast.LENGTH_SHORT).show()
        }
    }

    var nullPos: GeoPoint? = null


    fun sketchClick(view: View) {
        Log.d("ZAPAMIETANIE", "drzewo: ${drzewo}" )
        // drzewo is reset before the user's choices are saved. mFormBuilder must be non-null here,
        // or the !! throws.
        drzewo = setEmptyDrzewo()
        zapamietajWyborUzytkownika(moduleid, mFormBuilder!!)
        Log.d("ZAPAMIETANIE", "drzewo_2: ${drzewo}" )
        val cw = ContextWrapper(applicationContext)
        val moduleId = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        // getDir creates "app_imageDir" in private app storage if it is missing. DrawingBoard
        // receives only its path, as a string.
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE) // private app directory app_imageDir
        val drawBordIntent =
            Intent(this@BaseEventParamsModulesActivity, DrawingBoard::class.java)
        drawBordIntent.putExtra(
            NewDodMapActivity.KEY_MAP_CENTER,
            nullPos
        )
        drawBordIntent.putExtra("bitmap", directory.absolutePath)
        // The sketch is tied to przegladid while the review form is active, otherwise to obiectId.
        if (przegladyFormActive){
            drawBordIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, przegladid)
            Log.d("przegladid","przegladid_returnIntent_11: $przegladid")
        }
        else{
            drawBordIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, obiectId)
            Log.d("przegladid","przegladid_returnIntent_22: $obiectId")
        }
        drawBordIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleId)
        startActivityForResult(drawBordIntent, REQUEST_IMAGE_SKETCH)
    }

    abstract fun getTAG(): String
}
