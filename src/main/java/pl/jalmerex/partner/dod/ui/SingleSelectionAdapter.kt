/*
 * Shows the view model's items as a single-choice radio list with two row kinds: items with null
 * text get a plain row with an optional planned date, and the rest get a row with an edit field. A
 * click on a checked radio button writes that item's id to selectedId and rebinds every row.
 * Binding takes each button's checked state from selectedId. Edit fields are wired to
 * stuffToSearchFor, whose subscription copies each value into otherText, and binding writes
 * otherText back into edit rows.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.databinding.NoEditListItemBinding
import pl.jalmerex.partner.dod.databinding.WithEditListItemBinding

class SingleSelectionAdapter(
    val singleSelViewModel: SingleSelViewModel,
    var stuffToSearchFor: BehaviorSubject<String> = BehaviorSubject.create<String>()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = SingleSelectionAdapter::class.java.simpleName
    private lateinit var ctx: Context


    /**
     * A BehaviorSubject gives its latest value, if it has one, to a new subscriber, so a subject
     * passed in with a value sets otherText here at construction; later values overwrite it.
     */
    init {
        stuffToSearchFor.subscribe {
            singleSelViewModel.otherText = it
        }
    }

    /**
     * The layout resource ids also serve as view type codes: getItemViewType returns one of them
     * and onCreateViewHolder switches on it.
     */
    companion object {
        val noEditLayout = R.layout.no_edit_list_item
        val withEditLayout = R.layout.with_edit_list_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        ctx = parent.context
        when (viewType) {
            noEditLayout -> {
                val binding = NoEditListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val noEditViewHolder = NoEditViewHolder(binding)
                binding.routeRadioButton.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder is detached or waiting for
                    // layout, so such clicks are ignored; only a click that leaves the button
                    // checked records a selection.
                    val position: Int = noEditViewHolder.adapterPosition
                    if (position != RecyclerView.NO_POSITION && binding.routeRadioButton.isChecked) {
                        singleSelViewModel.selectedId = singleSelViewModel.items[position].id
                        Log.d(TAG, "selectedId after click ${singleSelViewModel.selectedId}")
                        // Rebinds all rows so the button that was checked before, a separate view,
                        // is unchecked by onBindViewHolder's id comparison.
                        notifyDataSetChanged()
                    }
                }
                return noEditViewHolder
            }

            withEditLayout -> {
                val binding = WithEditListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val withEditViewHolder = WithEditViewHolder(binding)
                binding.withEditRadioButton.routeRadioButton.setOnClickListener {
                    val position: Int = withEditViewHolder.adapterPosition
                    if (position != RecyclerView.NO_POSITION && binding.withEditRadioButton.routeRadioButton.isChecked) {
                        singleSelViewModel.selectedId = singleSelViewModel.items[position].id
                        Log.d(TAG, "selectedId after click ${singleSelViewModel.selectedId}")
                        binding.withEditEdit.let {
                            // Focus and the soft keyboard are requested after the current event is
                            // handled, and the keyboard is shown only if the field actually took
                            // focus.
                            it.post {
                                if (it.requestFocus()) {
                                    val imManager =
                                        it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                                }
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
                binding.withEditEdit.afterTextChanged(stuffToSearchFor)
                return withEditViewHolder
            }

            else -> {
                // getItemViewType only returns the two layout ids, so this branch is reached only
                // for some other view type.
                throw RuntimeException("wrong type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (noEditLayout == getItemViewType(position)) {
            val noEditHolder = holder as NoEditViewHolder
            // Checked state comes only from selectedId: with items of ids 3 and 5 and selectedId
            // 5, only the second is bound checked; a null selectedId checks none.
            noEditHolder.binding.routeRadioButton.isChecked =
                singleSelViewModel.items[position].id == singleSelViewModel.selectedId
            noEditHolder.binding.routeRadioButton.text = singleSelViewModel.items[position].name
            singleSelViewModel.items[position].progress
            // A null expdate hides the info line; otherwise the line shows the value after the
            // fixed prefix.
            if (singleSelViewModel.items[position].expdate == null) {
                noEditHolder.binding.routeInfo.visibility = View.GONE
            } else {
                noEditHolder.binding.routeInfo.visibility = View.VISIBLE
                noEditHolder.binding.routeInfo.text =
                    "Planowana data: ${singleSelViewModel.items[position].expdate}"
            }
        } else if (withEditLayout == getItemViewType(position)) {
            val withEditHolder = holder as WithEditViewHolder
            withEditHolder.binding.withEditRadioButton.routeRadioButton.isChecked =
                singleSelViewModel.items[position].id == singleSelViewModel.selectedId
            withEditHolder.binding.withEditRadioButton.routeRadioButton.text =
                singleSelViewModel.items[position].name
            // When otherText is null this branch leaves the edit field untouched, so a recycled
            // view keeps whatever text it already held.
            singleSelViewModel.otherText?.let {
                Log.d(TAG, "withEditLayout onBindViewHolder $it")
                withEditHolder.binding.setText(it)
            }
        }
    }

    override fun getItemCount() = singleSelViewModel.items.size

    class NoEditViewHolder(val binding: NoEditListItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    class WithEditViewHolder(val binding: WithEditListItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Maps progress to a colour: 0–33 gives red, 34–66 yellow and 67–100 green. 66 matches the
     * yellow branch first because when checks its branches in order, and values outside 0–100
     * return null.
     */
    fun getProgressBarColor(progress: Int, ctx: Context): ColorStateList? {
        var colorList: ColorStateList? = null
        when (progress) {
            in 0..33 -> {
                colorList = ctx.resources.getColorStateList(R.color.color_red)
            }
            in 34..66 -> {
                colorList = ctx.resources.getColorStateList(R.color.color_yellow)
            }
            in 66..100 -> {
                colorList = ctx.resources.getColorStateList(R.color.color_green)
            }

        }
        return colorList;
    }

    /**
     * Any non-null text, even blank, selects the edit layout; only an item whose text is null gets
     * noEditLayout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (singleSelViewModel.items[position].text == null) {
            noEditLayout
        } else {
            withEditLayout
        }
    }

}
