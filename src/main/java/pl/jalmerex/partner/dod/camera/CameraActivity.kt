package pl.jalmerex.partner.dod.camera

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import kotlin.math.roundToInt
import pl.jalmerex.partner.dod.databinding.ActivityCameraBinding

/*
* The camera activity handles the state of the shared [CameraViewModel] (which is scoped to it) and has [CameraFragment] and [CameraSettingsFragment] attached into it*/
class CameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCameraBinding
    private lateinit var viewModel : CameraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Prepare the ViewModel
        viewModel = ViewModelProvider(this, CameraViewModelFactory(intent.extras)).get(CameraViewModel::class.java)

        // Prepare the viewfinder grid overlay for the screen size in pixels (height, width)
        val viewportMinimumPixelSize = (resources.configuration.screenHeightDp * resources.displayMetrics.density).roundToInt()
        // Holds the screen width in pixels: 411 dp at density 2.625 is 1078.875, rounded to 1079.
        val sensorOrientation = (resources.configuration.screenWidthDp * resources.displayMetrics.density).roundToInt()
        viewModel.prepareGridOverlay(viewportMinimumPixelSize, sensorOrientation)

        // Read settings
        readSettings()

        // Look up the navigation host fragment
        val navController = (supportFragmentManager.findFragmentById(binding.cameraFragmentNavhost.id) as NavHostFragment)
    }

    // Restores the flash and grid settings from the activity's preferences
    private fun readSettings(){
        // getPreferences opens a file named after this activity, so the settings fragment shares
        // it only while hosted here.
        val settings = this.getPreferences(MODE_PRIVATE)
        viewModel.currentFlashSetting = settings.getInt("FlashSetting", 0)
        // The stored value is an enum ordinal, so reordering GridSetting changes what saved values
        // mean, and an out-of-range value throws.
        viewModel.currentPreviewOverlay = GridSetting.values()[settings.getInt("GridSetting", GridSetting.INVISIBLE.ordinal)]
    }

}
