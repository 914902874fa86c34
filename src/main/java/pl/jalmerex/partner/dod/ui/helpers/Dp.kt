/*
 * Converts sizes between dp and px using the display density, and converts sp to px using the
 * scaled density.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.content.Context

fun Float.toDp(context: Context) : Float {
    return this / (context.resources.displayMetrics.density)
}

fun Float.toPx(context: Context) : Float {
    return this * (context.resources.displayMetrics.density)
}

fun Float.spToPx(context: Context) : Float {
    return this * (context.resources.displayMetrics.scaledDensity)
}
