/*
 * Decodes an image file into a bitmap sized from requested limits and turned upright by its EXIF
 * orientation. decodeScaledBitmapAndNormalize first reads only the dimensions through
 * getImageSize. It then decodes at a power-of-two sample size and applies one matrix that combines
 * the EXIF rotation or mirror from getRotationMatrix with a final fractional scale.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.IOException
import kotlin.math.min

/**
 * Returns null when the dimensions cannot be read, and the final scale factor comes from the width
 * alone. Example: a 4000x3000 image with 1000x1000 limits halves once to 2000x1500 (scale 2). It
 * stops because 1000 and 750 no longer exceed the limits, then scales by 1000/2000 = 0.5 to
 * 1000x750.
 */
fun decodeScaledBitmapAndNormalize(imagePath: String, desiredMaxWidth: Int, desiredMaxHeight: Int): Bitmap? {
    val (width, height) = getImageSize(imagePath) ?: return null
    val maxWidth = min(width, desiredMaxWidth)
    val maxHeight = min(height, desiredMaxHeight)
    var scale = 1
    var currentWidth = width
    var currentHeight = height
    // Halving stops once neither half would exceed its limit, so scale stays a power of two for
    // inSampleSize.
    while (currentWidth / 2 > maxWidth || currentHeight / 2 > maxHeight) {
        currentWidth /= 2
        currentHeight /= 2
        scale *= 2
    }
    val desiredScale = maxWidth.toFloat() / currentWidth

    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = false
        inDither = false
        inSampleSize = scale
        inScaled = false
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    val sampledSrcBitmap = BitmapFactory.decodeFile(imagePath, options)
    val matrix = getRotationMatrix(imagePath)
    // postScale runs after the orientation transform, so rotation precedes resizing.
    matrix.postScale(desiredScale, desiredScale)
    val scaledBitmap = Bitmap.createBitmap(sampledSrcBitmap, 0, 0, sampledSrcBitmap.width, sampledSrcBitmap.height, matrix, true)
    // createBitmap can return the source itself, and recycling it then would invalidate the
    // result.
    if (scaledBitmap != sampledSrcBitmap) {
        sampledSrcBitmap.recycle()
    }
    return scaledBitmap
}

private fun getImageSize(imagePath: String): Size? {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(imagePath, options)
    val imageWidth = options.outWidth
    val imageHeight = options.outHeight
    if (imageWidth <= 0 || imageHeight <= 0) {
        return null
    }
    return Size(imageWidth, imageHeight)
}

private fun getRotationMatrix(imagePath: String): Matrix {
    return try {
        ExifInterface(imagePath).rotationMatrix
    } catch (e: IOException) {
        Matrix()
    }
}

val ExifInterface.rotationMatrix: Matrix
    get() {
        val matrix = Matrix()
        // Missing or unrecognised values leave the identity matrix. Mirrored variants rotate
        // first, then postScale(-1, 1) flips the result horizontally.
        when(getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
            ExifInterface.ORIENTATION_NORMAL -> { }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                matrix.setRotate(90.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                matrix.setRotate(180.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                matrix.setRotate(-90.0f)
            }
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                matrix.setScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
        }
        return matrix
    }
