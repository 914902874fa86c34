/*
 * Describes a category with mutable visibility and expansion flags plus a belongsTo string.
 */
package pl.jalmerex.partner.dod.model

import androidx.annotation.Keep

@Keep
data class WMSCategory(
    val id: Int,
    val title: String,
    var isVisible: Boolean,
    var isExpanded: Boolean,
    val belongsTo: String
)
