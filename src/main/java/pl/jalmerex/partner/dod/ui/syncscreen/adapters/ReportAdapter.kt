/*
 * Shows each ReportItem as a row with its title, an icon and an admin info text, and lets rows
 * whose status is false fold that text open and shut by tapping. The measurements array keeps one
 * full text height per position, where 0 means not yet measured. A one-shot layout listener fills
 * it on the first layout after binding. Later binds and taps then use the stored height. The open
 * or shut state lives in each item's isVisible flag rather than in the holder, so it survives
 * recycling. Because setting a TextView's height fixes both its minimum and maximum, binding
 * clears those limits first.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.adapters

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.model.ReportItem

class ReportAdapter(private val resultArray: Array<ReportItem>) :
    RecyclerView.Adapter<ReportAdapter.ViewHolder>() {
    /**
     * Finds the row's views once per inflated layout and keeps its Resources for loading icons and
     * colours.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.report_section_title)
        val icon: ImageView = v.findViewById(R.id.report_section_status)
        val container: LinearLayout = v.findViewById(R.id.report_section_container)
        val adminInfo: TextView = v.findViewById(R.id.report_admin_info)
        val resources: Resources = v.resources
    }

    /**
     * Holds one entry per item, filled lazily; a text whose real height is 0 stays at 0 and is
     * measured again on every layout.
     */
    private val measurements: Array<Int> = Array(resultArray.size) { _ -> 0 }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.report_section_item,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = resultArray.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = resultArray[position].title
        holder.adminInfo.text = resultArray[position].adminInfo?.message ?: ""
        // A recycled holder may still hold the height that its last item was collapsed or opened
        // to: a measured item takes its own height at once, another its text's height until the
        // layout below measures it.
        holder.adminInfo.minHeight = 0
        holder.adminInfo.maxHeight = Int.MAX_VALUE
        // For an item measured at 120, this sets 120 if isVisible is true and 0 if not.
        if (measurements[position] != 0) holder.adminInfo.height = if (resultArray[position].isVisible) measurements[position] else 0
        // Remember the full height of the info text once laid out, then collapse it if hidden
        holder.adminInfo.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on the first full layout after binding, when the text has its natural height
            // and has not yet been collapsed.
            override fun onGlobalLayout() {
                // A holder recycled before this layout shows no item any more (a detached row's
                // listener goes once the row is shown again).
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    holder.adminInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                println(measurements[holder.bindingAdapterPosition])
                // Only the first measurement is kept, because later layouts see the fixed or
                // animating height instead of the full one.
                if (measurements[holder.bindingAdapterPosition] == 0)
                    measurements[holder.bindingAdapterPosition] = holder.adminInfo.measuredHeight
                // The text is measured open first and collapsed only afterwards, so a hidden row
                // still records its full height.
                if (!resultArray[holder.bindingAdapterPosition].isVisible)
                    holder.adminInfo.height = 0
                // Removing the listener makes it run once per bind, so a layout during an
                // animation cannot overwrite the height.
                holder.adminInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        // A true status gives a green ic_ok icon and a false one a red ic_cancel icon; each lookup
        // uses a new, unstyled theme from these Resources.
        if (resultArray[position].status) {
            holder.icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    holder.resources,
                    R.drawable.ic_ok,
                    holder.resources.newTheme()
                )
            )
            holder.icon.imageTintList = ColorStateList.valueOf(
                holder.resources.getColor(
                    R.color.color_green,
                    holder.resources.newTheme()
                )
            )
        } else {
            holder.icon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    holder.resources,
                    R.drawable.ic_cancel,
                    holder.resources.newTheme()
                )
            )
            holder.icon.imageTintList = ColorStateList.valueOf(
                holder.resources.getColor(
                    R.color.color_red,
                    holder.resources.newTheme()
                )
            )
        }

        // Only failed rows can be folded; success rows get a null listener, which clears one left
        // by a recycled failed row.
        if (!resultArray[position].status) {
            holder.container.setOnClickListener {
                if (resultArray[position].isVisible) {
                    // Animates from the stored height down to 0 over 500 ms, setting the height on
                    // each frame. For example, a stored 120 steps 120, …, 0.
                    val animator = ValueAnimator.ofInt(measurements[position], 0)
                    animator.duration = 500
                    animator.addUpdateListener {
                        holder.adminInfo.height = it.animatedValue as Int
                    }
                    animator.start()
                    // The flag flips when the animation starts, so a second tap during the
                    // animation plays the opposite one from its full end value.
                    resultArray[position].isVisible = !resultArray[position].isVisible
                } else {
                    // A row first shown by scrolling is measured only at the next full layout; until
                    // then its text stands at its own height, which is taken here.
                    if (measurements[position] == 0) measurements[position] = holder.adminInfo.measuredHeight
                    // Grows the text from 0 back to its stored height over the same 500 ms.
                    val animator = ValueAnimator.ofInt(0, measurements[position])
                    animator.duration = 500
                    animator.addUpdateListener {
                        holder.adminInfo.height = it.animatedValue as Int
                    }
                    animator.start()
                    resultArray[position].isVisible = !resultArray[position].isVisible
                }
                println(measurements[position])
            }

        } else holder.container.setOnClickListener(null)
    }

}
