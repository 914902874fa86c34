/*
 * Lists the items that can be synced, with a send button labelled with the number of checked
 * entries. The view model comes from the activity, so its itemsToSync list outlives this
 * fragment's views. The adapter's callback keeps the label current as entries change. Tapping the
 * button navigates to the loading screen with the checked codes, or shows a toast when nothing is
 * checked.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.preparationscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.FragmentPreparationScreenBinding
import pl.jalmerex.partner.dod.ui.SyncAdapter
import pl.jalmerex.partner.dod.utils.countEntries
import pl.jalmerex.partner.dod.utils.returnCheckedCodes

class PreparationScreen : Fragment() {
    private lateinit var binding: FragmentPreparationScreenBinding
    private lateinit var viewModel: PreparationViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Being scoped to the activity, the view model is shared with other fragments of that
        // activity and survives this fragment's recreation; the factory gets the database and a
        // context.
        viewModel = ViewModelProvider(
            requireActivity(),
            PreparationViewModelFactory(
                DodDatabase.getInstance(requireContext()),
                requireContext()
            )
        )[PreparationViewModel::class.java]
        binding = FragmentPreparationScreenBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.syncRv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter calls this lambda with a new count, and the count is formatted into the
        // button's label.
        val adapter: SyncAdapter = SyncAdapter(viewModel.itemsToSync, requireContext()){
            binding.syncButton.text = getString(R.string.send_with_counter).format(it)
        }
        binding.syncRv.adapter = adapter
        // Sets the label for the starting selection, since the callback fires only on later
        // changes.
        binding.syncButton.text = getString(R.string.send_with_counter).format(adapter.data.countEntries())
        binding.syncButton.setOnClickListener {

            // Navigation runs only with at least one checked entry; at zero the user sees a short
            // toast and stays on this screen.
            if (adapter.data.countEntries() > 0) {
                navController.navigate(
                    PreparationScreenDirections.actionPreparationScreenToLoadingScreen(
                        adapter.data.returnCheckedCodes()
                    )
                )
            } else {
                Toast.makeText(requireContext(), "Brak element\u00f3w do synchronizacji", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
