/*
 * Loads every category of locally stored data waiting for upload from the database, once, inside
 * the constructor. It then turns each non-empty category into a SectionItem made of a label, an
 * entry count, a key string and the flag true. The query results are kept in read-only properties
 * that are assigned once and never re-read. itemsToSync lists the sections in the fixed order of
 * the checks, not in the order of the queries. Each DAO call returns its list directly, so the
 * database and context must be usable on whichever thread constructs this object.
 */
package pl.jalmerex.partner.dod.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.EditedEvents
import pl.jalmerex.partner.dod.database.EditedGpsRoutes
import pl.jalmerex.partner.dod.database.EditedPhotoregistrationDocument
import pl.jalmerex.partner.dod.database.GeoFix
import pl.jalmerex.partner.dod.database.GpsRoutes
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.NewDod
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.database.NewPhotoregistrationDocument
import pl.jalmerex.partner.dod.database.NewWinterMaintanance
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.model.SectionItem

class SyncViewModel(
    database: DodDatabase,
    context: Context
) : ViewModel() {
    val newDods:List<NewDod>
    val geofixes:List<GeoFix>
    val editedEvents:List<EditedEvents>
    val photos:List<PhotoToUpload>
    val modulesEdited:List<EditedData>
    val winterMainanananceItems:List<NewWinterMaintanance>
    val gpsRoutes:List<GpsRoutes>
    val sketches:List<PhotoToUpload>
    val newParams:List<NewParams>
    val diagnostics:List<ModulesDataSurvey>
    val editedRoutes:List<EditedGpsRoutes>
    val newPhotoregistrations:List<NewPhotoregistrationDocument>
    val editedPhotoregistrations:List<EditedPhotoregistrationDocument>
    /**
     * This is initialised before the init block runs because it is declared above it, so the add
     * calls below always find an existing list.
     */
    val itemsToSync = ArrayList<SectionItem>()

    init{
        newDods = database.dodDao().getAll()
        // Geofixes are fetched with the fixed argument 0L, not for a particular record.
        geofixes = database.geoFixDao().getGeoFixesForDod(0L)
        editedEvents = database.editedEventsDao().getEditedEvents()
        // Photos and sketches come from the same DAO but through two separate queries, so they are
        // counted and listed as two separate sections.
        photos = database.photosDao().getOnlyPhotos(context)
        modulesEdited = database.editedDataDao().getAllObjectsForSync(context)
        // orEmpty turns a null result into an empty list, so the isNotEmpty check below never
        // meets null and the category is simply left out.
        winterMainanananceItems = database.NewWinterMaintananceDao().getAllWinterData().orEmpty()
        gpsRoutes = database.GpsroutesDao().getAllgpsRoutes()
        sketches = database.photosDao().getOnlySketches(context)
        // This uses the same null handling as the winter maintenance query.
        newParams = database.newparamsDao().getAllNParamsData().orEmpty()
        diagnostics = database.modulesSurveyDao().getAllModulesDataForSync()
        editedRoutes = database.editedGpsRoutesDao().getAllEditedRoutes()
        newPhotoregistrations = database.newPhotoregistrationDocumentDao().getNewDocuments()
        editedPhotoregistrations = database.editedPhotoregistrationDocumentDao().getEditedDocuments()

        // One section per non-empty category of pending data
        if (newDods.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_item_dod), newDods.size, "NEWDOD", true))
        // Example: if only three photos and one sketch are pending, itemsToSync ends up with two
        // sections, PHOTOS with a count of 3 followed by SKETCHES with a count of 1.
        if (geofixes.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_geofix), geofixes.size, "GEOFIX", true))
        if (editedEvents.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_edited_flaws), editedEvents.size, "EDITEDEVENTS", true))
        if (photos.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_item_photos), photos.size, "PHOTOS", true))
        if (modulesEdited.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_objects), modulesEdited.size, "EDITEDMODULES", true))
        if (winterMainanananceItems.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_wm), winterMainanananceItems.size, "WM", true))
        if (gpsRoutes.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_routes), gpsRoutes.size, "GPSROUTES", true))
        if (sketches.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_sketches), sketches.size, "SKETCHES", true))
        if (diagnostics.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_diagnostics), diagnostics.size, "DIAGNOSTICS", true))
        if (editedRoutes.isNotEmpty()) itemsToSync.add(SectionItem(context.getString(R.string.sync_items_edited_routes), editedRoutes.size, "EDITEDROUTES", true))
        // New params are read before diagnostics but listed after edited routes, because the
        // section order follows these checks and not the queries.
        if (newParams.isNotEmpty()) itemsToSync.add(SectionItem("Nowe parametry", newParams.size, "NEWPARAMS", true))
        // These last three labels are given directly as text rather than looked up through
        // context.getString.
        if (newPhotoregistrations.isNotEmpty()) itemsToSync.add(SectionItem("Nowe fotorejestracje", newPhotoregistrations.size, "NEWFR", true))
        if (editedPhotoregistrations.isNotEmpty()) itemsToSync.add(SectionItem("Edytowane fotorejestracje", editedPhotoregistrations.size, "EDITEDFR", true))
    }

}
