/*
 * Lets the user pick an event type for the category given in the navigation arguments, then opens
 * the event details screen with that type. onViewCreated builds TypeViewModel through its factory
 * and gives the view model's item list to EventTypeAdapter, along with the keyboard focus helper.
 * Taps in the list therefore change the same objects that the button later reads through
 * getSelectedType. The button shows one toast when nothing is selected and another when the chosen
 * text is blank. Otherwise it navigates with that text.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.type

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.FragmentEventTypeBinding

class EventTypeFragment : Fragment() {
    private val args: EventTypeFragmentArgs by navArgs()

    private lateinit var viewModel: TypeViewModel
    private lateinit var binding: FragmentEventTypeBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("onCreate_BaseEventParamsActivity", "EventTypeFragment_onCreateView")
        binding = FragmentEventTypeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A factory is needed because TypeViewModel takes the database and category id in its
        // constructor; the view model is scoped to this fragment, so the selection outlives view
        // recreation.
        val viewModelFactory = TypeViewModelFactory(DodDatabase.getInstance(requireContext()), args.categoryId)
        viewModel = ViewModelProvider(this, viewModelFactory)[TypeViewModel::class.java]

        val navController = findNavController()
        binding.listOfSingleSelection.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the view model's list itself, not a copy, so selections made in rows
        // are what getSelectedType sees.
        binding.listOfSingleSelection.adapter = EventTypeAdapter(viewModel.itemsList, ::requestFocus)

        binding.buttonTypeCta.setOnClickListener {
            viewModel.getSelectedType()?.let {
                when {
                    // A blank value comes from the "Inne" entry when its custom description is
                    // empty or only whitespace.
                    it.isBlank() -> Toast.makeText(requireContext(), "Wpisz rodzaj usterki", Toast.LENGTH_SHORT).show()
                    else -> {
                        val action = EventTypeFragmentDirections.actionEventTypeFragmentToEventDetailsFragment(it)
                        navController.navigate(action)
                    }
                }
            } ?:
            Toast.makeText(requireContext(), "Nie wybrano elementu", Toast.LENGTH_SHORT).show()

        }
    }

    private fun requestFocus(view: View) {
        (view as EditText).requestFocus()
        // After the field takes focus, the input method is asked to show the soft keyboard for it.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
