/*
 * The two kinds of media item: IMAGE and VIDEO.
 */
package pl.jalmerex.partner.dod.ui.mediagallery.entity

enum class MediaType {
    IMAGE,
    VIDEO
}
