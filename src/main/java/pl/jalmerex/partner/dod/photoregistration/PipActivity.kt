/*
 * Shows a camera preview that keeps recording photo registration in picture-in-picture through the
 * bound BackgroundLocationService. Once PipViewModel delivers the service binder, the activity
 * registers an ACTION_PIP receiver and starts a new document. Granted camera permission hands the
 * service's camera controller to the preview. The document is saved when a STOP broadcast arrives,
 * which also closes the task, or when the window leaves picture-in-picture while
 * Global.isPhotoRecordingWorking is set.
 */
package pl.jalmerex.partner.dod.photoregistration

import android.Manifest
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.lifecycle.ViewModelProvider

import pl.jalmerex.partner.dod.databinding.ActivityPhotoregistrationBinding
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class PipActivity : AppCompatActivity() {
    private val TAG = javaClass.simpleName

    /**
     * This is read once on first use, and the camera starts only when the feature exists.
     */
    private val isPipAvailable by lazy {
        packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)
    }

    private lateinit var binding: ActivityPhotoregistrationBinding
    private lateinit var viewModel: PipViewModel
    private val cameraPermissionContract = ActivityResultContracts.RequestPermission()
    /**
     * A denial, or a device without picture-in-picture, leaves the preview with no controller.
     */
    private val cameraPermissionCallback = ActivityResultCallback<Boolean> {
        if (it && isPipAvailable) {
            startCamera()
        }
    }

    private var receiverRegistered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the STOP payload on ACTION_PIP is acted on; any other intent is ignored.
            if (intent != null && intent.action == "ACTION_PIP" && intent.getStringExtra("DATA") == "STOP") {
                // The flag is cleared before saving, so a later picture-in-picture exit does not
                // pass the check in onPictureInPictureModeChanged and save again.
                Global.isPhotoRecordingWorking = false

                viewModel.binder.value?.savePhotoregistrationDocument(this@PipActivity)
                NewDodMapActivity.context.checkDirty().subscribe()
                finishAffinity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoregistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[PipViewModel::class.java]
        // BIND_AUTO_CREATE starts the service if needed; its binder comes back through the view
        // model's LiveData observed below.
        bindService(Intent(this, BackgroundLocationService::class.java), viewModel.connection, BIND_AUTO_CREATE)

        // A null value, set on disconnect, is skipped; each non-null binder registers the receiver
        // and starts a new document.
        viewModel.binder.observe(this) {
            it?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 a runtime receiver needs an export flag, and
                    // RECEIVER_NOT_EXPORTED accepts broadcasts only from this app.
                    registerReceiver(receiver, IntentFilter("ACTION_PIP"), RECEIVER_NOT_EXPORTED)
                } else {
                    registerReceiver(receiver, IntentFilter("ACTION_PIP"))
                }
                receiverRegistered = true
                startNewPhotoregistrationDocument()
            }
        }

        registerForActivityResult(cameraPermissionContract, cameraPermissionCallback)
            .launch(Manifest.permission.CAMERA)

        binding.prev.setOnClickListener {
            goIntoPipMode()
        }

        // Back does not finish the activity; it shrinks it into picture-in-picture, the same as
        // tapping the preview.
        onBackPressedDispatcher.addCallback(this) {
            goIntoPipMode()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Recording goes on in picture-in-picture; leaving that mode ends and saves it.
        if (!isInPictureInPictureMode && Global.isPhotoRecordingWorking) {
            viewModel.binder.value?.savePhotoregistrationDocument(this)
            NewDodMapActivity.context.checkDirty().subscribe()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Left before the service's binder came, the receiver was never registered.
        if (receiverRegistered) unregisterReceiver(receiver)
    }

    private fun goIntoPipMode() {
        val rect = Rect()
        binding.parent.apply {
            // measure(0, 0) uses unspecified specs before the visible bounds are read; those
            // bounds become the transition's source hint.
            measure(0, 0)
            getGlobalVisibleRect(rect)
        }

        // The 9:16 portrait ratio lies inside the range the platform accepts; a ratio outside it
        // makes the builder's params rejected with an exception.
        enterPictureInPictureMode(
            PictureInPictureParams.Builder()
                .setSourceRectHint(rect)
                .setAspectRatio(Rational(9, 16))
                .build()
        )
    }

    private fun startCamera() {
        // The service instance and the controller are static; if either is null, these calls do
        // nothing and the preview gets no controller.
        BackgroundLocationService.locationServiceInst?.unbindCamera()
        BackgroundLocationService.locationServiceInst?.prepareCamera()

        binding.prev.apply {
            setController(BackgroundLocationService.cameraController?.apply {
                imageCaptureMode = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
            })
        }
    }
}
