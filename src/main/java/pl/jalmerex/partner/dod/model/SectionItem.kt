/*
 * Describes a checkable section with title, code and a mutable count.
 */
package pl.jalmerex.partner.dod.model

import androidx.annotation.Keep

@Keep
data class SectionItem(
    val title: String,
    var count: Int,
    val code: String,
    var isChecked: Boolean,
)
