/*
 * Runs the photo-taking screen: it binds a CameraX LifecycleCameraController to a preview,
 * supports pinch-to-zoom and tap-to-focus, and saves each shot into a TEMP folder under the app's
 * files directory. Each saved photo is reread, stamped with its time and rewritten as a JPEG
 * before it is added to the CameraViewModel, which is shared with the activity and the settings
 * screen. startCamera must run before applySettingsToCamera, and it runs again after a permission
 * grant or a camera switch. The save-and-exit button hands the collected paths back as the
 * activity result.
 */
package pl.jalmerex.partner.dod.camera

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.sql.Date
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.databinding.FragmentCameraBinding
import pl.jalmerex.partner.dod.model.GalleryItem
import pl.jalmerex.partner.dod.ui.helpers.Global

// Moves the given view to the tapped point, pulses it and hides it again
fun tap(x: Float, y: Float, view: View) : Boolean{
    // Places the view so its horizontal centre and its bottom edge sit on the tap: a 40×60 view
    // tapped at (200, 300) moves to x 180, y 240 over 500 ms, grows to 1.5× and back in 250 ms
    // each, and is then hidden.
    view.animate()
            .withStartAction { view.visibility = View.VISIBLE }
            .x(x - (view.width / 2))
            .y(y - (view.height))
            .setDuration(500)
            .withEndAction {
                view.animate()
                        .setDuration(250)
                        .scaleX(1.5f)
                        .scaleY(1.5f)
                        .withEndAction {
                            view.animate()
                                    .setDuration(250)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .withEndAction {
                                        view.visibility = View.GONE
                                    }
                        }
            }
    return true
}

class CameraFragment : Fragment() {

    private lateinit var binding: FragmentCameraBinding
    /**
     * Created lazily by startCamera and reused on later calls; the !! uses elsewhere rely on
     * startCamera having run first.
     */
    private var cameraController: LifecycleCameraController? = null
    /**
     * Set once a scale gesture begins and cleared on each ACTION_DOWN, so an ACTION_UP counts as a
     * focus tap only when no pinch happened in between.
     */
    private var isPinched = false
    /**
     * Millisecond precision keeps apart the names of photos taken within the same second.
     */
    private val dateTimePattern = "yyyyMMdd_HHmmss_SSS"
    private val dateTimeFormat = DateTimeFormatter.ofPattern(dateTimePattern)
    /**
     * Log entries appear under CameraActivity's class name, not this fragment's.
     */
    internal val TAG = CameraActivity::class.java.canonicalName
    /**
     * Scoped to the hosting activity, so this is the same instance CameraActivity and
     * CameraSettingsFragment use, and its photo list outlives this view.
     */
    private val viewModel: CameraViewModel by activityViewModels()
    private val cameraPermissionContract = ActivityResultContracts.RequestPermission()
    /**
     * On grant, runs startCamera again so the controller binds once access is allowed.
     */
    private val cameraPermissionCallback = ActivityResultCallback<Boolean> {
        if (it) startCamera()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentCameraBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the hosting activity into portrait; the setting stays on the activity after this
        // fragment leaves.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val navController = requireActivity().findNavController(R.id.camera_fragment_navhost)

        // Keeps the gallery button's label equal to the number of photos, e.g. 3 after three
        // saves.
        viewModel.photosList.observe(viewLifecycleOwner) {
            binding.galleryButton.text = it.size.toString()
        }

        // Asks for camera access each time the view is created; startCamera runs at once without
        // waiting, and the callback runs it again on grant, which is why startCamera tolerates
        // repeat calls.
        registerForActivityResult(cameraPermissionContract, cameraPermissionCallback).launch(Manifest.permission.CAMERA)
        startCamera()

        applySettingsToCamera()

        binding.captureImageButton.setOnClickListener {
            captureImage()
        }
        binding.switchCameraButton.setOnClickListener {
            switchCamera()
        }

        binding.galleryButton.setOnClickListener {
            navController.navigate(CameraFragmentDirections.actionCameraFragmentToTempGalleryFragment())
        }
        binding.exitCameraButton.setOnClickListener {
            // Opens the settings screen; CameraSettingsFragment navigates back to cameraFragment,
            // whose onViewCreated applies the new settings.
            navController.navigate(CameraFragmentDirections.actionCameraFragmentToCameraSettingsFragment())
        }
        binding.saveExitCameraButton.setOnClickListener {
            // Returns the collected photo paths under the PASSED_PHOTOS extra with RESULT_OK; the
            // cast succeeds only if returnPaths yields a Serializable value.
            requireActivity().setResult(RESULT_OK, Intent().apply {
                putExtra("PASSED_PHOTOS", viewModel.returnPaths() as Serializable)
            })
            requireActivity().finish()
        }

    }

    private fun applySettingsToCamera() {
        // This runs after startCamera, which also applies the stored flash setting. It also relies
        // on startCamera having created the controller.
        cameraController!!.imageCaptureFlashMode = viewModel.currentFlashSetting
        // When the grid setting is VISIBLE, the grid bitmap is drawn over the preview; any other
        // value sets emptyBitmap as the foreground instead.
        binding.cameraPreview.foreground = if (viewModel.currentPreviewOverlay == GridSetting.VISIBLE) {
            viewModel.gridBitmap.toDrawable(resources)
        } else viewModel.emptyBitmap.toDrawable(resources)
    }

    private fun startCamera() {
        // Reuses one controller across calls, so rebinding after a grant or a camera switch does
        // not create a second one.
        if(cameraController == null) cameraController = LifecycleCameraController(requireContext())
        with(cameraController!!){
            // Requests 2560×1920 (4:3) output as a target size, from which CameraX chooses a
            // supported resolution.
            setImageCaptureTargetSize(CameraController.OutputSize(Size(2560,1920)))
            // Drops the observer added by an earlier call so repeat calls don't stack duplicate
            // zoom listeners.
            zoomState.removeObservers(viewLifecycleOwner)
            zoomState.observe(viewLifecycleOwner){
                // Shows the ratio rounded to a whole number: 1.4 gives x1 and 2.6 gives x3; the
                // label fades in above 1.1 and fades out at or below it.
                binding.currentZoom.text = "x" + it.zoomRatio.roundToInt()
                if(it.zoomRatio > 1.1f) slowReappear() else slowDisappear()

            }
            // Takes the selector from the view model, which switchCamera toggles before calling
            // back in here.
            cameraSelector = viewModel.cameraSelector
            setupCameraListeners()
            bindToLifecycle(this@CameraFragment)
            isTapToFocusEnabled = true
            binding.cameraPreview.controller = this
            // Reapplies the stored flash mode on every bind, including after a camera switch.
            imageCaptureFlashMode = viewModel.currentFlashSetting
        }
    }

    private fun captureImage() {
        // Without permission, checkCameraPermission asks again and returns false, so this tap
        // takes no photo.
        if (checkCameraPermission()) {
            val tempFolderPath = "${requireActivity().filesDir.absolutePath}/TEMP"
            val tempFolder = File(tempFolderPath)
            // mkdir creates a single level, which is enough because filesDir already exists.
            if (!tempFolder.exists()) tempFolder.mkdir()
            // The first photo gets Global.prefix2MainPictureValue and an underscore before the
            // timestamp when Global.addPrefix2MainPicture is set; later photos are named by the
            // timestamp alone. photosList must already hold a value, because !! throws otherwise.
            val photoFile = File(
                tempFolder,
                "${if(Global.addPrefix2MainPicture&& viewModel.photosList.value!!.isEmpty()) Global.prefix2MainPictureValue+"_"+LocalDateTime.now().format(dateTimeFormat)
                else "" +LocalDateTime.now().format(dateTimeFormat)}"+".jpg")
            // The main executor runs the callbacks below on the UI thread, where they touch views
            // and the view model.
            cameraController!!.takePicture(
                ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                requireActivity().mainExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // Decoded bitmaps are immutable, so a mutable copy is needed before a
                        // Canvas can draw on it.
                        val myBitmap = BitmapFactory.decodeFile(photoFile.path)
                        val newMap = myBitmap.copy(myBitmap.config, true)


                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

                        // The stamp is the saved file's modification time, to the minute, in the
                        // device locale.
                        val date: String = sdf.format(Date.from(Instant.ofEpochMilli(photoFile.lastModified())))

                        // stamps the capture time centered at the top of the photo
                        val drawWatermark: Canvas.() -> Unit =
                            {
                                    val paint = Paint().apply {
                                        // Sizes are in pixels of the full-resolution photo; the
                                        // text baseline sits 30 px from the top, and x centres the
                                        // text, e.g. a width of 2560 and a 400 px text give x
                                        // 1080.
                                        textSize = 30f
                                        color = Color.YELLOW
                                        setShadowLayer(30f,0f,0f,Color.YELLOW)
                                    }
                                    drawText(date, (newMap.width-paint.measureText(date))/2 , 30f, paint   )
                                    save()
                            }

                        // applyCanvas draws on newMap itself and returns it.
                        val watermarkedBitmap =newMap.applyCanvas(drawWatermark)
                        // Overwrites the file CameraX just saved with the stamped image,
                        // re-encoded at JPEG quality 65.
                        FileOutputStream(photoFile).use {
                            watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 65, it)
                            it.flush()
                        }


                        // When no saved Uri is reported, the stamped file stays in TEMP but is not
                        // listed, and no blink is shown.
                        val resultFilePath = output.savedUri?.toFile()
                        if (resultFilePath != null) {
                            viewModel.addPhoto(GalleryItem(false, resultFilePath))
                            blink()
                        }
                    }

                    // Failures are only logged; nothing is added to the list.
                    override fun onError(exception: ImageCaptureException) {
                        Log.e(TAG, exception.message ?: "null")
                    }

                }
            )
        }
    }

    private fun switchCamera() {
        viewModel.switchCameraSelector()
        startCamera()
    }

    private fun checkCameraPermission(): Boolean {
        return if (requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) true
        else {
            // Uses the older request API with code 0; no result handler for it is set here, so
            // capture must be tapped again after access is granted.
            requireActivity().requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
            false
        }
    }


    internal fun blink() {
        // Fades the preview out and back over one second in total as a capture cue.
        binding.cameraPreview.animate().setDuration(500).alpha(0f).withEndAction {
            binding.cameraPreview.animate().setDuration(500).alpha(1f).start()
        }.start()
    }

    private fun slowDisappear() {
        // A slow 5 s fade; the label leaves the layout only once the fade ends.
        binding.currentZoom.animate().setDuration(5_000).alpha(0f).withEndAction {
            binding.currentZoom.visibility = View.GONE
        }.start()
    }

    private fun slowReappear() {
        // Makes the label visible before fading it in over 500 ms.
        binding.currentZoom.animate().withStartAction { binding.currentZoom.visibility =View.VISIBLE }.setDuration(500).alpha(1f).start()
    }

    private fun setupCameraListeners() {

        val listener = object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScale(p0: ScaleGestureDetector): Boolean {
                // The new zoom is the gesture's scale factor times the current ratio: at 2.0 with
                // a factor of 1.1 the request is 2.2; with no zoom state yet, the base falls back
                // to 0.
                val zoomRatio = cameraController!!.cameraInfo?.zoomState?.value?.zoomRatio?: 0.0F
                cameraController!!.setZoomRatio(p0.scaleFactor * zoomRatio)
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                isPinched = true
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                // Stays true after the pinch ends, so lifting the last finger isn't taken as a
                // focus tap; only the next ACTION_DOWN clears it.
                isPinched = true
            }
        }

        val mScaleGestureDetector = ScaleGestureDetector(requireContext(), listener)
        // Returning true consumes every event, so the preview's own onTouchEvent doesn't run and
        // focusing is done here instead.
        binding.cameraPreview.setOnTouchListener { v, event ->

            when (event?.action) {
                //new gesture
                MotionEvent.ACTION_DOWN -> {
                    isPinched = false
                }
                //action up: check if it was single finger tap
                MotionEvent.ACTION_UP -> {
                    if (!isPinched) {
                        // Animates the focus marker at the touch point and meters there through
                        // the preview's own coordinate mapping.
                        tap(event.x, event.y, binding.focusView)
                        val point = binding.cameraPreview.meteringPointFactory.createPoint(event.x, event.y)
                        val action = FocusMeteringAction.Builder(point).build()
                        cameraController!!.cameraControl?.startFocusAndMetering(action)
                        v.performClick()
                    }
                }
                //pinch check
                MotionEvent.ACTION_MOVE -> {
                    // Only move events reach the scale detector, so a pinch must move before
                    // isPinched is set.
                    mScaleGestureDetector.onTouchEvent(event)
                }

                else -> {}
            }

            true
        }
    }

}
