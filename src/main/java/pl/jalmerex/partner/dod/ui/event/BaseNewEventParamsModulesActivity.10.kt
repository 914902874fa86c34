package pl.jalmerex.partner.dod.ui.event

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import co.lujun.androidtagview.TagContainerLayout
import java.io.File
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

abstract class BaseNewEventParamsModulesActivity : BaseActivity(),
        DialogInterface.OnDismissListener {

    private var mFormBuilder: FormBuilder? = null
    private var photoFile: File? = null
    private var przegladyFormActive: Boolean = false
    private var drzewo: Drzewa? = null
    private var przegladid: String? = null

    fun sketchClick(view: View) {
        // The !! throws if mFormBuilder was never set, before the drawing board is started.
        StoreCurrentParameters(Global.moduleid, mFormBuilder!!)
        Log.d("ZAPAMIETANIE", "drzewo: $drzewo")
        val cw = ContextWrapper(applicationContext)
        val moduleId = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        // getDir creates the app-private directory when it does not yet exist; its path, not an
        // image, goes in the "bitmap" extra.
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
        val returnIntent = Intent(this, DrawingBoard::class.java)
        // The cast throws if the launching intent carried no map centre.
        returnIntent.putExtra(NewDodMapActivity.KEY_MAP_CENTER, intent.getParcelableExtra<Parcelable>(NewDodMapActivity.KEY_MAP_CENTER) as Parcelable)
        returnIntent.putExtra("bitmap", directory.absolutePath)
        if (przegladyFormActive) {
            returnIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, przegladid)
        } else {
            returnIntent.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, Global.origeventid)
        }
        returnIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleId)
        startActivityForResult(returnIntent, 888)
    }

    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With `or` both checks always run, and the toast shows only when the device reports no
        // camera and no activity resolves the capture intent.
        if (!(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) or (takePictureIntent.resolveActivity(packageManager) != null))){
            Toast.makeText(this, R.string.no_camera_warn, Toast.LENGTH_SHORT).show()
        }
        else{
            try {
                photoFile = createFileIfNotYetCreated()
                // FileProvider throws IllegalArgumentException when no provider with this
                // authority is declared, and the catch below turns that into the file_nok toast.
                val photoURI = FileProvider.getUriForFile(this, "pl.jalmerex.partner.dod.debug", photoFile!!)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 666)
            }
            catch (ex: Exception) {
                Log.e("SITE_BUG", "file creation went crazy", ex)
                Toast.makeText(this, R.string.file_nok, Toast.LENGTH_SHORT).show()
            }
        }
    }

    abstract val tAG: String

    abstract fun loadDataToScreen(savedInstanceState: Bundle?)

    /**
     * These fields are shared by every instance and outlive any single activity.
     */
    companion object {

        var mTagView: TagContainerLayout? = null
        var eventId = ""
        var valuechecked = ""
        var indexvaluechecked = 0

        val KEY_RETURN_MODULES: String = "KEY_RETURN_MODULES"
        val KEY_CHECKED: String = "KEY_CHECKED"
    }

}
