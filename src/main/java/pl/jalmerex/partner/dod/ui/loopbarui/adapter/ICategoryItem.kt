package pl.jalmerex.partner.dod.ui.loopbarui.adapter

import android.graphics.drawable.Drawable

/**
 * One entry of the loop bar: an icon and its name.
 */
interface ICategoryItem {
    val categoryIcon: Drawable?
    val categoryName: String
}
