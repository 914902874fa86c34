/*
 * Pairs a photo file with a mutable checked flag for selection.
 */
package pl.jalmerex.partner.dod.model

import androidx.annotation.Keep
import java.io.File

@Keep
data class GalleryItem(
    var checked: Boolean,
    val photo: File
)
