/*
 * Shows a bottom sheet with four map tools and passes each tap to the host activity. newInstance
 * stores a BooleanArray in the arguments. onViewCreated reads it back and tints a tool's icon with
 * colorSecondary when that tool's flag is false. Tapping a tool row calls the matching
 * ToolboxClick method on the activity and then closes the sheet. onAttach runs before the view
 * exists and rejects any context that does not implement ToolboxClick.
 */
package pl.jalmerex.partner.dod.ui.map

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.jalmerex.partner.dod.R

class MapToolbox : BottomSheetDialogFragment() {

    companion object {
        /**
         * onViewCreated reads indices 0 to 3, so the array needs at least four entries or indexing
         * throws.
         */
        fun newInstance(boolz: BooleanArray): MapToolbox {
            return MapToolbox().apply {
                arguments = Bundle().apply {
                    putBooleanArray("boolz", boolz)
                }
            }
        }
    }

    /**
     * The host activity must implement this. Each row's click handler casts activity to it.
     */
    interface ToolboxClick {
        fun onEvents()
        fun onFollow()
        fun onThisRoute():Boolean
        fun onRoads()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.toolbox_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 is for roads. False tints the icon through SRC_IN, and true keeps its default
        // colour. For example, [false,true,true,true] tints only roads. Missing arguments skip all
        // tinting.
        arguments?.getBooleanArray("boolz")?.let {
            if (!it[0]) {
                requireView().findViewById<ImageView>(R.id.toolRoadsImg).setColorFilter(
                    ContextCompat.getColor(view.context, R.color.colorSecondary),
                    PorterDuff.Mode.SRC_IN)
            }
        }
        // The host callback runs before dismiss, while the fragment is still attached to its
        // activity.
        requireView().findViewById<ConstraintLayout>(R.id.toolRoads)
            .setOnClickListener {
                (activity as ToolboxClick).onRoads()
                dismiss()
            }
        arguments?.getBooleanArray("boolz")?.let {
            // Index 1 is for this route, with the same tint rule.
            if (!it[1]) {
                requireView().findViewById<ImageView>(R.id.toolThisRouteImg).setColorFilter(
                    ContextCompat.getColor(view.context, R.color.colorSecondary),
                    PorterDuff.Mode.SRC_IN)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.toolThisRoute)
            .setOnClickListener {
                (activity as ToolboxClick).onThisRoute()
                dismiss()
            }
        arguments?.getBooleanArray("boolz")?.let {
            // Index 2 is for follow.
            if (!it[2]) {
                requireView().findViewById<ImageView>(R.id.toolFollowImg).setColorFilter(
                    ContextCompat.getColor(view.context, R.color.colorSecondary),
                    PorterDuff.Mode.SRC_IN)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.toolFollow)
            .setOnClickListener {
                (activity as ToolboxClick).onFollow()
                dismiss()
            }
        arguments?.getBooleanArray("boolz")?.let {
            // Index 3 is for events.
            if (!it[3]) {
                requireView().findViewById<ImageView>(R.id.toolEventsImg).setColorFilter(
                    ContextCompat.getColor(view.context, R.color.colorSecondary),
                    PorterDuff.Mode.SRC_IN)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.toolEvents)
            .setOnClickListener {
                (activity as ToolboxClick).onEvents()
                dismiss()
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without ToolboxClick fails here, when the fragment is attached, rather than later
        // at the first tap's cast.
        if (context !is ToolboxClick) {
            throw RuntimeException("$context must implement ToolboxClick")
        }
    }
}
