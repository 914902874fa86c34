/*
 * Shows the camera's flash and grid options and stores each choice twice: in the activity-scoped
 * CameraViewModel and in the activity's private preferences, which CameraActivity reads on its
 * next start. Every button writes both places and then calls applyColors to highlight the chosen
 * option. The camera screen picks up the new values when it is recreated after returning through
 * the exit button.
 */
package pl.jalmerex.partner.dod.camera

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.databinding.FragmentCameraSettingsBinding

class CameraSettingsFragment : Fragment() {

    lateinit var binding: FragmentCameraSettingsBinding
    /**
     * Same instance as CameraFragment's, since both are scoped to the hosting activity.
     */
    val viewModel: CameraViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraSettingsBinding.inflate(layoutInflater)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = requireActivity().findNavController(R.id.camera_fragment_navhost)

        // Navigate back to the camera screen
        binding.exitSettingsButton.setOnClickListener{
            // Goes to the camera destination, whose onViewCreated applies the settings chosen here
            // to its controller.
            navController.navigate(R.id.cameraFragment)
        }

        // Highlights the stored choices as soon as the screen appears.
        applyColors()

        // Set button listener which adjusts currentFlashSetting (0 = auto) and the activity's SharedPreferences
        binding.flashAuto.setOnClickListener {
            viewModel.currentFlashSetting = 0
            // getPreferences opens the activity's own preference file, the one
            // CameraActivity.readSettings reads; apply updates memory at once and writes to disk
            // in the background.
            requireActivity().getPreferences(Context.MODE_PRIVATE)
                    .edit()
                    .putInt("FlashSetting", viewModel.currentFlashSetting)
                    .apply()
            applyColors()
        }
        // Set button listener which adjusts currentFlashSetting (1 = on) and the activity's SharedPreferences
        binding.flashOn.setOnClickListener {
            viewModel.currentFlashSetting = 1
            requireActivity().getPreferences(Context.MODE_PRIVATE)
                    .edit()
                    .putInt("FlashSetting", viewModel.currentFlashSetting)
                    .apply()
            applyColors()
        }
        // Set button listener which adjusts currentFlashSetting (2 = off) and the activity's SharedPreferences
        binding.flashOff.setOnClickListener {
            viewModel.currentFlashSetting = 2
            requireActivity().getPreferences(Context.MODE_PRIVATE)
                    .edit()
                    .putInt("FlashSetting", viewModel.currentFlashSetting)
                    .apply()
            applyColors()
        }
        // Set button listener which adjusts currentPreviewOverlay and the activity's SharedPreferences
        binding.gridOnSetting.setOnClickListener {
            viewModel.currentPreviewOverlay = GridSetting.VISIBLE
            // The enum's ordinal is stored and later read back by index into GridSetting.values(),
            // so reordering the enum would change what saved values mean.
            requireActivity().getPreferences(Context.MODE_PRIVATE)
                    .edit()
                    .putInt("GridSetting", viewModel.currentPreviewOverlay.ordinal)
                    .apply()
            applyColors()
        }
        // Set button listener which adjusts currentPreviewOverlay and the activity's SharedPreferences
        binding.gridOffSetting.setOnClickListener {
            viewModel.currentPreviewOverlay = GridSetting.INVISIBLE
            requireActivity().getPreferences(Context.MODE_PRIVATE)
                    .edit()
                    .putInt("GridSetting", viewModel.currentPreviewOverlay.ordinal)
                    .apply()
            applyColors()
        }

    }

    // Highlights the currently selected settings in white and greys out the others
    private fun applyColors(){
        // Any overlay other than INVISIBLE highlights the grid-on button.
        when(viewModel.currentPreviewOverlay){
            GridSetting.INVISIBLE ->{
                binding.gridOnSetting.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
                binding.gridOffSetting.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
            }
            else ->{
                binding.gridOnSetting.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
                binding.gridOffSetting.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
            }
        }
        // Values other than 1 and 2, including 0 and any unexpected stored number, highlight auto.
        when(viewModel.currentFlashSetting){
            1 -> {
                binding.flashOn.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
                binding.flashAuto.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
                binding.flashOff.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
            }
            2 ->{
                binding.flashOn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
                binding.flashAuto.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
                binding.flashOff.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
            }
            else -> {
                binding.flashOn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
                binding.flashAuto.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
                binding.flashOff.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#805A5A5A")))
            }
        }
    }
}
