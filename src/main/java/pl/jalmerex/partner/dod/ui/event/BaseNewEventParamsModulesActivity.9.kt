package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.Editable
import android.text.format.Time
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.GalleryPickerActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

abstract class BaseNewEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {


    private var mFormBuilder: FormBuilder? = null
    private var photoFile: File? = null
    private var przegladyFormActive: Boolean = false
    private var tabPosition = 0
    private var mapjson: HashMap<String, String> = hashMapOf()
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var clickDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var formItems: MutableList<BaseFormElement>
    private var uszkodzeniaTag = 0
    private val uszkodzeniaChecked: HashMap<String, String> = hashMapOf()
    private var przegladid: String? = null

    /**
     * Every parameter is rebuilt from remote config. When several are FormElementPickerMulti, the
     * last one after sorting is returned. When none is, the passed-in element comes back
     * unchanged. damagesList is appended to across all parameters.
     */
    private fun PrepareWykazPrzystankowDamagesList(
        survey: WykazPrzystankowPrzeglady?,
        damagesList: ArrayList<String?>,
        uszkodzenia: BaseFormElement?
    ): BaseFormElement? {
        var uszkodzenia1 = uszkodzenia
        DodDatabase.getInstance(this).remoteConfigDao()
            .getParamsListForWykazPrzystankowUszkodzenie()
           .sortedWith(PrepareWykazPrzystankowDamagesListComparator()).forEach { listDodKontrolaTechniczaEntity ->
                var damagesListOptions = ArrayList<String?>()
                // Cleared for each parameter, so id-to-label lookups only see this parameter's
                // options.
                mapjson.clear()
                // "vals" holds objects with "id" and "val". The label ("val") is what the picker
                // shows and selects.
                JSONObject(listDodKontrolaTechniczaEntity.paramvalue).optJSONArray("vals").also { jsonOutArr ->
                    var i = 0
                    val lenA = jsonOutArr.length()
                    while (i < lenA) {
                        jsonOutArr.optJSONObject(i).let { jsonOut ->
                            mapjson[jsonOut.optString("id")] = jsonOut.optString("val")
                            damagesListOptions.add(jsonOut.optString("val"))
                        }
                        i++
                    }
                }
                // Saved diagnostics are matched on przegladid. survey only decides whether any are
                // loaded.
                var xProperties: List<WykazPrzystankowDiagnostyka>? = null
                if(survey!=null)
                    xProperties = Global.listaWykazPrzystankowDiagnostyka.filter { it.wykazprzystankowprzegladyid==przegladid }
                xProperties?.forEach { item->
                    var jsonOut = JSONObject()
                    jsonOut.put("key",item.wykazprzystankowdiagnostykausterkiid)
                    // An id missing from this parameter's options puts null, which removes the
                    // key, so the stored label is "".
                    jsonOut.put("val", mapjson[item.wykazprzystankowdiagnostykausterkiid])
                    damagesList.add(jsonOut.optString("val"))
                    uszkodzeniaChecked[jsonOut.optString("key")] = jsonOut.optString("val")
                }

                        if (listDodKontrolaTechniczaEntity.paramtype == "FormElementPickerMulti") {
                            val parametryId = listDodKontrolaTechniczaEntity.dziennikobjazduparametryid
                            uszkodzenia1 = FormElementPickerMulti.createInstance()
                                .setTitle(listDodKontrolaTechniczaEntity.paramtitle)
                                .setOptions(damagesListOptions)
                                .setOptionsSelected(damagesList)
                                .setTag(uszkodzeniaTag)
                                .setSurveyTitle("Dodaj/edytuj uszkodzenia")
                                .setPickerTitle(listDodKontrolaTechniczaEntity.paramtitle)
                                .setNegativeText("Anuluj")
                                .setEnabled(listDodKontrolaTechniczaEntity.paramdisabled)
                        }

            }
        return uszkodzenia1
    }

    /**
     * Passes true to every element. formItems must be initialised first or the lateinit access
     * throws.
     */
    fun setAllFormElementsDisable(){
        formItems.forEach { eItem->eItem.setEnabled(true) }
    }

    open fun getTimeStamp():String{
        val now = Time()
        now.setToNow()
        // Local time with zero-padded fields to the second, 19 characters.
        val strDate = now.format("%Y-%m-%d %H:%M:%S")
        return strDate
    }

    /**
     * Dialogs disable the parameter views while open, and this turns them back on.
     */
    override fun onDismiss(dialogInterface: DialogInterface?) {
        Log.d(TAG, "onDismiss")
        val scrollView = findViewById<ScrollView>(R.id.theParams)
        setAllEnabled(scrollView as View, true)
    }

    override fun onPause() {
        super.onPause()
        // Click subscriptions end on pause. compositeDisposable lives until onDestroy.
        clickDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Casting with "as GeoPoint" throws if the intent lacks a map center, so this activity
        // must be started with NewDodMapActivity.KEY_MAP_CENTER set.
        val neweventgeom = intent.getParcelableExtra<Parcelable>(NewDodMapActivity.KEY_MAP_CENTER) as GeoPoint
        val eventid = intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
        outState.putString("photo_count", findViewById<Button>(R.id.tak_photo_ind).text.toString())
        outState.putString("sketch_count", findViewById<Button>(R.id.tak_note_ind).text.toString())
        outState.putInt("tabPosition", tabPosition)
        // Keeping the camera target file lets a recreated activity still find it when the 666
        // result arrives.
        if (photoFile != null)  outState.putSerializable(KEY_PHOTO_FILE_TO_PERSIST, photoFile)
        outState.putInt(KEY_MODULE_TO_PERSIST, Global.moduleid)
        outState.putInt(NewDodMapActivity.KEY_SELECTED_MODULE_ID, Global.moduleid)
        outState.putString(EventNewModulesActivity.KEY_NEW_EVENT_ID, eventid)
        outState.putParcelable(NewDodMapActivity.KEY_MAP_CENTER, neweventgeom)
        // The form is saved whenever state is saved, so entered values outlive process death while
        // the camera or gallery is open.
        mFormBuilder?.let { onClickSaveDataJustSave(Global.moduleid, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (777 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {

                    // Deleting first makes the gallery result replace the event's photos instead
                    // of adding to them.
                    val eventid = if(przegladyFormActive) przegladid else Global.origeventid
                    DodDatabase.getInstance(this).photosDao().deletePhoto(eventid)
                    val fileList: JSONObject = JSONObject()
                    var fxn = 0;
                    Global.fototosend?.forEach { fd ->
                        var fotoname = fd.path.splitToSequence("/").last().splitToSequence(".").first()
                        var fotoext = fd.path.splitToSequence("/").last().splitToSequence(".").last()
                        var taken = fd.dateTaken
                        var customizedName = "1_"+fotoname;
                        // Only the first picked photo gets the "1_" prefix, which marks it as the
                        // main picture.
                        if(Global.addPrefix2MainPicture){
                            if(fxn==0){
                                fotoname= customizedName
                                Log.d("ILE_ZDJEC", "fotoname : " + fotoname)
                            }
                        }

                        var newPhoto = PhotoToUpload(eventid, fotoname, fotoext, fd.path, Global.moduleid, "");
                        DodDatabase.getInstance(this).photosDao().insert(newPhoto)

                        fxn++;
                    }

                    // Cleared on both outcomes so a later result never reuses this selection.
                    Global.fototosend=null
                    findViewById<Button>(R.id.tak_photo_ind).text=DodDatabase.getInstance(this).photosDao().countPhotoById(eventid)
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE
                }
                Activity.RESULT_CANCELED -> {
                    Global.fototosend=null
                }
            }
        }
        if (666 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d("ILE_ZDJEC","TAM")
                    if (this.photoFile != null) {
                        Log.d(TAG, "put photo to db " + photoFile!!.nameWithoutExtension +" + "+photoFile!!.extension)
                        // Counted before inserting, so the prefix goes only on the first photo an
                        // event gets.
                        var ile = DodDatabase.getInstance(this).photosDao().getPhotoCountByID(Global.origeventid)

                        var fNAme = photoFile!!.nameWithoutExtension
                        var customizedName = "1_"+photoFile!!.nameWithoutExtension
                        if(Global.addPrefix2MainPicture){
                            Log.d("ILE_ZDJEC",Global.origeventid + " : "+ile)
                            Log.d("ILE_ZDJEC","FNAme_1 : "+fNAme)
                            if(ile==0){
                                fNAme= customizedName
                                Log.d("ILE_ZDJEC","FNAme_2 : "+fNAme)
                            }
                        }
                        // All three branches give Global.origeventid.
                        var newPhoto = PhotoToUpload(
                            if (intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)==null) Global.origeventid else if(intent.getStringExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE)!=null) Global.origeventid else Global.origeventid,
                            fNAme,
                            photoFile!!.extension,
                            photoFile!!.path,
                            Global.moduleid,
                            "");
                        DodDatabase.getInstance(this).photosDao().insert(newPhoto)
                    }
                    findViewById<Button>(R.id.tak_photo_ind).text=DodDatabase.getInstance(this).photosDao().countPhotoById(Global.origeventid)
                    findViewById<Button>(R.id.tak_photo_ind).visibility = View.VISIBLE

                    Log.d(TAG, "photo RESULT_OK")
                    if (photoFile == null) {
                        Log.e(TAG, "uh oh, file should not be null here :(")
                    } else {
                        Log.d(TAG, "absolutePath " + photoFile?.absolutePath)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    Log.d(TAG, "photo RESULT_CANCELED " + data)
                    // A cancelled capture leaves an empty temp file, which is removed here.
                    if (this.photoFile != null) {
                        this.photoFile?.delete()
                        this.photoFile = null;
                    }
                }
                else -> Log.d(TAG, "photo else resultCode " + resultCode)
            }
        }

        if (888 == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {

                    val moduleId = DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode("SKTCH");
                    val button = findViewById<Button>(R.id.tak_note_ind)
                    // Counts sketches under the module whose code is "SKTCH". The button stays
                    // hidden at zero, but its text is still set.
                    val txt = DodDatabase.getInstance(this).photosDao().getSketchIfExist(Global.origeventid,moduleId).size.toString()
                    if (txt == "0" || txt==""){
                    }else{
                        findViewById<Button>(R.id.tak_note_ind).visibility = View.VISIBLE
                    }
                    button.text = txt
                }
                Activity.RESULT_CANCELED -> {
                    Log.d(TAG, "sketch RESULT_CANCELED " + data)
                }
            }
        }
    }

    /**
     * Backing out discards the draft, meaning its edited-data entry, the pending camera file and
     * the event's sketches.
     */
    override fun onBackPressed() {
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
        DodDatabase.getInstance(this).editedDataDao().deleteEntryById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
        if(photoFile != null && photoFile!!.exists()) {
            Log.d(TAG, "delete the file " + photoFile?.path)
            photoFile!!.delete()
        }

        DodDatabase.getInstance(this).photosDao().deleteSketch(Global.origeventid)

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.clear()
    }

    /**
     * A new file is created on every call. createTempFile adds random digits between the name and
     * ".jpg", for example "20240101_120000_000" + digits + ".jpg". The timestamp shown is only the
     * format, not a real value.
     */
    @Throws(Exception::class)
    private fun createFileIfNotYetCreated(): File {
        var ile = DodDatabase.getInstance(this).photosDao().getPhotoCountByID(Global.origeventid)
        val fNAme = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())

        var fName = fNAme
        var customizedName = "1_"+fNAme
        if(Global.addPrefix2MainPicture){
            Log.d("ILE_ZDJEC",Global.origeventid + " : "+ile)
            Log.d("ILE_ZDJEC","FNAme_1 : "+fName)
            if(ile==0){
                fName= customizedName
                Log.d("ILE_ZDJEC","FNAme_2 : "+fName)
            }
        }
        val imageFileName = fName
        // When this returns null, createTempFile falls back to the system temp directory.
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val newPhotoFile =
            File.createTempFile(imageFileName, ".jpg", storageDir)
        Log.d(TAG, "created new file at: " + newPhotoFile.absolutePath)
        return newPhotoFile
    }

    private fun storeIn(et: TextView, editable: Editable?) {
        et.text = editable
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun cameraClick(view: View) {
        Log.d("CAMERA_TEST","cameraClick")
        openCamera()
    }
    @OptIn(ExperimentalStdlibApi::class)
    fun imagePick(view: View) {
        Log.d("CAMERA_TEST","imagePick")
        // Parameters are stored before leaving because the picker result rebuilds the photo list.
        // mFormBuilder must already be built or this throws.
        StoreCurrentParameters(Global.moduleid,mFormBuilder!!)
        val intent = Intent(this, GalleryPickerActivity::class.java)
        // 777 is the request code checked in onActivityResult.
        startActivityForResult(intent, 777)
        overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
    }
    companion object {
        /**
         * Both keys are lateinit, so they must be assigned before onSaveInstanceState reads them
         * or it throws.
         */
        private lateinit var KEY_PHOTO_FILE_TO_PERSIST: String
        private lateinit var KEY_MODULE_TO_PERSIST: String
    }
}
