/*
 * Serializable value holding a media item's thumbnail URL, type and URL.
 */
package pl.jalmerex.partner.dod.ui.mediagallery.entity

import java.io.Serializable

data class Media(
    val thumbnailUrl: String,
    val type: MediaType,
    val url: String
) : Serializable
