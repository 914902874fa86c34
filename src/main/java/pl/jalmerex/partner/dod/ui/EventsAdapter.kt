/*
 * Shows a list of events as RecyclerView rows whose action buttons (edit, delete, gallery, zoom
 * to, share) sit in a drawer that slides out over the row's description. onCreateViewHolder builds
 * a holder per row and wraps its description layout in a SmartSwipe wrapper. onBindViewHolder then
 * reads the local database to resolve the row's id, count its photos, pick a cloud or sd-card
 * icon, and wire an edit action. That action depends on Global.moduleid and tabPosition: an
 * activity, a rename dialog or a route fragment. The rows share positionClicked and mRecyclerView,
 * so opening one drawer can close the one opened before it. Many handlers also use the static
 * NewDodMapActivity.context.
 */
package pl.jalmerex.partner.dod.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.DrawerConsumer
import com.billy.android.swipe.consumer.SlidingConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.google.gson.GsonBuilder

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPoint
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPolygon
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedEvents
import pl.jalmerex.partner.dod.database.EditedPhotoregistrationDocument
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.ui.event.EventEditActivity
import pl.jalmerex.partner.dod.ui.event.EventEditModulesActivity
import pl.jalmerex.partner.dod.ui.event.EventModulesActivity
import pl.jalmerex.partner.dod.ui.event.EventNewEditActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.getGeoCodeFromLocation
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.usterkiscreen.UsterkiActivity
import pl.jalmerex.partner.dod.utils.createGJPointFromString
import pl.jalmerex.partner.dod.utils.createLineStringKML
import pl.jalmerex.partner.dod.utils.createPointKML

/**
 * Adapter over a list of ExistingEvent that updateDataset can replace. context must be an
 * Activity, because the click handlers cast parentcontext to Activity to start other screens. map
 * is the map the zoom button animates. tabPosition defaults to 1, and in modules other than 0 and
 * 19 it chooses between module data rows (1) and GPS route rows (anything else).
 */
class EventsAdapter(private var meventsDataset: List<ExistingEvent>, val tabPosition: Int = 1, newintent: Intent, context: Context, map: MapView) :
    RecyclerView.Adapter<EventsAdapter.EventsViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. The swipe listener dereferences it with !!, so it
     * is only read after at least one holder has been created.
     */
    var mRecyclerView: RecyclerView? = null
    /**
     * Adapter position of the row whose drawer was opened last, or -1 before any drawer has
     * opened. The swipe listener of the next row to open reads it to find that row and close its
     * drawer.
     */
    var positionClicked = -1
    val TAG = EventsAdapter::class.java.getSimpleName()
    private val intent:Intent = newintent
    /**
     * Used for database access, dialogs, toasts and resources. Click handlers also cast it to
     * Activity for startActivity and startActivityForResult.
     */
    private val parentcontext:Context = context
    /**
     * Only the zoom button uses this, through its controller, to animate to a row's coordinates.
     */
    private val mapView:MapView = map
    var firtstClick = true

    private var selectedImage = 0
    private var imageLoaded = false
    private var lastDistance = 0f

    /**
     * Only swaps the list reference that getItemCount and onBindViewHolder read. Rows already on
     * screen keep what they showed until the caller notifies the adapter of the change.
     */
    fun updateDataset(test: List<ExistingEvent>){
        meventsDataset = test
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): EventsViewHolder {
        // create a new view
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.no_events_list, parent, false)

        // Each holder gets its own dialog content view, inflated without a parent. The module 19
        // rename dialogs place it inside an AlertDialog, and a view can have only one parent at a
        // time. So the click handlers detach it from the previous dialog before they show it
        // again.
        val dialogView = LayoutInflater.from(parent.context)
            .inflate(R.layout.edit_text_view, null)

        // The holder is created from the row view plus the separate dialog view, and its
        // SlidingConsumer is built in the holder from eventbuttonlayout.
        val vh = EventsViewHolder(inflatedView, dialogView)
        // While this is false the RecyclerView does not reuse the holder for another position.
        // Each holder therefore keeps the swipe wrapper, listener and click handlers bound for its
        // own row.
        vh.setIsRecyclable(false)
        // Wraps the row's description layout so a horizontal swipe slides the holder's button
        // layout out as a drawer. A sensitivity of 0.7 sets how easily the swipe starts.
        SmartSwipe.wrap(vh.frameeventLayout).addConsumer(vh.mDrawerConsumerEvBtn)
            .setSensitivity(0.7f)
        // The swipe listener needs the RecyclerView to look up the holder of another adapter
        // position when it closes that row's drawer.
        mRecyclerView = parent as RecyclerView

        SmartSwipe.peekWrapperFor(vh.eventbuttoncontainer)


        return vh

    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: EventsViewHolder, position: Int) {
        // Resolves the id used for the photo count and for the gallery's EVID extra. A digits-only
        // usterkaid is looked up as a numeric id, first in module data for the selected module,
        // then in edited module data. The JSON is parsed into a Map and the value under the key
        // that getParamsPKforid gives for Global.moduleid is taken. Any exception (no row, a
        // number too large for Int, a missing key) drops to the next source, and finally to
        // usterkaid itself. Example: usterkaid "42" with stored JSON whose key field holds "A7"
        // gives trueId "A7".
        var trueId = ""
        if (TextUtils.isDigitsOnly(meventsDataset[position].usterkaid)) {
                try {
                    // Gson parses JSON numbers inside a Map as Double. A numeric key value
                    // therefore fails the `as String` cast, and the edited data and then the raw
                    // id are used instead.
                    trueId = GsonBuilder().create().fromJson(DodDatabase.getInstance(parentcontext).modulesDao().getModulesDataJsonById(meventsDataset[position].usterkaid.toInt(), NewDodMapActivity.moduleSelectedId), Map::class.java)[DodDatabase.getInstance(parentcontext).remoteConfigDao().getParamsPKforid(Global.moduleid)] as String
                } catch (e: Exception) {
                    try {
                        trueId = GsonBuilder().create().fromJson(DodDatabase.getInstance(parentcontext).modulesDao().getModulesDataEditedJsonById(meventsDataset[position].usterkaid.toInt()), Map::class.java)[DodDatabase.getInstance(parentcontext).remoteConfigDao().getParamsPKforid(Global.moduleid)] as String
                    } catch (e: Exception) {
                        trueId = meventsDataset[position].usterkaid
                    }
                }
        } else {
            trueId = meventsDataset[position].usterkaid
        }

        // && binds tighter than ||. The share button's container shows for the GPSRoutes module
        // only on tab 2, and for the FR module on any tab. In every other case it is GONE, so a
        // bound row never keeps a state set for another one.
        if (NewDodMapActivity.moduleSelectedId == "GPSRoutes" && tabPosition == 2 || NewDodMapActivity.moduleSelectedId == "FR") {
            (holder.sharebutton.parent as androidx.constraintlayout.widget.ConstraintLayout).visibility = View.VISIBLE
        }else{
            (holder.sharebutton.parent as androidx.constraintlayout.widget.ConstraintLayout).visibility = View.GONE
        }


        var photocount = 0

        try {
            println(trueId)
            // A blank usterkaid skips the query and leaves the count at 0. Otherwise the photo
            // miniatures are counted by the resolved trueId, not by usterkaid.
            if(!meventsDataset[position].usterkaid.isBlank()) {
                photocount = DodDatabase.getInstance(parentcontext).photosMiniaturesDao()
                    .countMPhotosById(trueId)
            }

        }catch (e:NullPointerException){
            // Only a NullPointerException is turned into a zero count. Any other exception from
            // the DAO leaves onBindViewHolder.
            photocount = 0
        }



        // Built anew on every bind and captures this bind's position. When the row's drawer opens
        // it closes the drawer of the row opened before, then records this row as the open one.
        val holderswipelistener2 = object : SimpleSwipeListener() {
            override fun onSwipeOpened(
                wrapper: SmartSwipeWrapper,
                consumer: SwipeConsumer,
                direction: Int
            ) {
                super.onSwipeOpened(wrapper, consumer, direction)
                // Wrapper of the button container, made visible just before the drawer is forced
                // open below.
                val clickwrap = SmartSwipe.peekWrapperFor(holder.eventbuttoncontainer)
                Log.d(TAG, "after click " + position)
                // close the drawer of the previously opened row
                val child = mRecyclerView!!.findViewHolderForAdapterPosition(positionClicked)?.itemView
                // The other row is closed only if one was recorded, it is not this row, and it is
                // still laid out. findViewHolderForAdapterPosition returns null for a row that is
                // not attached. event_descr_layout is the view wrapped in onCreateViewHolder, so
                // the first consumer of its wrapper is that row's SlidingConsumer.
                if (positionClicked != -1 && positionClicked != position && child != null) {
                    val eventbuttoncontainer: LinearLayout = child.findViewById(R.id.event_descr_layout)
                    val wrap =
                        SmartSwipe.peekWrapperFor(eventbuttoncontainer)
                    (wrap.allConsumers[0] as SwipeConsumer).smoothClose()
                }
                if (holder.mDrawerConsumerEvBtn.isOpened) {
                    firtstClick = true
                }

                if (holder.mDrawerConsumerEvBtn.isClosed) {
                    firtstClick = false
                }

                // Stores the position of this bind, so a later opening on another row can find and
                // close this one.
                positionClicked = position

                // If the consumer reports closed when the open callback fires, the drawer is
                // opened to the right by code, with horizontal swiping locked during that open.
                if (holder.mDrawerConsumerEvBtn.isClosed) {

                    clickwrap.setVisibility(View.VISIBLE)
                    holder.mDrawerConsumerEvBtn.lockHorizontal()
                    holder.mDrawerConsumerEvBtn.smoothRightOpen()
                }

            }

            override fun onSwipeProcess(
                wrapper: SmartSwipeWrapper, consumer: SwipeConsumer, direction: Int,
                settling: Boolean, progress: Float
            ) {
                super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
            }

            override fun onSwipeClosed(
                wrapper: SmartSwipeWrapper,
                consumer: SwipeConsumer,
                direction: Int
            ) {
                super.onSwipeClosed(wrapper, consumer, direction)
            }
        }


        // The listener is added and the drawer then closed at once. A row that has just been bound
        // therefore starts with its buttons hidden.
        holder.mDrawerConsumerEvBtn.addListener(holderswipelistener2)
        holder.mDrawerConsumerEvBtn.close()
        SmartSwipe.peekWrapperFor(holder.eventbuttoncontainer)
        val params = LinearLayout.LayoutParams(300, 300)
        params.setMargins(1,1,4,1)
        holder.mDrawerConsumerEvBtn.smoothClose()

        val evnetnsdescr = meventsDataset[position].usterka_opis
        val eventdate = meventsDataset[position].datawprowadzeniazlecenia
        // The priority description is looked up by the row's priorytetid on every bind, but only
        // module 0 shows it.
        val eventprio =
            DodDatabase.getInstance(parentcontext).remoteConfigDao().getPrioDescrById((meventsDataset[position].priorytetid))

        // Module 0 rows show three lines: the description, the entry date and the priority
        // description. Rows of other modules show the description alone.
        val eventinfo =
        if (Global.moduleid == 0) {

            evnetnsdescr +
            " \nData wpisu: " +
            eventdate +
            " \nStatus: " +
            eventprio
        }else{
                evnetnsdescr.toString()
            }
        holder.mTextView.text = eventinfo
        val eventLat = meventsDataset[position].lat
        val eventLon = meventsDataset[position].lon
        // Tries to read additionalgeom as a line, then as a polygon, then as a point. The first
        // class that Gson parses without throwing wins, so a later class is used only when every
        // earlier parse throws. If additionalgeom is null, Gson returns null and the geometry
        // stays null. An exception from the last, point attempt is not caught here.
        var additionalCords:Any?  = null
            try {
                additionalCords = GsonBuilder().create().fromJson(meventsDataset[position].additionalgeom, GJLines::class.java)

            }catch (e: Exception) {
                try {

                    additionalCords = GsonBuilder().create().fromJson(meventsDataset[position].additionalgeom, GJPolygon::class.java)

                }catch (e:Exception) {

                    additionalCords = GsonBuilder().create()
                        .fromJson(meventsDataset[position].additionalgeom, GJPoint::class.java)
                }
            }

        // Module 0 checks the tables in order: new events, then edited events, otherwise the
        // server copy. A new event gets the sd-card icon tinted colorPrimaryDark, an edited one
        // the sd-card icon tinted colorEditedInd, and any other the cloud icon. Every branch opens
        // UsterkiActivity with IS_NEW false, the map center and the row id.
        if(Global.moduleid == 0) {

            val haveupdate = DodDatabase.getInstance(parentcontext).newEventsDao().getForIdRetId(meventsDataset[position].usterkaid)
            if (haveupdate != null  ) {
                holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                holder.mImageViewStore.setColorFilter(
                    parentcontext.resources.getColor(R.color.colorPrimaryDark)
                )
                // Before leaving, the handler closes the global drawer and snapshots the map. The
                // drawing cache is destroyed and rebuilt so the saved bitmap shows the map as it
                // is now, not an older cached frame.
                holder.mImageView1.setOnClickListener(View.OnClickListener {
                    Global.drawerconsumer.close(false)
                    NewDodMapActivity.context.findViewById<MapView>(R.id.map).setDrawingCacheEnabled(true)
                    NewDodMapActivity.context.findViewById<MapView>(R.id.map).destroyDrawingCache()
                    NewDodMapActivity.context.findViewById<MapView>(R.id.map).buildDrawingCache()
                    NewDodMapActivity.context.saveToInternalStorage(NewDodMapActivity.context.findViewById<MapView>(R.id.map).drawingCache)
                    val startIntent = Intent(parentcontext, UsterkiActivity::class.java)
                    startIntent.putExtra("IS_NEW", false)
                    startIntent.putExtra(
                        NewDodMapActivity.KEY_MAP_CENTER,
                        GeoPoint(meventsDataset[position].lat, meventsDataset[position].lon) as Parcelable
                    )

                    startIntent.putExtra("KEY_OBJECT_ID", meventsDataset[position].usterkaid)
                    (parentcontext as Activity).startActivityForResult(startIntent, EventNewEditActivity.EDIT_NEW_EVENT_REQ_CODE)
                })
            }
            else {
                // This shadows the outer haveupdate and is only reached when the event is not in
                // the new events table.
                val haveupdate = DodDatabase.getInstance(parentcontext).editedEventsDao().getForIdRetId(meventsDataset[position].usterkaid)
                if (haveupdate != null) {
                    holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                    holder.mImageViewStore.setColorFilter(parentcontext.resources.getColor(R.color.colorEditedInd))
                    holder.mImageView1.setOnClickListener(View.OnClickListener {
                        Global.drawerconsumer.close()
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).setDrawingCacheEnabled(true)
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).destroyDrawingCache()
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).buildDrawingCache()
                        NewDodMapActivity.context.saveToInternalStorage(NewDodMapActivity.context.findViewById<MapView>(R.id.map).drawingCache)
                        // Cleared before UsterkiActivity starts, unlike the new event branch,
                        // which does not touch it.
                        Global.isdiagedited = false
                        val startIntent = Intent(parentcontext, UsterkiActivity::class.java)
                        startIntent.putExtra("IS_NEW", false)
                        startIntent.putExtra(
                            NewDodMapActivity.KEY_MAP_CENTER,
                            GeoPoint(meventsDataset[position].lat, meventsDataset[position].lon) as Parcelable
                        )

                        startIntent.putExtra("KEY_OBJECT_ID", meventsDataset[position].usterkaid)
                        // Edited and server rows also pass the selected module id. The new event
                        // branch does not add this extra.
                        startIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, NewDodMapActivity.moduleSelectedId)
                        (parentcontext as Activity).startActivityForResult(startIntent, EventEditActivity.EDIT_EVENT_REQ_CODE)
                    })
                } else {

                    //SET for SERVER ONLY!!!!!
                    holder.mImageViewStore.setImageResource(R.drawable.ic_cloud_thin)
                    holder.mImageView1.setOnClickListener(View.OnClickListener {
                        Global.drawerconsumer.close()
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).setDrawingCacheEnabled(true)
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).destroyDrawingCache()
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).buildDrawingCache()
                        NewDodMapActivity.context.saveToInternalStorage(NewDodMapActivity.context.findViewById<MapView>(R.id.map).drawingCache)
                        Global.isdiagedited = false
                        val startIntent = Intent(parentcontext, UsterkiActivity::class.java)
                        startIntent.putExtra("IS_NEW", false)
                        startIntent.putExtra(
                            NewDodMapActivity.KEY_MAP_CENTER,
                            GeoPoint(meventsDataset[position].lat, meventsDataset[position].lon) as Parcelable
                        )

                        startIntent.putExtra("KEY_OBJECT_ID", meventsDataset[position].usterkaid)
                        startIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, NewDodMapActivity.moduleSelectedId)
                        (parentcontext as Activity).startActivityForResult(startIntent, EventEditActivity.EDIT_EVENT_REQ_CODE)
                    })
                }


            }
        }else if(Global.moduleid == 19){
            // Module 19 rows are photoregistration documents. A document on the server gets the
            // sd-card colorEditedInd icon if it also has a local edit record, and the cloud icon
            // if not. A document found only in the new documents table gets the sd-card
            // colorPrimaryDark icon. A document in neither table gets no icon and no edit click.
            val haveServerUpdate = DodDatabase.getInstance(parentcontext).photoregistrationDocumentDao().isInTable(meventsDataset[position].usterkaid)
            if (haveServerUpdate > 0) {
                val haveupdate = DodDatabase.getInstance(parentcontext).editedPhotoregistrationDocumentDao().isInTable(meventsDataset[position].usterkaid)
                if(haveupdate > 0){
                    holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                    holder.mImageViewStore.setColorFilter(parentcontext.resources.getColor(R.color.colorEditedInd))
                }else {
                    holder.mImageViewStore.setImageResource(R.drawable.ic_cloud_thin)
                }
                    // The edit button opens a rename dialog prefilled with the document's stored
                    // name instead of opening another screen.
                    holder.mImageView1.setOnClickListener(View.OnClickListener {
                        holder.dialogTextField.findViewById<EditText>(R.id.editTextDescription).setText(DodDatabase.getInstance(parentcontext).photoregistrationDocumentDao().getDocumentName(meventsDataset[position].usterkaid))
                        // The dialog reuses the single text view inflated for this holder, after
                        // taking it out of the row's previous dialog and filling it with the stored
                        // document name.
                        (holder.dialogTextField.parent as? ViewGroup)?.removeView(holder.dialogTextField)
                        val builder = AlertDialog.Builder(parentcontext, R.style.LPAppAlertDialog)
                            .setTitle(R.string.documents_name)
                            .setView(holder.dialogTextField)
                            .setPositiveButton(R.string.save_param_yes) { dialog, _ ->
                               DodDatabase.getInstance(parentcontext).editedPhotoregistrationDocumentDao().insertEditedDocument(EditedPhotoregistrationDocument(0, meventsDataset[position].usterkaid))
                               // A confirmed rename first inserts an edit marker with id 0 and the
                               // document id, and then writes the text from the dialog's EditText
                               // as the new name.
                               DodDatabase.getInstance(parentcontext).photoregistrationDocumentDao().updateDocument(holder.dialogTextField.findViewById<EditText>(R.id.editTextDescription).text.toString(), meventsDataset[position].usterkaid)
                               NewDodMapActivity.context.checkDirty().subscribe()   // the rename waits to be sent
                            }
                            .setNegativeButton(R.string.save_param_no) { dialog, which -> dialog.cancel() }
                        builder.show()
                    })

            }else{
                // Only reached when the document is not in the server table.
                val haveupdate = DodDatabase.getInstance(parentcontext).newPhotoregistrationDocumentDao().isInTable(meventsDataset[position].usterkaid)
                if (haveupdate > 0  ) {
                        holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                        holder.mImageViewStore.setColorFilter(parentcontext.resources.getColor(R.color.colorPrimaryDark))
                        holder.mImageView1.setOnClickListener(View.OnClickListener {
                            (holder.dialogTextField.parent as? ViewGroup)?.removeView(holder.dialogTextField)
                            // The rename of a new document writes only to the new documents table.
                            // It adds no edit marker and does not call checkDirty.
                            holder.dialogTextField.findViewById<EditText>(R.id.editTextDescription).setText(DodDatabase.getInstance(parentcontext).newPhotoregistrationDocumentDao().getDocumentName(meventsDataset[position].usterkaid))
                            val builder = AlertDialog.Builder(parentcontext, R.style.LPAppAlertDialog)
                                .setTitle(R.string.documents_name)
                                .setView(holder.dialogTextField)
                                .setPositiveButton(R.string.save_param_yes) { dialog, _ ->
                                    DodDatabase.getInstance(parentcontext).newPhotoregistrationDocumentDao().updateDocument(holder.dialogTextField.findViewById<EditText>(R.id.editTextDescription).text.toString(), meventsDataset[position].usterkaid)
                                }
                                .setNegativeButton(R.string.save_param_no) { dialog, which -> dialog.cancel() }
                            builder.show()
                        })

                    }

            }
        }
        else if(tabPosition == 1){
            // Other modules on tab 1 query edited module data first with the flag true, then with
            // false, then the server module data. The three results give the colorPrimaryDark
            // sd-card icon, the colorEditedInd sd-card icon and the cloud icon. A row found in
            // none of them gets no icon and no edit click. Every edit click opens
            // EventModulesActivity with EDIT_MODULEDATA_REQ_CODE.
            val haveupdate = DodDatabase.getInstance(parentcontext).editedDataDao().getNewModulesDataForId(meventsDataset[position].usterkaid, true)
            if (haveupdate != null) {
                holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                holder.mImageViewStore.setColorFilter(parentcontext.resources.getColor(R.color.colorPrimaryDark))
                holder.mImageView1.setOnClickListener(View.OnClickListener {
                    Global.drawerconsumer.close()
                    NewDodMapActivity.context.findViewById<MapView>(R.id.map).setDrawingCacheEnabled(true)
                    NewDodMapActivity.context.findViewById<MapView>(R.id.map).destroyDrawingCache()
                    NewDodMapActivity.context.findViewById<MapView>(R.id.map).buildDrawingCache()
                    NewDodMapActivity.context.saveToInternalStorage(NewDodMapActivity.context.findViewById<MapView>(R.id.map).drawingCache)
                    Global.isdiagedited = false
                    val startIntent = Intent(parentcontext, EventModulesActivity::class.java)
                    startIntent.putExtra("IS_NEW", false)
                    startIntent.putExtra(
                        NewDodMapActivity.KEY_MAP_CENTER,
                        GeoPoint(meventsDataset[position].lat, meventsDataset[position].lon) as Parcelable
                    )

                    startIntent.putExtra("KEY_OBJECT_ID", meventsDataset[position].usterkaid)
                    startIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, NewDodMapActivity.moduleSelectedId)
                    // Only this branch passes the geometry. The type string follows the class
                    // chosen by the parse order above, and the coordinates are sent as the list's
                    // toString text. When additionalCords is null no geometry extras are added.
                    if(additionalCords is GJLines){
                        startIntent.putExtra("KEY_GEOM_EXTRA", (additionalCords as GJLines).coordinates.toString())
                        startIntent.putExtra("GEOM_TYPE_EXTRA", "LineString")
                    }else if(additionalCords is GJPoint){
                        startIntent.putExtra("KEY_GEOM_EXTRA", (additionalCords as GJPoint).coordinates.toString())
                        startIntent.putExtra("GEOM_TYPE_EXTRA", "Point")
                    }else if(additionalCords is GJPolygon){
                        startIntent.putExtra("KEY_GEOM_EXTRA", (additionalCords as GJPolygon).coordinates.toString())
                        startIntent.putExtra("GEOM_TYPE_EXTRA", "Polygon")
                    }
                    (parentcontext as Activity).startActivityForResult(startIntent, EventEditModulesActivity.EDIT_MODULEDATA_REQ_CODE)
                })
            } else {
                // Checked only when the query with the flag true found nothing.
                val haveupdate = DodDatabase.getInstance(parentcontext).editedDataDao().getNewModulesDataForId(meventsDataset[position].usterkaid, false)
                if (haveupdate != null) {
                    holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                    holder.mImageViewStore.setColorFilter(parentcontext.resources.getColor(R.color.colorEditedInd))
                    holder.mImageView1.setOnClickListener(View.OnClickListener {
                        Global.drawerconsumer.close()
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).setDrawingCacheEnabled(true)
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).destroyDrawingCache()
                        NewDodMapActivity.context.findViewById<MapView>(R.id.map).buildDrawingCache()
                        NewDodMapActivity.context.saveToInternalStorage(NewDodMapActivity.context.findViewById<MapView>(R.id.map).drawingCache)
                        Global.isdiagedited = false
                        val startIntent = Intent(parentcontext, EventModulesActivity::class.java)
                        startIntent.putExtra(
                            NewDodMapActivity.KEY_MAP_CENTER,
                            GeoPoint(meventsDataset[position].lat, meventsDataset[position].lon) as Parcelable
                        )

                        startIntent.putExtra("IS_NEW", false)
                        startIntent.putExtra("KEY_OBJECT_ID", meventsDataset[position].usterkaid)
                        startIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, NewDodMapActivity.moduleSelectedId)
                        startIntent.putExtra("IS_NEW", false)
                        (parentcontext as Activity).startActivityForResult(startIntent, EventEditModulesActivity.EDIT_MODULEDATA_REQ_CODE)
                    })
                } else {
                    // Rows without any local record get the cloud icon only if module data exists
                    // for the id.
                    val haveServerUpdate = DodDatabase.getInstance(parentcontext).modulesDao().getModulesDataById(meventsDataset[position].usterkaid)
                    if (haveServerUpdate != null) {
                        //SET for SERVER ONLY!!!!!
                        holder.mImageViewStore.setImageResource(R.drawable.ic_cloud_thin)
                        holder.mImageView1.setOnClickListener(View.OnClickListener {
                            Global.drawerconsumer.close()
                            NewDodMapActivity.context.findViewById<MapView>(R.id.map).setDrawingCacheEnabled(true)
                            NewDodMapActivity.context.findViewById<MapView>(R.id.map).destroyDrawingCache()
                            NewDodMapActivity.context.findViewById<MapView>(R.id.map).buildDrawingCache()
                            NewDodMapActivity.context.saveToInternalStorage(NewDodMapActivity.context.findViewById<MapView>(R.id.map).drawingCache)
                            Global.isdiagedited = false
                            val startIntent = Intent(parentcontext, EventModulesActivity::class.java)
                            startIntent.putExtra(NewDodMapActivity.KEY_MAP_CENTER,
                                GeoPoint(meventsDataset[position].lat, meventsDataset[position].lon) as Parcelable
                            )

                            startIntent.putExtra("IS_NEW", false)
                            startIntent.putExtra("KEY_OBJECT_ID", meventsDataset[position].usterkaid)
                            startIntent.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, NewDodMapActivity.moduleSelectedId)
                            startIntent.putExtra("IS_NEW", false)
                            (parentcontext as Activity).startActivityForResult(startIntent, EventEditModulesActivity.EDIT_MODULEDATA_REQ_CODE)
                        })
                    }
                }
            }

        }else {
            // Rows outside modules 0 and 19 on tabs other than 1 are GPS routes. A route from the
            // routes table, an edited route and a server-only route differ only in their icon and
            // tint. Each edit click adds EditGpsRouteFragment to fragmentContainer, with the row
            // id under "id".
            val haveupdate = DodDatabase.getInstance(parentcontext).GpsroutesDao().getRouteId(meventsDataset[position].usterkaid)
            if(haveupdate!= null){
                holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                holder.mImageViewStore.setColorFilter(parentcontext.resources.getColor(R.color.colorPrimaryDark))
                holder.mImageView1.setOnClickListener(View.OnClickListener {
                    // The transaction runs on the map activity's fragment manager through the
                    // static context, not on parentcontext.
                    var transaction = NewDodMapActivity.context.supportFragmentManager.beginTransaction()
                    var bundle = Bundle()
                    bundle.putString("id", meventsDataset[position].usterkaid)
                    transaction.add(R.id.fragmentContainer, EditGpsRouteFragment::class.java, bundle)
                    transaction.commit()

                })
            }
            else
            {
                val haveupdate = DodDatabase.getInstance(parentcontext).editedGpsRoutesDao().getEditedGpsRoute(meventsDataset[position].usterkaid)
                if (haveupdate != null) {
                    holder.mImageViewStore.setImageResource(R.drawable.ic_sdcard_thin)
                    holder.mImageViewStore.setColorFilter(parentcontext.resources.getColor(R.color.colorEditedInd))
                    holder.mImageView1.setOnClickListener(View.OnClickListener {
                        var transaction = NewDodMapActivity.context.supportFragmentManager.beginTransaction()
                        var bundle = Bundle()
                        bundle.putString("id", meventsDataset[position].usterkaid)
                        transaction.add(R.id.fragmentContainer, EditGpsRouteFragment::class.java, bundle)
                        transaction.commit()
                    })
                } else {
                    //SET for SERVER ONLY!!!!!
                    holder.mImageViewStore.setImageResource(R.drawable.ic_cloud_thin)
                    holder.mImageView1.setOnClickListener(View.OnClickListener {
                        var transaction = NewDodMapActivity.context.supportFragmentManager.beginTransaction()
                        var bundle = Bundle()
                        bundle.putString("id", meventsDataset[position].usterkaid)
                        transaction.add(R.id.fragmentContainer, EditGpsRouteFragment::class.java, bundle)
                        transaction.commit()
                    })
                }
            }
        }

        // With no photos the gallery button shows the crossed-out camera icon and only raises a
        // toast. With one or more it opens ImageGalleryActivity.
        if (photocount == 0) {
            holder.gallerybutton.setImageResource(R.drawable.ic_camera_slash_thin)
            holder.gallerybutton.setOnClickListener(View.OnClickListener {
                Toast.makeText(
                    parentcontext,
                    R.string.no_photo,
                    Toast.LENGTH_SHORT
                ).show()
            })
        } else {
            holder.gallerybutton.setImageResource(R.drawable.ic_camera_thin_blue)
            holder.gallerybutton.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    parentcontext,
                    ImageGalleryActivity::class.java
                )

                    // The address is geocoded from the row's coordinates when the button is
                    // tapped, not when the row is bound.
                    val geoloc = getGeoCodeFromLocation(GeoPoint(eventLat, eventLon), parentcontext)
                    if (Global.moduleid == 0) {
                        // For module 0 the gallery title comes from uwagidotzgloszenia, which may
                        // be null. Other modules use the description.
                        intent.putExtra("OBJNAME", meventsDataset[position].uwagidotzgloszenia)
                    }else{
                        intent.putExtra("OBJNAME", meventsDataset[position].usterka_opis)
                    }
                    intent.putExtra("GEOLOC", geoloc)
                    // EVID carries trueId, the same resolved id used to count the photos. The
                    // gallery therefore looks them up under the same key.
                    intent.putExtra("EVID", trueId)
                    (parentcontext as Activity).startActivity(intent)
                    (parentcontext as Activity).overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)


            })
        }

            // Deleting removes the row's update record and adds an EditedEvents entry for the id,
            // both keyed by usterkaid. This handler does not change meventsDataset or notify the
            // adapter, so the row stays listed until the list is refreshed.
            holder.mImageView2.setOnClickListener(View.OnClickListener {

                val builder = AlertDialog.Builder(parentcontext,R.style.LPAppAlertDialog)
            builder.apply {
                setMessage(R.string.delete_event)
                    .setPositiveButton(R.string.yes_save,
                        DialogInterface.OnClickListener { dialog, id ->
                            DodDatabase.getInstance(parentcontext).existingEventDao()
                                .removeUpdateForId(meventsDataset[position].usterkaid)
                            DodDatabase.getInstance(parentcontext).editedEventsDao()
                                .insert(EditedEvents(meventsDataset[position].usterkaid))
                        })
                    .setNegativeButton(R.string.no_save,
                        DialogInterface.OnClickListener { dialog, id ->
                            // User cancelled the dialog
                        })
            }
            val about_dialog = builder.show()
        })

        // Zooms to the row's lat and lon. For a line geometry it zooms to the middle vertex
        // instead.
        holder.mImageView3.setOnClickListener(View.OnClickListener {
            var point = GeoPoint(eventLat, eventLon)
            try {
                // A null additionalgeom counts as "no line" through ?: false, so the zoom keeps
                // the row's lat and lon.
                if(meventsDataset[position].additionalgeom?.contains("LineString") ?:false) {
                    val list = additionalCords as GJLines
                    // middle vertex of the line, stored as [lon, lat] pairs
                    val middlePoint = list.coordinates[0].chunked(2)[(list.coordinates[0].chunked(2).size / 2)]
                    // Example: for a first coordinate list of [19.0, 50.0, 19.2, 50.1, 19.4,
                    // 50.2], chunking gives 3 pairs. Index 3 / 2 = 1 selects [19.2, 50.1], so the
                    // point is GeoPoint(50.1, 19.2). An empty list also yields index 0 and throws
                    // IndexOutOfBoundsException, which shows the toast.
                    point = GeoPoint(middlePoint[1], middlePoint[0])
                }

                // Clicks the map activity's bookmark events view before the camera moves.
                NewDodMapActivity.context.findViewById<ImageView>(R.id.bottom_bookmark_events).performClick()

                mapView.controller.apply {
                    // Animates to zoom level 18.5 over 500 ms.
                    animateTo(point, 18.5, 500L)
                }
            }catch (e: IndexOutOfBoundsException) {
                // Only an IndexOutOfBoundsException from an empty coordinate list, or from a
                // missing vertex, leads to this toast.
                Toast.makeText(parentcontext, "Brak koordynatów", Toast.LENGTH_SHORT).show()
            }
        })


        // Writes a KML file for the row and shares it with ACTION_SEND. A line geometry is
        // converted from additionalgeom and anything else becomes a point from lat and lon. Any
        // exception, for example from file creation or FileProvider, is only logged, so nothing is
        // shared and no toast is shown.
        holder.sharebutton.setOnClickListener(View.OnClickListener {
            try {
                val sharekmlIntent = Intent()
                sharekmlIntent.setAction(Intent.ACTION_SEND)
                // Lines are exported from additionalgeom and everything else as a point from lat
                // and lon. A null additionalgeom is also exported as a point.
                var kml =
                    if (meventsDataset[position].additionalgeom?.contains("LineString") ?: false)
                        // The FileProvider authority is the package name. The created file must
                        // lie in a path that this provider exposes, or getUriForFile throws and
                        // the catch logs it.
                        FileProvider.getUriForFile(
                            NewDodMapActivity.context, NewDodMapActivity.context.packageName,
                            createLineStringKML(
                                meventsDataset[position].usterka_opis,
                                createGJPointFromString(coords = meventsDataset[position].additionalgeom!!),
                                parentcontext
                            )
                        )
                    else FileProvider.getUriForFile(
                        NewDodMapActivity.context, NewDodMapActivity.context.packageName,
                        createPointKML(
                            meventsDataset[position].usterka_opis,
                            meventsDataset[position].lat,
                            meventsDataset[position].lon,
                            parentcontext
                        )
                    )
                // The file goes out as a content URI under EXTRA_STREAM with the KML MIME type.
                // Receivers that accept that type are offered the share.
                sharekmlIntent.putExtra(Intent.EXTRA_STREAM, kml)
                sharekmlIntent.setType("application/vnd.google-earth.kml+xml")
                NewDodMapActivity.context.startActivity(sharekmlIntent)
                // Shown right after the share activity has been started, not after anything is
                // sent.
                Toast.makeText(parentcontext, "Utworzono plik KML", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.d("ERROR", e.message ?: e.toString())
            }
        })
    firsttimeload = 1
}

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = meventsDataset.size


    private var firsttimeload = 0

    private fun closeDrawer(drawerConsumer: DrawerConsumer): Boolean {
        drawerConsumer.lockHorizontal()
        drawerConsumer.smoothClose()
        return true
    }

    /**
     * The id is the element's hashCode widened to Long. It changes whenever a field used in
     * hashCode changes, and rows whose elements are equal get the same id.
     */
    override fun getItemId(position: Int): Long {
        return meventsDataset.get(position)!!.hashCode().toLong()
    }


    /**
     * Holds the views of one row, plus the separate view used as rename dialog content. The
     * SlidingConsumer below drives the drawer that onCreateViewHolder attaches to
     * frameeventLayout.
     */
    class EventsViewHolder(v: View, dialogView: View) : RecyclerView.ViewHolder(v) {
        /**
         * Stays out of the row layout and is only shown inside the module 19 rename dialogs.
         */
        val dialogTextField = dialogView
        var mTextView: TextView
        var eventsListView: LinearLayout
        var mImageView1: ImageView
        var frameeventLayout: LinearLayout
        var mImageView2: ImageView
        var gallerybutton: ImageView
        var mImageView3: ImageView
        var mImageViewStore: ImageView
        /**
         * The drawer content, which holds the buttons revealed by a swipe.
         */
        var eventbuttonlayout:ConstraintLayout
        /**
         * The onCreateViewHolder and onBindViewHolder methods look up the SmartSwipe wrapper for
         * this container, and the swipe listener makes that wrapper visible before it opens the
         * drawer.
         */
        var eventbuttoncontainer:LinearLayout
        var sharebutton:ImageView

        /**
         * Each id has to exist in the row layout. These properties are non-null Kotlin types, so a
         * missing view would throw while the holder is being constructed.
         */
        init {
            mTextView = v.findViewById<TextView>(R.id.event_descr)
            eventsListView = v.findViewById<LinearLayout>(R.id.eventslist_layout)
            mImageView1 = v.findViewById<ImageView>(R.id.edit_event_button)
            frameeventLayout = v.findViewById<LinearLayout>(R.id.event_descr_layout)
            mImageView2 = v.findViewById<ImageView>(R.id.remove_event_button)
            gallerybutton = v.findViewById<ImageView>(R.id.gallery_event_button)
            mImageView3 = v.findViewById<ImageView>(R.id.zoomto_event_button)
            mImageViewStore = v.findViewById<ImageView>(R.id.event_store_loc_image)
            eventbuttonlayout = v.findViewById<ConstraintLayout>(R.id.event_button_layout)
            eventbuttoncontainer = v.findViewById<LinearLayout>(R.id.event_button_container)
            sharebutton = v.findViewById<ImageView>(R.id.share_event_button)

        }

        // declared after init, since it needs eventbuttonlayout
        val mDrawerConsumerEvBtn: SlidingConsumer = SlidingConsumer()
            .setHorizontalDrawerView(eventbuttonlayout)
            .lockLeft()
            .setOverSwipeFactor(0.1f)
            .setAutoCloseOnWrapperDetachedFromWindow(true)
            .`as`(SlidingConsumer::class.java)
    }
}
