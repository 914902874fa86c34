/*
 * Lists the photos of one event and opens a gallery at the tapped photo. It reads the event id,
 * geotag and object name from intent extras. It looks the photos up among miniatures first, then
 * among full photos. For each photo it builds a thumbnail (".m.") and an original (".o.") address
 * from the server base URL stored with the login.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotosMiniaturesData
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.mediagallery.entity.Media
import pl.jalmerex.partner.dod.ui.mediagallery.entity.MediaType
import pl.jalmerex.partner.dod.ui.mediagallery.ui.GalleryFragment

class ImageGalleryActivity : AppCompatActivity() {
    /**
     * Shared by the adapter and the gallery fragment, so both index the same items.
     */
    private lateinit var listOfMedia: ArrayList<Media>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        val eventId = intent.getStringExtra("EVID")
        val geoTag = intent.getStringExtra("GEOLOC")
        val objectName = intent.getStringExtra("OBJNAME")
        val db = DodDatabase.getInstance(this)
        var photos: List<PhotosMiniaturesData>? = null
        val url = db.loginDao().getBaseUrl()
        if (eventId != null) {
            Log.d("EVENTID", eventId)
        }
        if (eventId != null) {
            photos = db.photosMiniaturesDao().getMPhotosById(eventId)
        }
        // Falls back to the full photo table when the event has no miniatures.
        if (photos == null || photos.isEmpty()) {
            if (eventId != null) {
                photos = (db.photosDao().getPhotosByID(eventId)) as List<PhotosMiniaturesData>?
            }
        }

        listOfMedia = ArrayList(listOf(Media(
            "https://gallery-host.example/public/lib/media/mapi/dod/gallery-host.example/00e366e1-a611-4238-a894-c50b3ad4e297/20201020_235848_8634483358869972786195.m.jpg",
            MediaType.IMAGE,
            "https://gallery-host.example/public/lib/media/mapi/dod/gallery-host.example/00e366e1-a611-4238-a894-c50b3ad4e297/20201020_235848_8634483358869972786195.o.jpg")
        ))
        listOfMedia.clear()
        for (photo in photos!!) {
            // Default path prefix: "dod/" plus the host.
            var urlfrgm = "dod/"+url!!.substringAfter("://")
            // With a module set, the prefix becomes "ewidencja/<photo module>/<host>/" plus the
            // first four characters of the file name; a name shorter than four characters makes
            // subSequence throw.
            if (Global.moduleid!=0){
                urlfrgm = "ewidencja/"+photo.moduleid+"/"+url.substringAfter("://")+"/"+photo.fileName.subSequence(
                    0,
                    4
                )
            }
            // For name "img1" and extension "jpg", the thumbnail ends in "img1.m.jpg" and the
            // original in "img1.o.jpg", both under the parent id.
            listOfMedia.add(
                Media(
                    url + "/public/lib/media/mapi/$urlfrgm/" + photo.parentUsterkaId + "/" + photo.fileName +
                            ".m." + photo.fileExtension,
                    MediaType.IMAGE,
                    url + "/public/lib/media/mapi/$urlfrgm/" + photo.parentUsterkaId + "/" + photo.fileName +
                            ".o." + photo.fileExtension
                )
            )
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = MediaAdapter(this, eventId, geoTag, objectName)
        adapter.setItems(listOfMedia)
        // The tapped index i becomes the gallery's starting item.
        adapter.setOnItemClick { i ->
            GalleryFragment.create(listOfMedia, i)
                .show(supportFragmentManager, "fragment_tag_gallery")
        }
        recyclerView.setAdapter(adapter)
        recyclerView.setHasFixedSize(true)
    }
}
