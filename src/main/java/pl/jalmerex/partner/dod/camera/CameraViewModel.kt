/*
 * Holds the camera screen's state: a LiveData list of gallery photos built from paths in the
 * launch extras, the selected lens, flash and grid settings, and whether the gallery adapter is in
 * view or edit mode. Each photo operation assigns a new list to photosList so observers are
 * notified, and the delete operations also remove the files from disk. returnPaths turns the list
 * back into absolute path strings. gridBitmap stays a 1×1 bitmap until prepareGridOverlay is
 * called with the preview size.
 */
package pl.jalmerex.partner.dod.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import pl.jalmerex.partner.dod.model.GalleryItem

class CameraViewModel(extras: Bundle?): ViewModel() {
    var currentPreviewOverlay = GridSetting.INVISIBLE
    val photosList = MutableLiveData<List<GalleryItem>>(emptyList())
    var currentFlashSetting = 0
    var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        private set
    val adapterState = MutableLiveData(AdapterState.VIEW)

    var gridBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config
        .ARGB_8888)
        private set
    val emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    init {
        val passedPhotos =
            extras?.getStringArrayList("RECEIVE_PHOTOS") ?: arrayListOf()
        photosList.value = passedPhotos.map {
            GalleryItem(false, File(it))
        }
    }

    /**
     * Any value other than VIEW switches to VIEW; postValue applies the change later on the main
     * thread.
     */
    fun updateAdapterState() {
        if (adapterState.value == AdapterState.VIEW) {
            adapterState.postValue(AdapterState.EDIT)
        } else {
            adapterState.postValue(AdapterState.VIEW)
        }
    }

    fun switchCameraSelector() {
        if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    fun addPhoto(photo: GalleryItem) {
        photosList.value = photosList.value!!.plus(photo)
    }

    fun returnPaths(): ArrayList<String> {
        return ArrayList(photosList.value!!.map { it.photo.absolutePath })
    }

    fun deletePhoto(path: String) {
        // Only the first item whose absolute path matches is deleted from disk and dropped from
        // the list; an unknown path does nothing.
        photosList.value!!.find { it.photo.absolutePath == path }?.let {
            it.photo.delete()
            photosList.value = photosList.value!! - it
        }
    }

    fun deleteCheckedPhotos() {
        // Deletes every checked file, then removes all of those items in a single assignment.
        photosList.value!!.filter { it.checked == true }.let { list ->
            list.forEach {
                System.out.println(it.photo.delete())
            }
            photosList.value = photosList.value!! - list
        }
    }

    fun unmarkAllPhotos() {
        photosList.value = photosList.value!!.map {
            GalleryItem(false, it.photo)
        }
    }

    /**
     * A fresh list is published so observers fire; a pos outside the list throws
     * IndexOutOfBoundsException.
     */
    fun updatePhoto(pos: Int) {
        val list = arrayListOf<GalleryItem>()
        list.addAll(photosList.value!!)
        list[pos].checked = true
        photosList.value = list
    }

    // Draws a rule-of-thirds grid into a new bitmap of the given size
    fun prepareGridOverlay(height: Int, width: Int) {
        // The bitmap is width by height, although height is the first parameter.
        gridBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(gridBitmap)
        run {
            val paint = Paint()
            paint.color = 0xffffffff.toInt()
            // For example, a width of 300 gives vertical lines near x = 99 and x = 198, each
            // skewed by half a pixel from top to bottom.
            canvas.drawLine(
                0.33f * width, 0f,
                0.33f * width + 0.5f, height.toFloat(), paint
            )
        }

        run {
            val paint = Paint()
            paint.color = 0xffffffff.toInt()
            canvas.drawLine(
                0.66f * width, 0f,
                0.66f * width - 0.5f, height.toFloat(), paint
            )
        }
        run {
            val paint = Paint()
            paint.color = 0xffffffff.toInt()
            canvas.drawLine(
                0f, 0.33f * height,
                width.toFloat(), 0.33f * height + 0.5f, paint
            )
        }
        run {
            val paint = Paint()
            paint.color = 0xffffffff.toInt()
            canvas.drawLine(
                0f, 0.66f * height,
                width.toFloat(), 0.66f * height - 0.5f, paint
            )
        }
        canvas.save()
    }
}
