/*
 * Describes an expandable category with id, title, an Int icon and a mutable expanded flag.
 */
package pl.jalmerex.partner.dod.model

import androidx.annotation.Keep

@Keep
data class MainCategory(
    val id: String,
    val title: String,
    var isExpanded: Boolean,
    val icon: Int
)
