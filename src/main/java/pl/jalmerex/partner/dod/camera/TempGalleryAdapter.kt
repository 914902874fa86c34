/*
 * Shows captured photos in grid cells, each an image plus a checkbox, with behaviour chosen on
 * every bind from the state field. In VIEW mode a tap opens a photo by its path and a long press
 * reports the cell's position. In EDIT mode a tap toggles the item's checked flag. The owner
 * reassigns pickedPhotos and state directly and must then request a rebind, because neither
 * property refreshes the view.
 */
package pl.jalmerex.partner.dod.camera

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.model.GalleryItem

class TempGalleryAdapter(
    var pickedPhotos: List<GalleryItem>,
    private val onClick: (String) -> Unit,
    private val onLongClick: (Int) -> Unit,
    var state: AdapterState
) :

    RecyclerView.Adapter<TempGalleryAdapter.ViewHolder>() {


    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val checkbox : CheckBox = v.findViewById(R.id.image_checkbox)
        val imageContainer: ImageView = v.findViewById((R.id.picked_image))

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.temp_gallery_item, parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        println(pickedPhotos[position])
        // The whole file is decoded from disk on every bind; if the file cannot be decoded the
        // result is null and the image view is left empty.
        val bm = BitmapFactory.decodeFile(pickedPhotos[position].photo.absolutePath)

        // This is set on every bind so that a recycled holder does not keep the previous item's
        // tick.
        holder.checkbox.isChecked = pickedPhotos[position].checked
        holder.imageContainer.setImageBitmap(bm)

          if(state == AdapterState.VIEW){
              holder.checkbox.visibility = View.GONE

              holder.imageContainer.setOnClickListener {onClick(pickedPhotos[position].photo.absolutePath)}
              // Returning true consumes the long press, so the tap listener does not also fire
              // when the finger lifts.
              holder.imageContainer.setOnLongClickListener { onLongClick(position)
                  true
              }

          } else{

              holder.checkbox.visibility = View.VISIBLE

              holder.checkbox.setOnClickListener {

                  // This changes the GalleryItem inside the shared list itself, then rebinds only
                  // this cell so its checkbox shows the new flag.
                  pickedPhotos[position].checked = !pickedPhotos[position].checked
                  notifyItemChanged(position)

              }

              holder.imageContainer.setOnClickListener {
                  pickedPhotos[position].checked = !pickedPhotos[position].checked
                  notifyItemChanged(position)
              }

              // Consume long clicks while in edit mode
              holder.imageContainer.setOnLongClickListener {   true  }
          }
        }

    override fun getItemCount(): Int {
        return pickedPhotos.size
    }


}
