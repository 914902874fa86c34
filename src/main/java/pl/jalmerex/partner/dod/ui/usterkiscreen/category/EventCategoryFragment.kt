/*
 * Shows the categories from remoteConfigDao in a three-column grid and turns a tap into
 * navigation. Taps go from the adapter into CategoryViewModel, and the LiveData observer here
 * picks the target. The last category in the list opens a text dialog whose input goes to the
 * details screen, and any other positive id goes to the type screen. After each handled tap the
 * value is reset to the default event so it is not acted on again.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.FragmentEventCategoryBinding

class EventCategoryFragment : Fragment() {

    private lateinit var viewModel: CategoryViewModel
    private lateinit var binding: FragmentEventCategoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventCategoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, not its view, so the last value survives while the fragment sits
        // on the back stack. LiveData redelivers that value when the view is recreated, which is
        // why each branch below resets it.
        viewModel = ViewModelProvider(this)[CategoryViewModel::class.java]
        val navController = findNavController()
        // Read directly when the view is created. List order matters, because the last entry is
        // treated specially.
        val categories = DodDatabase.getInstance(requireContext()).remoteConfigDao().getAllCategories()
        viewModel.uiEvent.observe(viewLifecycleOwner) {
            // The last category is "other": ask the user for a custom description
            if (it.id == categories.last().dziennikobjazdusterkikategorieid) {
                val builder = AlertDialog.Builder(requireContext())
                val dialogLayout = layoutInflater.inflate(R.layout.param_text_dialog, null)
                dialogLayout.findViewById<EditText>(R.id.dialog_data).run {
                    setHint(R.string.other_cat_question)
                }
                builder
                    .setView(dialogLayout)
                    .setPositiveButton(R.string.cta_go) { dialog, _ ->
                        with(EventCategoryFragmentDirections.actionEventCategoryFragmentToEventDetailsFragment(dialogLayout.findViewById<EditText>(R.id.dialog_data).text.toString())) {
                            navController.navigate(this)
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.save_param_no) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.show()
                // Reset right after showing the dialog, not after it closes, so a recreated view
                // does not reopen it.
                viewModel.sendUiEvent(EventCategoryUIEvents())
            } else if (it.id > 0) {
                with(EventCategoryFragmentDirections.actionEventCategoryFragmentToEventTypeFragment(it.id.toLong(), it.name)) {
                    navController.navigate(this)
                }
                viewModel.sendUiEvent(EventCategoryUIEvents())
            }
        }
        with(binding.gridOfCategories) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = EventCategoryAdapter(categories) {
                viewModel.sendUiEvent(it)
            }
        }
    }

}
