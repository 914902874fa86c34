/*
 * Builds a three-column grid from one MediaStore query run in onCreate before the adapter is set.
 * The activity's picked list is both read and changed by the adapter. Each checkbox change adds or
 * removes one entry. The save button copies the selection to the shared global and the result
 * intent, then finishes.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File
import pl.jalmerex.partner.dod.databinding.ActivityGalleryPickerBinding
import pl.jalmerex.partner.dod.databinding.TempGalleryItemBinding
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.mediapicker.entity.PhotoEntry

/**
 * Lists the device's pictures, newest first, for multiple selection. Saving returns the picked
 * ones both as "PASSED_PHOTOS" (a PhotoEntry list) and in Global.fototosend, where the form screens
 * read them.
 */
class GalleryPickerActivity : BaseActivity() {

    private lateinit var binding: ActivityGalleryPickerBinding
    /**
     * The list keeps the order in which photos were checked. contains and remove go through
     * PhotoEntry's equals.
     */
    private val picked = ArrayList<PhotoEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        val photos = loadPhotos()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = PhotoAdapter(photos)

        binding.buttonSavePhotos.setOnClickListener {
            // toMutableList copies the selection, so the global holds its own list rather than
            // this one.
            Global.fototosend = picked.toMutableList()
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("PASSED_PHOTOS", picked))
            finish()
        }
    }

    private fun loadPhotos(): List<PhotoEntry> {
        val photos = ArrayList<PhotoEntry>()
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN)
        // The columns are DATA then DATE_TAKEN, so cursor index 0 is the path and index 1 is the
        // date. A null cursor skips the loop and yields an empty list; use closes a non-null
        // cursor.
        contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC")?.use {
            while (it.moveToNext()) {
                photos.add(PhotoEntry(it.getString(0), it.getLong(1)))
            }
        }
        return photos
    }

    private inner class PhotoAdapter(val photos: List<PhotoEntry>) : RecyclerView.Adapter<PhotoAdapter.Holder>() {
        inner class Holder(val binding: TempGalleryItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(TempGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val photo = photos[position]
            Glide.with(holder.binding.pickedImage).load(File(photo.path)).into(holder.binding.pickedImage)
            /**
             * Holders are recycled, so the old listener is removed first. Otherwise setting
             * isChecked for the new photo would fire the previous photo's listener and add or
             * remove the wrong entry.
             */
            holder.binding.imageCheckbox.setOnCheckedChangeListener(null)
            holder.binding.imageCheckbox.isChecked = photo in picked
            holder.binding.imageCheckbox.setOnCheckedChangeListener { _, checked ->
                if (checked) picked.add(photo) else picked.remove(photo)
            }
            /**
             * Tapping the image toggles the checkbox, which fires the listener above, so both
             * paths update picked the same way.
             */
            holder.binding.pickedImage.setOnClickListener { holder.binding.imageCheckbox.toggle() }
        }

        override fun getItemCount() = photos.size
    }
}
