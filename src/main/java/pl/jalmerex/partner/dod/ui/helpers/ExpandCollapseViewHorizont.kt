/*
 * Animates a view's width open and shut: expandh grows the layout width from zero to its measured
 * full width, and collapseh shrinks it from the last measured width to zero and hides the view.
 * Both time the resize at one millisecond per dp and run a matching alpha animation alongside it.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun expandh(v: View) {
    if (v.visibility == View.VISIBLE)
        return

    // Measuring with EXACTLY at the parent's width gives the full target width before the view is
    // shown, and the height is left unconstrained.
    val widthSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    v.measure(widthSpec, heightSpec)
    val matchParentMeasureSpec = v.measuredWidth
    v.visibility = View.VISIBLE
    // Pixels divided by density give dp, so 300 px at density 2 runs for 150 ms.
    val durations = (matchParentMeasureSpec / v.context.resources.displayMetrics.density).toLong()

    v.alpha = 0.8F
    v.visibility = View.VISIBLE
    v.animate()
        .alpha(0.8F)
        .setDuration(durations)
        .setListener(null)

    val anim = object : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Switching to WRAP_CONTENT on the last frame lets the view size itself normally once
            // the animation is over.
            v.layoutParams.width = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (matchParentMeasureSpec * interpolatedTime).toInt()
            v.requestLayout()
        }
    }

    val animDuration = durations
    // Expansion speed of 1dp/ms
    anim.duration = animDuration
    v.startAnimation(anim)
}

fun collapseh(v: View) {
    if (v.visibility == View.GONE)
        return

    // The starting size comes from the most recent layout pass.
    val matchParentMeasureSpec = v.measuredWidth

    val anim = object : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                v.visibility = View.GONE
            } else {
                // Width falls linearly: 400 px at time 0.25 gives 400 - 100 = 300 px.
                v.layoutParams.width = matchParentMeasureSpec - (matchParentMeasureSpec * interpolatedTime).toInt()
                v.requestLayout()
            }
        }
    }
    val durations = (matchParentMeasureSpec / v.context.resources.displayMetrics.density).toLong()
    v.alpha = 0.8F
    v.animate()
        .alpha(0F)
        .setDuration(durations)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Restoring alpha after hiding leaves the view at 0.8 for the next expandh.
                v.visibility = View.GONE
                v.alpha = 0.8F
            }
        })
    // Collapse speed of 1dp/ms
    anim.duration = durations
    v.startAnimation(anim)
}
