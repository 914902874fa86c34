/*
 * An ExpandableListView whose adapter fades in each child row it builds. Adapters subclass the
 * nested adapter and implement the getReal* methods. Its final overrides pass every child query
 * from the list on to those methods, so subclasses cannot skip the animation step.
 */
package pl.jalmerex.partner.dod.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

/**
 * An expandable list whose children fade in when their group opens.
 */
class AnimatedExpandableListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ExpandableListView(context, attrs) {

    /**
     * Adapters give their child rows through the getReal* members; the list adds the animation.
     */
    abstract class AnimatedExpandableListAdapter : BaseExpandableListAdapter() {
        abstract fun getRealChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View
        abstract fun getRealChildrenCount(groupPosition: Int): Int
        /**
         * The defaults give one child view type, numbered 0. An adapter that overrides either
         * method must keep every returned type below getRealChildTypeCount.
         */
        open fun getRealChildType(groupPosition: Int, childPosition: Int): Int = 0
        open fun getRealChildTypeCount(): Int = 1

        final override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View =
            getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent).also {
                // The fade starts only when no recycled view was passed in, so rows reused while
                // scrolling do not fade again.
                if (convertView == null) it.startAnimation(AnimationUtils.loadAnimation(parent.context, android.R.anim.fade_in))
            }

        final override fun getChildrenCount(groupPosition: Int) = getRealChildrenCount(groupPosition)
        final override fun getChildType(groupPosition: Int, childPosition: Int) = getRealChildType(groupPosition, childPosition)
        final override fun getChildTypeCount() = getRealChildTypeCount()
    }
}
