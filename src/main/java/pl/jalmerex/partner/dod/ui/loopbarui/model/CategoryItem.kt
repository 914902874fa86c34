/*
 * A plain icon and name pair, the value form of ICategoryItem.
 */
package pl.jalmerex.partner.dod.ui.loopbarui.model

import android.graphics.drawable.Drawable

import pl.jalmerex.partner.dod.ui.loopbarui.adapter.ICategoryItem

data class CategoryItem(
    override val categoryIcon: Drawable?,
    override val categoryName: String
) : ICategoryItem
