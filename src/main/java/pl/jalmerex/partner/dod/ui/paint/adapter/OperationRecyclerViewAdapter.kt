/*
 * Binds six tool rows from two parallel arrays, icons and a string-array of labels, both indexed
 * by row position. Taps on either the row layout or its icon call the communicator with the
 * bind-time position. DrawingBoard is expected to map that number to a tool.
 */
package pl.jalmerex.partner.dod.ui.paint.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.databinding.OperationRecyclerViewSingleRowBinding

/**
 * The board's tool strip. Row n reports position n to the communicator: 0 brush, 1 colour, 2 text,
 * 3 undo, 4 reset, 5 save.
 */
class OperationRecyclerViewAdapter(
    private val context: Context,
    private val communicator: OperationViewHolder.OperationCommunicator
) : RecyclerView.Adapter<OperationRecyclerViewAdapter.OperationViewHolder>() {

    private val icons = intArrayOf(R.drawable.ic_paint_brush, R.drawable.ic_paint_color, R.drawable.ic_paint_text,
        R.drawable.ic_paint_undo, R.drawable.ic_paint_reset, R.drawable.ic_paint_save)
    /**
     * paint_operations needs at least as many entries as icons; otherwise binding a later row
     * throws an index error.
     */
    private val labels = context.resources.getStringArray(R.array.paint_operations)

    class OperationViewHolder(val binding: OperationRecyclerViewSingleRowBinding) : RecyclerView.ViewHolder(binding.root) {
        interface OperationCommunicator {
            fun getPosition(position: Int)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OperationViewHolder(OperationRecyclerViewSingleRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        holder.binding.operationImageview.setImageResource(icons[position])
        holder.binding.root.findViewById<TextView>(R.id.operation_label).text = labels[position]
        // The row and its icon each get a listener. A clickable ImageView consumes its own taps,
        // so without the second listener a tap on the icon would not reach the row.
        holder.binding.operationButtonLayout.setOnClickListener { communicator.getPosition(position) }
        holder.binding.operationImageview.setOnClickListener { communicator.getPosition(position) }
    }

    /**
     * The row count comes from icons alone.
     */
    override fun getItemCount() = icons.size
}
