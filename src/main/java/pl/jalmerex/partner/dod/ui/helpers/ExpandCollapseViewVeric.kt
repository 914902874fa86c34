/*
 * Animates a view's height open and shut: expandv grows the layout height from zero to its natural
 * height, and collapsev shrinks it from the last measured height to zero and hides the view. Each
 * runs at one millisecond per dp alongside an alpha animation.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun expandv(v: View) {
    if (v.visibility == View.VISIBLE)
        return

    // The width is fixed to the parent's width, so the unconstrained height measurement shows how
    // the content wraps at that width.
    val widthSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    v.measure(widthSpec, heightSpec)
    val matchParentMeasureSpec = v.measuredHeight
    v.visibility = View.VISIBLE
    // Height in px over density gives dp, so 240 px at density 3 yields 80 ms.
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
            // On the final frame the height returns to WRAP_CONTENT, so later content changes can
            // still resize the view.
            v.layoutParams.height = if (interpolatedTime == 1f)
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

fun collapsev(v: View) {
    if (v.visibility == View.GONE)
        return

    val matchParentMeasureSpec = v.measuredHeight

    val anim = object : Animation() {
        override fun willChangeBounds(): Boolean {
            return true
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                v.visibility = View.GONE
            } else {
                // Height shrinks linearly from its starting value and nears 0 just before the view
                // is set to GONE.
                v.layoutParams.height = matchParentMeasureSpec - (matchParentMeasureSpec * interpolatedTime).toInt()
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
                // Runs when the fade completes, hiding the view and resetting alpha to 0.8 for the
                // next expandv.
                v.visibility = View.GONE
                v.alpha = 0.8F
            }
        })
    // Collapse speed of 1dp/ms
    anim.duration = durations
    v.startAnimation(anim)
}
