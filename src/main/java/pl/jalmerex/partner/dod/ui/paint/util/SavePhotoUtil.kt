package pl.jalmerex.partner.dod.ui.paint.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * Saves a drawing to the device's picture gallery and returns its content URI as text, or null
 * when the gallery refused it.
 */
class SavePhotoUtil(context: Context) {
    fun saveToGallery(contentResolver: ContentResolver, bitmap: Bitmap, title: String, description: String): String? =
        MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, description)
}
