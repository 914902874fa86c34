/*
 * Hosts the grid of captured photos and connects a TempGalleryAdapter to the activity-scoped
 * CameraViewModel. Two LiveData observers keep the adapter in step with the view model.
 * adapterState switches the adapter between VIEW and EDIT and shows or hides the edit toolbar.
 * photosList replaces the adapter's data. A tap navigates to an enlarged photo, and the accept
 * button returns the view model's paths to the calling activity as its result before finishing it.
 */
package pl.jalmerex.partner.dod.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import java.io.Serializable
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.databinding.FragmentTempGalleryBinding

class TempGalleryFragment : Fragment() {
    private lateinit var binding: FragmentTempGalleryBinding
    /**
     * The view model belongs to the activity, so its photos and state outlive this fragment's view
     * when navigating away and back.
     */
    val viewModel: CameraViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =  FragmentTempGalleryBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER

        // The controller is found on the activity by the nav host id, so navigate and popBackStack
        // below act on that host's back stack.
        val navController = requireActivity().findNavController(R.id.camera_fragment_navhost)


        // LiveData delivers only once the view lifecycle is started, which comes after the adapter
        // is assigned below, so the casts find a TempGalleryAdapter. A full refresh follows
        // because the state changes every cell's checkbox visibility and listeners.
        viewModel.adapterState.observe(viewLifecycleOwner){
            if(it == AdapterState.VIEW) {
                viewModel.unmarkAllPhotos()
                binding.tempGalleryToolbar.visibility = View.GONE
                (binding.tempGalleryRv.adapter as TempGalleryAdapter).state = AdapterState.VIEW
            }
            else{
                binding.tempGalleryToolbar.visibility = View.VISIBLE
                (binding.tempGalleryRv.adapter as TempGalleryAdapter).state = AdapterState.EDIT
            }
            (binding.tempGalleryRv.adapter as TempGalleryAdapter).notifyDataSetChanged()

        }


        viewModel.photosList.observe(viewLifecycleOwner){
            (binding.tempGalleryRv.adapter as TempGalleryAdapter).pickedPhotos = it
            (binding.tempGalleryRv.adapter as TempGalleryAdapter).notifyDataSetChanged()
        }


        binding.tempGalleryRv.layoutManager = GridLayoutManager(requireContext(), 2)
        // Both LiveData values must already be set when the view is created, or the !! throws. The
        // long-press callback passes the pressed position to updatePhoto after calling
        // updateAdapterState.
        binding.tempGalleryRv.adapter = TempGalleryAdapter(viewModel.photosList.value!!, onClick = {


            val action = TempGalleryFragmentDirections.actionTempGalleryFragmentToEnlargedPhotoFragment(it)
            navController.navigate(action)
        }, onLongClick = {
            viewModel.updateAdapterState()

            viewModel.updatePhoto(it)
        }, viewModel.adapterState.value!!)


        binding.acceptButton.setOnClickListener {
            val returnIntent = Intent()
            // The paths travel as a Serializable extra under PASSED_PHOTOS, so the receiving
            // activity must read them with that key and type.
            returnIntent.putExtra("PASSED_PHOTOS", viewModel.returnPaths() as Serializable)
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        }
        // This returns to the previous destination while the collected photos stay in the shared
        // view model.
        binding.cameraButton.setOnClickListener { navController.popBackStack()
        }

        binding.exitEditStateButton.setOnClickListener {
            // postValue delivers later on the main thread, and the adapterState observer then
            // performs the switch back to VIEW.
            viewModel.adapterState.postValue(AdapterState.VIEW)
        }

        binding.deleteButton.setOnClickListener {
            // The list is reread and fully rebound right after deletion, without waiting for the
            // photosList observer.
            viewModel.deleteCheckedPhotos()
            (binding.tempGalleryRv.adapter as TempGalleryAdapter).pickedPhotos = viewModel.photosList.value!!
            (binding.tempGalleryRv.adapter as TempGalleryAdapter).notifyDataSetChanged()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
