/*
 * Gathers, at construction, everything stored locally that still waits to be synced and turns it
 * into sections for the preparation screen. The init block runs each DAO query in turn. It keeps
 * three kinds only as private counts and the rest as public record lists. It then appends one
 * SectionItem per kind that has at least one pending entry, in a fixed order. Each SectionItem
 * carries a display label, the count, a key string and true. Because every query runs inside the
 * constructor, the view model is ready only once they have all returned.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.preparationscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.EditedGpsRoutes
import pl.jalmerex.partner.dod.database.EditedPhotoregistrationDocument
import pl.jalmerex.partner.dod.database.GpsRoutes
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.database.NewPhotoregistrationDocument
import pl.jalmerex.partner.dod.database.NewWinterMaintanance
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.model.SectionItem

class PreparationViewModel(database: DodDatabase, context: Context): ViewModel() {

    /**
     * Filled only in init and never emptied. Kinds with nothing pending get no entry, so an empty
     * list means there is nothing to send.
     */
    val itemsToSync = arrayListOf<SectionItem>()

    /**
     * For these three kinds only counts are kept; their records are not loaded here.
     */
    private val newDods: Int
    private val geofixes: Int
    private val editedEvents: Int
    /**
     * These lists stay public next to the counts so the fetched records can be read after
     * construction without querying again.
     */
    val photos: List<PhotoToUpload>
    val modulesEdited: List<EditedData>
    val winterMainanananceItems: List<NewWinterMaintanance>
    val gpsRoutes: List<GpsRoutes>
    val sketches: List<PhotoToUpload>
    val newParams: List<NewParams>
    val diagnostics: List<ModulesDataSurvey>
    val editedRoutes: List<EditedGpsRoutes>
    val newPhotoregistrations: List<NewPhotoregistrationDocument>
    val editedPhotoregistrations: List<EditedPhotoregistrationDocument>
    init {
        newDods = database.dodDao().countAllNewDods()
        geofixes = database.geoFixDao().countGeoFixesForDod(0L)
        editedEvents = database.editedEventsDao().countEditedEvents()
        photos = database.photosDao().getOnlyPhotos(context)
        modulesEdited = database.editedDataDao().getAllObjectsForSync(context)
        // Nullable DAO results, here and for newParams, become empty lists, so the isNotEmpty
        // checks below need no null handling.
        winterMainanananceItems = database.NewWinterMaintananceDao().getAllWinterData().orEmpty()
        gpsRoutes = database.GpsroutesDao().getAllgpsRoutes()
        sketches = database.photosDao().getOnlySketches(context)
        newParams = database.newparamsDao().getAllNParamsData().orEmpty()
        diagnostics = database.modulesSurveyDao().getAllModulesDataForSync()
        editedRoutes = database.editedGpsRoutesDao().getAllEditedRoutes()
        newPhotoregistrations = database.newPhotoregistrationDocumentDao().getNewDocuments()
        editedPhotoregistrations = database.editedPhotoregistrationDocumentDao().getEditedDocuments()

        // The order of these checks sets the order of sections. Each key string identifies the
        // kind apart from its localized label.
        if (newDods > 0) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_item_dod), newDods, "NEWDOD", true)
        )
        if (geofixes > 0) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_geofix), geofixes, "GEOFIX", true)
        )
        if (editedEvents > 0) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_edited_flaws), editedEvents, "EDITEDEVENTS", true)
        )
        if (photos.isNotEmpty()) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_item_photos), photos.size, "PHOTOS", true)
        )
        if (modulesEdited.isNotEmpty()) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_objects), modulesEdited.size, "EDITEDMODULES", true)
        )
        if (winterMainanananceItems.isNotEmpty()) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_wm), winterMainanananceItems.size, "WM", true)
        )
        if (gpsRoutes.isNotEmpty()) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_routes), gpsRoutes.size, "GPSROUTES", true)
        )
        // The map's sketches whose pictures are gone (sent with the photos) are counted too.
        val sketchRecords = database.editedSketchesDao().getEditedData().count { s -> sketches.none { it.parentUsterkaId == s.moduledataid } }
        // Example: sketch photos for parents A and B, plus edited sketch records for A, C and D,
        // give sketchRecords 2 and a section count of 5. The section appears even when only such
        // records exist and no sketch photos do.
        if (sketches.isNotEmpty() || sketchRecords > 0) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_sketches), sketches.size + sketchRecords, "SKETCHES", true)
        )
        if (diagnostics.isNotEmpty()) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_diagnostics), diagnostics.size, "DIAGNOSTICS", true)
        )
        if (editedRoutes.isNotEmpty()) itemsToSync.add(
            SectionItem(context.getString(R.string.sync_items_edited_routes), editedRoutes.size, "EDITEDROUTES", true)
        )
        // These three labels are literal text rather than string resources, so they don't follow
        // the app's locale.
        if (newParams.isNotEmpty()) itemsToSync.add(SectionItem("Nowe parametry", newParams.size, "NEWPARAMS", true))
        if (newPhotoregistrations.isNotEmpty()) itemsToSync.add(SectionItem("Nowe fotorejestracje", newPhotoregistrations.size, "NEWFR", true))
        if (editedPhotoregistrations.isNotEmpty()) itemsToSync.add(SectionItem("Edytowane fotorejestracje", editedPhotoregistrations.size, "EDITEDFR", true))
    }
}
