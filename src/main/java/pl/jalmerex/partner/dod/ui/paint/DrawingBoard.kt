/*
 * Runs a sketch screen: it loads profile.jpg from a directory passed in the launching intent as
 * the canvas background, lets the user draw on a DrawingCanvas, and saves the result as a JPEG
 * into shared storage. The operation strip's adapter calls getPosition with a position or an
 * operation code. That call either sets the canvas's currentOperation and opens an input dialog,
 * or runs undo, reset, save or gallery import directly. Color swatches in a side drawer feed
 * onClick, and the seek bar sets brush width when released. Saving passes a PhotoToUpload record
 * either to a new activity or back to the caller as the result, and updates Global's module and
 * object ids.
 */
package pl.jalmerex.partner.dod.ui.paint

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.regex.Pattern

import org.osmdroid.util.GeoPoint

import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.adapter.OperationRecyclerViewAdapter
import pl.jalmerex.partner.dod.ui.paint.customview.DrawingCanvas
import pl.jalmerex.partner.dod.ui.paint.util.SavePhotoUtil

import ru.cleverpumpkin.calendar.extension.dpToPix

/**
 * The activity is its own click, operation-strip and seek-bar listener, so init() registers this
 * same instance with every color swatch, with the adapter and with the seek bar.
 */
class DrawingBoard : AppCompatActivity(), View.OnClickListener, OperationRecyclerViewAdapter.OperationViewHolder.OperationCommunicator, SeekBar.OnSeekBarChangeListener{

    companion object {
        /**
         * Kept in the companion so the static openColorDrawer/closeColorDrawer can reach it. It
         * is null until init() runs and after this activity is destroyed, and then both calls do
         * nothing.
         */
        private var mColorPalletDrawer: DrawerLayout? = null
        var sBitmapBytes: ByteArray? = null
        var sEncodedImage: String? = null

        /**
         * Opens the drawer toward the left gravity edge, where the palette navigation view sits.
         * The shape and text dialogs call it after placing an item so a color can be picked for
         * it.
         */
        fun openColorDrawer(){
            if (mColorPalletDrawer != null){
                mColorPalletDrawer!!.openDrawer(Gravity.LEFT)
            }
        }

        fun closeColorDrawer(){
            if (mColorPalletDrawer != null){
                mColorPalletDrawer!!.closeDrawer(Gravity.LEFT)
            }
        }

        /**
         * Takes the run of digits at the very end of the URI string as a MediaStore image _ID and
         * reads that row's DATA column. For a URI ending in "/42", imgId is "42" and the query
         * selects _ID=42. The method returns the empty string when the URI has no trailing digits
         * or no row matches.
         */
        fun getRealPathFromDocumentUri(context: Context, uri: Uri): String {
            var filePath = ""
            // The anchor $ makes only a digit run at the very end count, so a URI ending in a name
            // rather than a number fails the find().
            val p = Pattern.compile("(\\d+)$")
            val m = p.matcher(uri.toString())
            if (!m.find()) {
                Log.e("tag", "ID for requested image not found: $uri")
                return filePath
            }
            val imgId = m.group()
            val column = arrayOf(MediaStore.Images.Media.DATA)
            val sel = MediaStore.Images.Media._ID + "=?"
            val cursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, arrayOf(imgId), null)
            val columnIndex = cursor!!.getColumnIndex(column[0])
            // When the cursor is empty, filePath keeps its empty-string default.
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex)
            }
            cursor.close()
            return filePath
        }
    }

    /**
     * Every view field below is assigned in init() and later read with !!, so any callback that
     * uses them must run after onCreate has called init().
     */
    private var mPaintCanvas: DrawingCanvas? = null
    private var mOperationRecyclerView: RecyclerView? = null
    private var mCurrentColorSelection: ImageView? = null
    private var mColorPalletNavView: NavigationView? = null
    private var mBrushStrokeSeeKBar: SeekBar? = null
    private var mBlackColor: ImageView? = null
    private var mBlueColor: ImageView? = null
    private var mGreenColor: ImageView? = null
    private var mVioletColor: ImageView? = null
    private var mOrangeColor: ImageView? = null
    private var mPinkColor: ImageView? = null
    private var mRedColor: ImageView? = null
    private var mSkyblueColor: ImageView? = null
    private var mWhiteColor: ImageView? = null
    /**
     * mBuilder and mDialog are shared by all the dialog methods, so each holds only the most
     * recently built dialog.
     */
    private var mDialog: AlertDialog? = null
    private var mBuilder: AlertDialog.Builder? = null
    private var mInflater: LayoutInflater? = null
    private val mHandler = Handler()

    /**
     * Sets the layout, puts the decoded image behind the drawing, and only then wires the views in
     * init(), because init() looks them up with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawing_board)

        // inMutable asks BitmapFactory for a mutable bitmap, so pixels of the background can be
        // changed after decoding.
        val options = BitmapFactory.Options().apply {
            inMutable = true
        }
        // The "bitmap" extra names a directory, and the file inside it is always called
        // profile.jpg.
        val bitmapdir =intent.getStringExtra("bitmap")
        val imgFile = File("$bitmapdir/profile.jpg")
        val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile.absolutePath, options)
        val i=dpToPix(this.findViewById<DrawingCanvas>(R.id.drawing_canvas).width).toInt()
        val i1=dpToPix(this.findViewById<DrawingCanvas>(R.id.drawing_canvas).height).toInt()
        this.findViewById<DrawingCanvas>(R.id.drawing_canvas).setCanvasBackground(myBitmap)

        init()
    }

    override fun onDestroy() {
        // The static drawer is cleared only if it still refers to this activity's drawer. A newer
        // instance that has already run init() keeps its own reference.
        if (mColorPalletDrawer === findViewById<View>(R.id.drawer_layout)) {
            mColorPalletDrawer = null
        }
        super.onDestroy()
    }

    /**
     * Inflater, drawer, operation strip, color swatches, preview swatch, seek bar and canvas are
     * all bound here. The drawer goes into the companion field so the static open/close helpers
     * can reach it.
     */
    fun init() {
        mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mColorPalletDrawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        mOperationRecyclerView = findViewById<View>(R.id.oper_recyclerview) as RecyclerView
        // The adapter gets this activity as its communicator, which is how taps on the strip
        // arrive in getPosition.
        val mOperationRecyclerViewAdapter = OperationRecyclerViewAdapter(this, this)
        val mOperationRecyclerViewLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mOperationRecyclerView!!.layoutManager = mOperationRecyclerViewLayoutManager
        mOperationRecyclerView!!.adapter = mOperationRecyclerViewAdapter
        mColorPalletNavView = findViewById<View>(R.id.navigation_view) as NavigationView
        mBlackColor = findViewById<View>(R.id.black_color) as ImageView
        mBlackColor!!.setOnClickListener(this)
        mBlueColor = findViewById<View>(R.id.blue_color) as ImageView
        mBlueColor!!.setOnClickListener(this)
        mGreenColor = findViewById<View>(R.id.green_color) as ImageView
        mGreenColor!!.setOnClickListener(this)
        mOrangeColor = findViewById<View>(R.id.orange_color) as ImageView
        mOrangeColor!!.setOnClickListener(this)
        mPinkColor = findViewById<View>(R.id.pink_color) as ImageView
        mPinkColor!!.setOnClickListener(this)
        mSkyblueColor = findViewById<View>(R.id.skyblue_color) as ImageView
        mSkyblueColor!!.setOnClickListener(this)
        mRedColor = findViewById<View>(R.id.red_color) as ImageView
        mRedColor!!.setOnClickListener(this)
        mVioletColor = findViewById<View>(R.id.violet_color) as ImageView
        mVioletColor!!.setOnClickListener(this)
        mWhiteColor = findViewById<View>(R.id.white_color) as ImageView
        mWhiteColor!!.setOnClickListener(this)
        mCurrentColorSelection = findViewById<View>(R.id.current_color_selection) as ImageView
        mBrushStrokeSeeKBar = findViewById<View>(R.id.brush_thickness_seek_bar) as SeekBar
        mBrushStrokeSeeKBar!!.setOnSeekBarChangeListener(this)
        // The preview swatch's background must be a GradientDrawable. It is tinted with the
        // canvas's starting brush color, with "#" prefixed before parsing.
        mPaintCanvas = findViewById<View>(R.id.drawing_canvas) as DrawingCanvas
        (mCurrentColorSelection!!.background as GradientDrawable).setColor(Color.parseColor("#" + mPaintCanvas!!.brushColor))
    }

    /**
     * Only the color swatches register this listener, so the cast to ImageView holds. Each
     * swatch's tag is passed both to the canvas and to Color.parseColor as it stands, so the tag
     * text must already be in a form parseColor accepts.
     */
    override fun onClick(v: View) {
        // While operation 12222 is active, color changes are refused with a toast, but the drawer
        // is still closed below.
        if (mPaintCanvas!!.currentOperation != 12222) {
            val colorView = v as ImageView
            mPaintCanvas!!.changeBrushColor(colorView.tag.toString())
            (mCurrentColorSelection!!.background as GradientDrawable).setColor(Color.parseColor(colorView.tag.toString()))
            // In operation 21, the new color is also pushed onto the current view on the canvas
            // through applyColorToView.
            if (mPaintCanvas!!.currentOperation == 21) {
                mPaintCanvas!!.applyColorToView()
            }
        } else {
            Toast.makeText(this, "Operation not allowed with current selection!", Toast.LENGTH_SHORT).show()
        }
        closeColorDrawer()
    }

    /**
     * Positions 0–5 come from the strip, and the larger codes select shapes, 12222 or gallery
     * import. Any other value does nothing. The shape codes set fill style 2 before their dialog,
     * while position 0 restores fill style 1 with operation 0.
     */
    override fun getPosition(position: Int) {
        when (position) {
            0 -> {
                mPaintCanvas!!.currentOperation = 0
                mPaintCanvas!!.changeFillStyle(1)
            }
            1 -> openColorDrawer()
            2 -> {
                mPaintCanvas!!.currentOperation = 2
                // Reading the property is what opens the text dialog; the value itself is Unit.
                textInputFromUser
            }
            3 -> mPaintCanvas!!.undoPreviousOperation()
            // Reset asks for confirmation first, and only "Tak" clears the canvas. Touching
            // outside the dialog does not dismiss it.
            4 -> {
                mBuilder = AlertDialog.Builder(this)
                // Set the alert dialog title
                mBuilder!!.setTitle("Resetuj szkic")
                // Display a message on alert dialog
                mBuilder!!.setMessage("Czy na pewno chcesz usunąć wszystkie wprowadzone zmiany?")
                mBuilder!!.setPositiveButton("Tak") { dialog, _ ->
                    mPaintCanvas!!.clearCompleteCanvas()
                    dialog.cancel()
                }
                mBuilder!!.setNegativeButton("Nie") { dialog, _ -> dialog.cancel() }
                mDialog = mBuilder!!.create()
                mDialog!!.show()
                mDialog!!.setCanceledOnTouchOutside(false)
            }
            5 -> initiateSaveOperation()
            62222 -> {
                mPaintCanvas!!.currentOperation = 62222
                mPaintCanvas!!.changeFillStyle(2)
                drawCircleOnBoard()
            }
            72222 -> {
                mPaintCanvas!!.currentOperation = 72222
                mPaintCanvas!!.changeFillStyle(2)
                drawRectangleOnBoard()
            }
            // 82222 reuses the rectangle dialog. Because currentOperation is then not 72222, that
            // dialog is titled "Oval Dimensions".
            82222 -> {
                mPaintCanvas!!.currentOperation = 82222
                mPaintCanvas!!.changeFillStyle(2)
                drawRectangleOnBoard()
            }
            // 12222 only switches the canvas's operation and opens no dialog. From then on onClick
            // rejects color picks.
            12222 -> {
                mPaintCanvas!!.currentOperation = 12222
            }
            92222 -> {
                loadImageFromGallery()
            }
        }
    }

    /**
     * Progress is not applied while dragging. Only onStopTrackingTouch passes the final value to
     * the canvas.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        mPaintCanvas!!.changeBrushStroke(seekBar.progress)
    }

    /**
     * Captures the canvas's drawing cache as a JPEG at quality 100, stores it under a folder built
     * from the module title and the event id, and wraps the stored path in a PhotoToUpload. If the
     * module id extra is "SKTCH", that record goes to a new EventNewModulesActivity. Otherwise it
     * goes back to the caller as RESULT_OK. Global's module and object ids are then set, and the
     * activity finishes.
     */
    fun initiateSaveOperation() {

        // The cast throws if the map-center extra is missing or is not a GeoPoint.
        val geopos = intent.getParcelableExtra<Parcelable>(NewDodMapActivity.KEY_MAP_CENTER) as GeoPoint
        val elemid = intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
        Log.e("eventid", elemid.toString())
        val moduleid = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        // The name is the formatter's timestamp followed by "_szkic". The ".jpg" extension is
        // added per branch.
        val fileName = DateFormatter.currentDateTimeWithSecondsNoSpaces() + "_szkic"
        // With the drawing cache enabled, drawingCache returns a bitmap of what the canvas
        // currently shows.
        mPaintCanvas!!.setDrawingCacheEnabled(true)
        val bitmap = mPaintCanvas!!.drawingCache

        // IS_SPECIAL defaults to false, which selects the plain module-title folder.
        val addon =intent.getBooleanExtra("IS_SPECIAL",false)
        val moynazwapomnika=DodDatabase.getInstance(this).remoteConfigDao().getModuleTitleById(Global.moduleid)
        // Folder choice: IS_SPECIAL false gives the module title. IS_SPECIAL true gives the title
        // plus "Przeglady" when Global.moduleid is 2, and "WykazPrzystankowPrzeglady" otherwise.
        // With title "A" and elemid "7", the non-special path is "DCIM/Drogomistrz/Szkice/A/7".
        val imagedir="DCIM/Drogomistrz/Szkice/" + (if (addon){
            if (Global.moduleid==2) moynazwapomnika+"Przeglady"
            else "WykazPrzystankowPrzeglady"
        }
                    else{
                        moynazwapomnika
        }) + "/" + elemid
        val file: File
        val out: OutputStream
        val realpath :String

            // From Android Q on, the image is inserted through MediaStore with RELATIVE_PATH, so
            // the app does not create directories itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Get the contentResolver of the application
                val resolver: ContentResolver = baseContext.contentResolver
                // Add some content values
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "$imagedir")
                }
                // Create the uri
                val imageUri: Uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                // Here file serves only for its name. For fileName "T_szkic" it is named
                // "T_szkic.jpg", and nameWithoutExtension later yields "T_szkic" again.
                file = File(imageUri.path.toString(), fileName + ".jpg")
                // The stored path is looked up through the new row's trailing id. It is the empty
                // string if no DATA value is found.
                realpath = getRealPathFromDocumentUri(applicationContext, imageUri)
                println("realPath: $realpath")
                val outputStream = resolver.openOutputStream(imageUri)
                // use closes the stream even if compress throws.
                outputStream.use { output ->
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, output)
                    output!!.flush()
                    output.close()
                }
            } else {
                // Before Q, the relative folder is resolved against public external storage and
                // written with plain file I/O.
                val picturesDir = Environment.getExternalStoragePublicDirectory(imagedir)
                if (picturesDir != null) {
                    if (!picturesDir.isDirectory){
                        // Only the parent is created here; the folder itself is created just below
                        // by mkdirs on picturesDir.
                        picturesDir.parentFile!!.mkdirs()
                    }
                }
                Log.e("path", picturesDir.toString())
                file = File(picturesDir, "$fileName.jpg")

                if (picturesDir != null) {
                    picturesDir.mkdirs()
                }
                // createNewFile returns false when the file already exists. The FileOutputStream
                // below then overwrites it.
                file.createNewFile()
                out = FileOutputStream(file)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                realpath = file.path
            }

            // The extras copied forward (map center, module id, event id, geometry type "Point")
            // are the ones the next screen or caller reads along with PASSED_SKETCH.
            Intent(this, EventNewModulesActivity::class.java).also {
                it.putExtra(NewDodMapActivity.KEY_MAP_CENTER, geopos as Parcelable)

                it.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleid)
                it.putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, elemid)
                it.putExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE, "Point")
                val skectchid=DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode("SKTCH")
                // The record holds the event id, the bare file name, "jpg", the stored path, the
                // id found for module code "SKTCH", and an empty final field.
                val sec=PhotoToUpload(elemid, file.nameWithoutExtension, "jpg", realpath, skectchid, "")
                println("PUT EXTRA $sec")
                it.putExtra("PASSED_SKETCH", sec)
                // The same record goes into this activity's own intent, because that intent is the
                // result returned in the non-SKTCH branch.
                intent.putExtra("PASSED_SKETCH",sec)
                overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
                // Only module id "SKTCH" launches EventNewModulesActivity. Any other value, null
                // included, returns to the caller.
                if (moduleid=="SKTCH") startActivityForResult(it, EventNewModulesActivity.NEW_MODULEDATA_REQ_CODE)
                else {
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }

        // A null module id is looked up as "SKTCH".
        Global.moduleid = DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode(moduleid?:"SKTCH")
        // Throws if the event-id extra was missing.
        Global.objectid = elemid!!

        finish()


    }

    /**
     * Scales the image to fit inside maxWidth×maxHeight while keeping its aspect ratio. 400×200
     * into 100×100: ratioBitmap 2 is not below ratioMax 1, so the height becomes 100/2, giving
     * 100×50. 200×400 gives 50×100. If either bound is zero or negative, the same image is
     * returned unscaled.
     */
    fun resizeBitmap(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
            var finalWidth = maxWidth
            var finalHeight = maxHeight
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
        } else {
            return image
        }
    }

    /**
     * Asks for confirmation, then saves the canvas through SavePhotoUtil. Any exception is logged
     * and reported with a toast.
     */
    fun saveImageToGallery(fileName: String) {
        mBuilder = AlertDialog.Builder(this)
        // Set the alert dialog title
        mBuilder!!.setTitle("SAVE")
        // Display a message on alert dialog
        mBuilder!!.setMessage("Save the drawing to Memory?")
        mBuilder!!.setPositiveButton("Yes") { dialog, _ ->
            mPaintCanvas!!.setDrawingCacheEnabled(true)
            val bitmap = mPaintCanvas!!.getDrawingCache()
            try {
                val utils = SavePhotoUtil(this)
                val imageUrl =
                    utils.saveToGallery(contentResolver, bitmap, "$fileName.jpg", "drawing")
                // saveToGallery returning null is treated as a failed save.
                if (imageUrl != null) {
                    // The scan broadcast targets the app's own external Pictures directory, not
                    // the returned URL.
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val f = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
                    val contentUri = Uri.fromFile(f)
                    intent.data = contentUri
                    sendBroadcast(intent)
                    val toast = Toast.makeText(
                        applicationContext,
                        "Drawing saved to Gallery!",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                } else {
                    val toast = Toast.makeText(
                        applicationContext,
                        "Oops! Image could not be saved.",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            } catch (e: Exception) {
                Log.e("Error", e.toString())
                Toast.makeText(
                    applicationContext,
                    "Oops! Image could not be saved.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The cache is destroyed after each attempt, so the next save captures a fresh bitmap.
            mPaintCanvas!!.destroyDrawingCache()
            dialog.cancel()
        }
        mBuilder!!.setNegativeButton("No") { dialog, _ -> dialog.cancel() }
        mDialog = mBuilder!!.create()
        mDialog!!.show()
        mDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Shares the shape_input layout with the rectangle dialog and hides the width and height rows
     * so only the radius field shows.
     */
    fun drawCircleOnBoard() {
        mBuilder = AlertDialog.Builder(this)
        mBuilder!!.setTitle("Parameter!")
        val circleView = mInflater!!.inflate(R.layout.shape_input, null)
        val Circlerad = circleView.findViewById<View>(R.id.circle_radius) as EditText
        val RectangleWidthLayout =
            circleView.findViewById<View>(R.id.rectangle_width_layout) as LinearLayout
        val RectangleHeightLayout =
            circleView.findViewById<View>(R.id.rectangle_height_layout) as LinearLayout
        RectangleHeightLayout.visibility = View.GONE
        RectangleWidthLayout.visibility = View.GONE
        mBuilder!!.setView(circleView)
        // A non-blank radius draws the circle and opens the palette for its color. A blank one
        // resets the operation to 0, so no shape mode stays active.
        mBuilder!!.setPositiveButton("OK") { dialog, which ->
            if (Circlerad.text.toString().trim { it <= ' ' }.length > 0) {
                mPaintCanvas!!.drawCircle(Circlerad.text.toString().toInt())
                openColorDrawer()
            } else {
                Toast.makeText(this, "Circle radius missing!", Toast.LENGTH_SHORT).show()
                mPaintCanvas!!.currentOperation = 0
            }
        }
        mBuilder!!.setNegativeButton("Cancel") { dialog, which ->
            mPaintCanvas!!.currentOperation = 0
            dialog.cancel()
        }
        mDialog = mBuilder!!.create()
        mDialog!!.show()
    }

    /**
     * Hides the radius row and reads width and height. Both must be non-blank before drawRectangle
     * runs, and otherwise the operation resets to 0.
     */
    fun drawRectangleOnBoard() {
        mBuilder = AlertDialog.Builder(this)
        if (mPaintCanvas!!.currentOperation == 72222) {
            mBuilder!!.setTitle("Rectangle Dimensions")
        } else {
            mBuilder!!.setTitle("Oval Dimensions")
        }
        val rectangleView = mInflater!!.inflate(R.layout.shape_input, null)
        val CircleRadiusLayout =
            rectangleView.findViewById<View>(R.id.circle_radius_layout) as LinearLayout
        CircleRadiusLayout.visibility = View.GONE
        val RectWidth = rectangleView.findViewById<View>(R.id.rectangle_width) as EditText
        val RectHeight = rectangleView.findViewById<View>(R.id.rectangle_heigth) as EditText
        mBuilder!!.setView(rectangleView)
        mBuilder!!.setPositiveButton("OK") { dialog, which ->
            if (RectWidth.text.toString().trim { it <= ' ' }.length > 0 && RectHeight.text.toString()
                    .trim { it <= ' ' }.length > 0
            ) {
                mPaintCanvas!!.drawRectangle(
                    RectWidth.text.toString().toInt(),
                    RectHeight.text.toString().toInt()
                )
                openColorDrawer()
            } else {
                Toast.makeText(this, "Dimension missing!", Toast.LENGTH_SHORT).show()
                mPaintCanvas!!.currentOperation = 0
            }
        }
        mBuilder!!.setNegativeButton("Cancel") { dialog, which ->
            mPaintCanvas!!.currentOperation = 0
            dialog.cancel()
        }
        mDialog = mBuilder!!.create()
        mDialog!!.show()
    }

    // Reading this property shows the text input dialog
    val textInputFromUser: Unit
        get() {
            mBuilder = AlertDialog.Builder(this)
            mBuilder!!.setTitle("Wstaw tekst")
            val textView = mInflater!!.inflate(R.layout.text_input_layout, null)
            val Textbox = textView.findViewById<View>(R.id.input_text) as EditText
            val textSize = textView.findViewById<View>(R.id.text_size) as EditText
            // The size field starts at 30, so the user can leave it as it is.
            textSize.setText("30")
            mBuilder!!.setView(textView)
            mBuilder!!.setPositiveButton("OK") { dialog, which ->
                if (Textbox.text.toString().trim { it <= ' ' }.length > 0 && textSize.text.toString()
                        .trim { it <= ' ' }.length > 0
                ) {
                    // The trimmed text and size go to the canvas, and the palette then opens to
                    // color the new text box.
                    mPaintCanvas!!.createTextBox(
                        Textbox.text.toString().trim { it <= ' ' },
                        textSize.text.toString().trim { it <= ' ' }.toInt()
                    )
                    openColorDrawer()
                } else {
                    mPaintCanvas!!.currentOperation = 0
                    Toast.makeText(this, "Brak tekstu do wstawienia!", Toast.LENGTH_SHORT).show()
                }
            }
            mBuilder!!.setNegativeButton("Anuluj") { dialog, which ->
                mPaintCanvas!!.currentOperation = 0
                dialog.cancel()
            }
            mDialog = mBuilder!!.create()
            mDialog!!.show()
        }

    /**
     * Reports false when there is no active network, and otherwise whether that network is
     * connected.
     */
    fun isInternetConnectionAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Request code 100 is the one onActivityResult checks for.
     */
    fun loadImageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            100
        )
    }

    /**
     * Only a successful result for request 100 that carries data is handled; anything else is
     * ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // uri of the picture
            val uri = data.data
            val projections = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(uri!!, projections, null, null, null)
            var filePath: String? = null
            if (cursor != null) {
                // Index 0 is the DATA column, since it is the only column in the projection.
                if (cursor.moveToFirst()) filePath = cursor.getString(0)
                cursor.close()
            }
            // When no file path was found, the bitmap is decoded from the content stream instead.
            val bitmap = filePath?.let { BitmapFactory.decodeFile(it) }
                ?: contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // If decoding fails, the current background stays as it is.
            if (bitmap != null) mPaintCanvas!!.setCanvasBackground(bitmap)
        }
    }
}
