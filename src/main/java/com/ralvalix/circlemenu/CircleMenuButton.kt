/*
 * Material floating action button that shows a drawable icon tinted with a stored icon color over
 * a solid background tint. setIconColor only records the color, and the tint is applied when
 * setIcon loads the drawable, so call setIconColor before setIcon.
 */
package com.ralvalix.circlemenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

class CircleMenuButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FloatingActionButton(context, attrs) {

    /**
     * Stays -1 until setIcon stores a resource id.
     */
    internal var iconResId = -1
    private var iconColor = Color.WHITE

    init {
        isClickable = true
    }

    internal fun setIcon(iconResId: Int) {
        this.iconResId = iconResId

        // The !! throws if no drawable comes back for the id.
        val icon = ContextCompat.getDrawable(context, iconResId)!!
        icon.setTintCompat(iconColor)

        setImageDrawable(icon)
    }

    fun setIconColor(@ColorInt buttonIconsColor: Int) {
        iconColor = buttonIconsColor
    }

    internal fun setColor(@ColorInt color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

}
