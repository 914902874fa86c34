package pl.jalmerex.partner.dod.ui.map

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.os.Build
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.locationtech.jts.io.WKTReader
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.infowindow.InfoWindow
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.helpers.buildGeoUri
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

abstract class BaseMapActivity : BaseActivity(),
    MapEventsReceiver,
    MapToolbox.ToolboxClick {
    private val mDrawPixel = Point()

    protected val tempParcelOverlay = FolderOverlay()
    protected val tempParcelPointOverlay = FolderOverlay()
    private val tempmarkerFolder = FolderOverlay()

    private var newlatlng: MutableList<LatLng>? = mutableListOf<LatLng>(LatLng(0.0, 0.0))

    private fun showMapContextMenu(position: GeoPoint, map: MapView, addr: String) {
        val proj = map.projection
        // toPixels fills and returns mDrawPixel, so p is that shared Point.
        val p = proj.toPixels(position, mDrawPixel)
        val root = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val view = View(this)
        view.layoutParams = ViewGroup.LayoutParams(0, 0)
        view.setBackgroundColor(Color.TRANSPARENT)
        // PopupMenu needs an anchor View, so a zero-size transparent view placed at the tapped
        // pixel makes the menu open there.
        view.translationX = p.x + 32f
        view.translationY = p.y + 50f
        root.addView(view)

        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.menu_map_context)
        val item = popupMenu.menu.getItem(0)
        val spanString = SpannableString(addr)
        val end: Int = spanString.length
        spanString.setSpan(RelativeSizeSpan(0.87f), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        item.title = spanString
        // The first item is a disabled header that shows the address and cannot be clicked.
        popupMenu.menu.getItem(0).isEnabled = false
        popupMenu.menu.getItem(0).isCheckable = false
        popupMenu.menu.getItem(0).setTitle(spanString)

        // setForceShowIcon exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        view.invalidate()

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_copy_to_clipboard -> onClickCopy(position, map, addr)
                R.id.action_get_parcel -> {
                    onClickGetIMapParcel(position)
                }
                R.id.action_get_seqimages -> onClickGetData(position)
                R.id.action_open_location -> onClickOpenLocationInOtherApp(position)
                R.id.action_share_location -> onClickShareLocation(position, addr)
                else -> {
                }
            }
            // Every item, known or not, is reported as handled.
            true
        }
        popupMenu.show()
        val tempmarker = Marker(map)
        tempmarker.position = position
        tempmarker.icon = getContextMarkerIcon()
        tempmarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        tempmarkerFolder.add(tempmarker)
        map.overlays.add(tempmarkerFolder)
        map.invalidate()
        // Dismissal removes the anchor view and the temporary marker so they do not pile up across
        // menus.
        popupMenu.setOnDismissListener {
            root.removeView(view)
            tempmarkerFolder.items.clear()
            map.overlays.remove(tempmarkerFolder)
            map.invalidate()
        }
    }

    private fun onClickCopy(pos: GeoPoint, map: MapView, addr: String) {
        var clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        // Produces text like "52.1, 21.0; <address>".
        val clipdata = pos.latitude.toString() + ", " + pos.longitude.toString() + "; " + addr
        var clip: ClipData = ClipData.newPlainText("label", clipdata);
        clipboard.setPrimaryClip(clip);

    }

    fun onClickScetch(pos: GeoPoint, map: MapView, addr: String) {
        val neweventid = UUID.randomUUID().toString()
        Log.e("eventid", neweventid.toString())
        map.isDrawingCacheEnabled = true
        val viewbitmap = map.drawingCache
        val sketch = Canvas(viewbitmap)
        val returnIntent = Intent(this, DrawingBoard::class.java)
        returnIntent.putExtra("bitmap",
            saveToInternalStorage(viewbitmap))
        returnIntent.putExtra(
            NewDodMapActivity.KEY_MAP_CENTER,
            pos as Parcelable)
        returnIntent.putExtra(
            EventNewModulesActivity.KEY_NEW_EVENT_ID,
            neweventid.toString())
        returnIntent.putExtra(
            NewDodMapActivity.KEY_SELECTED_MODULE_ID,
            "SKTCH"
        )
        returnIntent.putExtra("address", addr)
        startActivity(returnIntent)
        // Important - clear the cache.
        map.isDrawingCacheEnabled = false
    }
    fun saveToInternalStorage(bitmapImage: Bitmap): String {
        val cw = ContextWrapper(applicationContext)
        val directory: File = cw.getDir("imageDir", MODE_PRIVATE)
        // Every call writes the same file name, so each sketch replaces the previous image.
        val mypath = File(directory, "profile.jpg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The path is returned even when writing failed; the error is only printed.
        return directory.absolutePath
    }
    open fun convertBitmapToByteArrayUncompressed(bitmap: Bitmap): ByteArray {
        // The buffer holds raw pixels in the bitmap's own config, e.g. 100 x 100 ARGB_8888 gives
        // 40,000 bytes.
        var byteBuffer = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(byteBuffer)
        byteBuffer.rewind()
        return byteBuffer.array()
    }
    fun loadBitmapFromView(v: View): Bitmap {
        // The bitmap is blank and sized like the view; createBitmap throws if the view has zero
        // width or height.
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        return b
    }
    private fun onClickOpenLocationInOtherApp(pos: GeoPoint) {
        val ctx = applicationContext ?: return
        val zoom = findViewById<MapView>(R.id.map).zoomLevelDouble.toFloat()

        val uri = buildGeoUri(pos.latitude, pos.longitude, zoom)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Without a map app, a toast is shown instead of starting the intent.
        if (intent.resolveActivity(ctx.packageManager) != null) {
            startActivity(intent)
        } else {
            val toast = Toast.makeText(
                applicationContext,
                R.string.map_application_missing,
                Toast.LENGTH_LONG
            )
            toast.show()

        }
    }

    private fun onClickShareLocation(pos: GeoPoint, addr: String) {
        val s = addr+"\n"+pos
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, s)
        }
        startActivity(Intent.createChooser(shareIntent, s))
    }
    private fun onClickGetIMapParcel(pos: GeoPoint){
        // Previous parcel overlays are removed before the request, so at most one parcel is shown,
        // and none if the new request fails.
        hideMarkerBubbles()
        // Clearing matters because the area below is computed over this whole list; without it the
        // points of the previous parcel, or the initial (0, 0) entry, would be counted too.
        newlatlng!!.clear()
        var elementdescr = ""
        tempParcelPointOverlay.items.clear()
        tempParcelOverlay.items.clear()
        findViewById<MapView>(R.id.map).overlayManager.remove(tempParcelPointOverlay)
        findViewById<MapView>(R.id.map).overlayManager.remove(tempParcelOverlay)
        val clientSetup = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        val geompolygon  = Polygon().apply {
            outlinePaint.color = Color.parseColor("#f4511e")
            outlinePaint.strokeWidth = 2F
            fillPaint.color = Color.parseColor("#f4511e")
            // Alpha must be set after the colour, because parseColor yields alpha 255; 100 of 255
            // is about 39% opacity.
            fillPaint.alpha = 100
            outlinePaint.isAntiAlias = false
            outlinePaint.strokeCap = Paint.Cap.ROUND
        }

        val imaplat = pos.latitude.toString()
        val imaplon = pos.longitude.toString()
        val imapurlBuilder =  imapBaseUrl.toHttpUrlOrNull()?.newBuilder()
        // Longitude comes first, followed by the EPSG code, e.g. "21.0,52.2,<imapepsg>".
        val xy = imaplon + "," + imaplat + "," + imapepsg
        // imapBaseUrl must parse as an HTTP(S) URL; otherwise the builder is null and this line
        // throws.
        imapurlBuilder!!.addQueryParameter("request", "GetParcelByXY")
        imapurlBuilder.addQueryParameter("xy", xy)
        imapurlBuilder.addQueryParameter("result", result)
        imapurlBuilder.addQueryParameter("srid", imapsrid)
        var imapresponsestr = ""

        val imapurlstr = imapurlBuilder.build().toString()
        val imaarequest  = Request.Builder()
            .url(imapurlstr)
            .build()
        val view = findViewById<ConstraintLayout>(R.id.wait_progress)
        view.visibility = View.VISIBLE
        clientSetup.newCall(imaarequest).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread { findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.GONE }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status is only logged; the spinner is still hidden below.
                if (!response.isSuccessful) {
                    Log.e(getTAG(), "Unexpected code " + response)
                } else {
                    try {
                        val geompoint = NiceMarker(findViewById<MapView>(R.id.map))
                        imapresponsestr = response.body!!.string().toString()
                        Log.d("fetching success","fetched parcel "+imapresponsestr)
                        // The response is a '|'-separated record; field 5 holds the geometry after a ';'
                        val targetValueList = imapresponsestr.split("|").map { it.trim() }
                        // Fields 1 to 5 are read and field 0 is ignored; a shorter record or a
                        // field 5 without ';' throws IndexOutOfBounds, which the catch below only
                        // logs, so nothing is drawn.
                        val nazwapowiatu = targetValueList[1]
                        val nazwagminy = targetValueList[2]
                        val nazwaobrebu = targetValueList[3]
                        val nrdzialki = targetValueList[4]
                        val geomwsridlist = targetValueList[5].split(";").map { it.trim() }
                        val parcelgeomwkt=geomwsridlist[1]
                        val wktReader = WKTReader()
                        val geometry = wktReader.read(parcelgeomwkt)
                        val coordinates = geometry.coordinates
                        for (coord in coordinates) {
                            // WKT and JTS coordinates are x = longitude, y = latitude, while
                            // GeoPoint and LatLng take latitude first, so x and y are swapped
                            // here.
                            geompolygon.addPoint(GeoPoint(coord.y, coord.x))
                            newlatlng?.add(
                                LatLng(
                                    coord.y,
                                    coord.x
                                )
                            )
                        }
                        elementdescr += "Numer działki: "
                        elementdescr += nrdzialki
                        elementdescr += "\n"
                        elementdescr += "Powierzchnia działki: "
                        // The area is in square metres on the sphere; "%.2f" uses the default
                        // locale, so the decimal separator may be a comma.
                        elementdescr += String.format("%.2f",SphericalUtil.computeArea(newlatlng))+" m²"
                        elementdescr += "\n"
                        elementdescr += "Powiat: "
                        elementdescr += nazwapowiatu
                        elementdescr += "\n"
                        elementdescr += "Gmina: "
                        elementdescr += nazwagminy
                        elementdescr += "\n"
                        elementdescr += "Obręb: "
                        elementdescr += nazwaobrebu
                        // The marker sits at the geometry's centroid, which is also where the info
                        // bubble opens.
                        geompoint.position = GeoPoint(geometry.centroid.y,geometry.centroid.x)
                        geompoint.icon = getDrawable(R.drawable.context_menu_dot_small)!!
                        geompoint.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                        geompoint.infoWindow =
                            MarkerBubble.getNoActionBubbleParcel(findViewById<MapView>(R.id.map), elementdescr) as InfoWindow?
                        findViewById<MapView>(R.id.map).post {
                            tempParcelPointOverlay.add(geompoint)
                            tempParcelOverlay.add(geompolygon)
                            findViewById<MapView>(R.id.map).overlayManager.add(tempParcelOverlay)
                            findViewById<MapView>(R.id.map).overlayManager.add(tempParcelPointOverlay)
                            findViewById<MapView>(R.id.map).postInvalidate()

                        }
                    } catch (e: Exception) {
                        Log.e(getTAG(), e.toString())
                    }

                }
                // Runs after both the failed-status and parsed paths; onFailure hides the spinner
                // itself, so every request ends with it hidden.
                runOnUiThread { findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.GONE }
            }
        })

    }

}
