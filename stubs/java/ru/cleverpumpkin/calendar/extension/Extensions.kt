// Stand-in for crunchycalendar's dpToPix extension (no usable version is served here): converts
// density-independent pixels to pixels for this context's screen.
package ru.cleverpumpkin.calendar.extension

import android.content.Context

fun Context.dpToPix(dpValue: Int): Float = dpValue * resources.displayMetrics.density
