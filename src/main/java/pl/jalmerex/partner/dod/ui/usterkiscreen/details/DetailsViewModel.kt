/*
 * Holds the editable fields of one event, plus its photos and sketches, for the details screen,
 * and turns them into a result Intent when the user saves. On construction it reads the priority
 * list. For a new event it then makes a fresh id and preselects the default priority. Otherwise it
 * takes the id from the extras and fills the fields from the existing-event table, falling back to
 * the new-events table, and loads the stored sketches and photos. The fragment posts dialog events
 * through uiEvent and writes edits back through sendUpdatedTrzymak, and saveEvent rewrites the
 * stored photo and sketch rows for trueId.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.details

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.ArrayList
import java.util.UUID

import org.osmdroid.util.GeoPoint

import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.Priority
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class DetailsViewModel(
    private val database: DodDatabase,
    private val args: EventDetailsFragmentArgs,
    private val extras: Bundle?
) : ViewModel() {

    /**
     * Starts at NoDialog so the first delivery to the fragment's observer paints the summary rows
     * instead of opening a dialog.
     */
    val uiEvent = MutableLiveData<DetailsScreenUiEvent>(DetailsScreenUiEvent.NoDialog)

    /**
     * For an existing event this is filled from the database here; after a camera result the
     * fragment replaces its contents wholesale.
     */
    val pickedImagesList = ArrayList<PhotoToUpload>()
    val createdSketchesList = ArrayList<PhotoToUpload>()
    /**
     * Fields are var, but sendUpdatedTrzymak replaces the whole instance through copy and assigns
     * it to trzymak.value; only init changes priorytet in place.
     */
    data class Trzymak(
        var zalecenia: String,
        var terminRealizacji: String,
        var dataWykonania: String,
        var uwagiZgloszenia: String,
        var priorytet: Int,
        var uwagiTermin: String,
        var dataZamkniecia: String,
    )
    /**
     * Index into prioritiesList, not a priority id; it stays -1 when no priority is flagged
     * default or none matches the stored id.
     */
    var selectedPriorityPos = -1
    val trzymak = MutableLiveData(Trzymak("", "", "", "", -1, "", ""))

    /**
     * Only an explicit stored false marks an existing event: null extras give null != false, which
     * is true, and a missing key defaults to true.
     */
    private val isNew: Boolean = extras?.getBoolean("IS_NEW", true) != false
    val prioritiesList: List<Priority>

    /**
     * Key shared by the saved Usterki, the stored photos and sketches, and the drawing board
     * launched by the fragment.
     */
    val trueId: String
    init {
        prioritiesList = database.remoteConfigDao().getAllPriorities()
        if (isNew) {
            trueId = UUID.randomUUID().toString()
            // Picks the first priority whose domyslny is exactly true; a null flag counts as not
            // default.
            for (i in prioritiesList.indices) {
                if (prioritiesList[i].domyslny == true) {
                    trzymak.value!!.priorytet = prioritiesList[i].dziennikobjazdpriorytetid
                    selectedPriorityPos = i
                    break
                }
            }
        } else {
            // This branch requires both the extras and KEY_OBJECT_ID; if either is missing, !!
            // throws NullPointerException.
            trueId = extras!!.getString("KEY_OBJECT_ID")!!
            // Rows from the existing-event table supply no zalecenia, terminRealizacji or
            // dataWykonania, so those three start empty.
            val existingEvent = database.existingEventDao().getForId(trueId)
            if (existingEvent != null) {
                trzymak.value = Trzymak(
                    "",
                    "",
                    "",
                    existingEvent.uwagidotzgloszenia ?: "",
                    existingEvent.priorytetid,
                    existingEvent.uwagidotterminurealizacji ?: "",
                    existingEvent.datazamknieciazlecenia ?: "",
                )
            } else {
                // Fallback lookup; its result is used without a null check.
                val newEvent = database.newEventsDao().getForId(trueId)
                trzymak.value = Trzymak(
                    newEvent.zaleceniapokontrolne ?: "",
                    newEvent.terminrealizacji ?: "",
                    newEvent.datawykonaniazlecenia ?: "",
                    newEvent.uwagidotzgloszenia ?: "",
                    newEvent.priorytetId.toInt(),
                    newEvent.uwagidtoterminurealizacji ?: "",
                    newEvent.datazamknieciazlecenia ?: "",
                )
            }
            // Maps the stored priority id back to a list position, e.g. ids [3, 5, 7] with stored
            // id 5 give position 1.
            for (i in prioritiesList.indices) {
                val priorityId = prioritiesList[i].dziennikobjazdpriorytetid
                if (priorityId == trzymak.value!!.priorytet) {
                    selectedPriorityPos = i
                    break
                }
            }
            // module id 8 marks stored sketches
            createdSketchesList.addAll(database.photosDao().getSketchIfExist(trueId, 8))
            // Stored photos are rewrapped with the current Global.moduleid, and a null extension
            // or path becomes "".
            pickedImagesList.addAll(database.photosDao().getPhotosByID(trueId).map {
                PhotoToUpload(
                    it.parentUsterkaId,
                    it.fileName,
                    it.fileExtension ?: "",
                    it.filePath ?: "",
                    Global.moduleid,
                    "",
                    it.timestamp
                )
            })
        }
    }
    /**
     * Draft value of the open dialog, kept here so it survives view recreation; "" tells the
     * fragment's dialog builders to seed it from trzymak.
     */
    var currentDialogState: String = ""


    fun sendUiEvent(newUiEvent: DetailsScreenUiEvent) {
        uiEvent.value = newUiEvent
    }
    /**
     * File paths of the picked images, in list order, which the fragment hands to the camera
     * screen.
     */
    fun fetchPhotos(): ArrayList<String> {
        return ArrayList<String>().also { list ->
            pickedImagesList.forEach {
                list.add(it.filePath)
            }
        }
    }
    /**
     * Builds the event from the map-center extra, or 0.0, 0.0 when it is absent, the current field
     * values, args.typeName and the fixed flag "N", and passes the geometry extras through
     * unchanged. Photos and sketches are written to the database before the Intent is returned.
     */
    fun saveEvent(): Intent {
        val center: GeoPoint = extras?.getParcelable( NewDodMapActivity.KEY_MAP_CENTER ) ?: GeoPoint( 0.0, 0.0 )
        val event1 = Usterki(
            trueId,
            center.latitude.toString(),
            center.longitude.toString(),
            trzymak.value!!.priorytet.toString(),
            args.typeName,
            "N",
            trzymak.value!!.zalecenia,
            trzymak.value!!.terminRealizacji,
            trzymak.value!!.dataWykonania,
            trzymak.value!!.uwagiZgloszenia,
            trzymak.value!!.uwagiTermin,
            trzymak.value!!.dataZamkniecia,
        )
        val returnPayload = Intent()
        returnPayload.putExtra(BaseEventParamsActivity.KEY_RETURN_EVENT, event1)
        returnPayload.putExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE, extras?.getString(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE))
        returnPayload.putExtra(NewDodMapActivity.KEY_GEOM_EXTRA, extras?.getString(NewDodMapActivity.KEY_GEOM_EXTRA))
        savePhotos( pickedImagesList )
        saveSketches( createdSketchesList )
        return returnPayload
    }
    /**
     * Deletes every photo stored under trueId before inserting the list, so a photo dropped from
     * the list is dropped from the database and an empty list clears them all.
     */
    private fun savePhotos( list: List<PhotoToUpload> ) {
        database.photosDao().deletePhoto(trueId)
        list.forEach { newPhoto ->
            database.photosDao().insert( newPhoto )
        }
    }
    private fun saveSketches( list: List<PhotoToUpload> ) {
        // Same delete-then-insert as savePhotos, but for the sketch rows of trueId.
        database.photosDao().deleteSketch( trueId )
        list.forEach { newSketch ->
            database.photosDao().insert( newSketch )
        }
    }
    /**
     * Routes a dialog's result to its field. Text and date dialogs must pass a String and the
     * priorities dialog an Int, otherwise the cast throws ClassCastException; any other origin,
     * such as NoDialog, changes nothing.
     */
    fun sendUpdatedTrzymak(origin: DetailsScreenUiEvent, newValue: Any) {
        if (origin == DetailsScreenUiEvent.RecommendationDialog) {
            trzymak.value = trzymak.value!!.copy( zalecenia = newValue as String )
        } else if (origin == DetailsScreenUiEvent.TimeForCompletionDialog) {
            trzymak.value = trzymak.value!!.copy( terminRealizacji = newValue as String )
        } else if (origin == DetailsScreenUiEvent.ExecutionDataDialog) {
            trzymak.value = trzymak.value!!.copy( dataWykonania = newValue as String )
        } else if (origin == DetailsScreenUiEvent.SubNotesDialog) {
            trzymak.value = trzymak.value!!.copy( uwagiZgloszenia = newValue as String )
        } else if (origin == DetailsScreenUiEvent.PrioritiesDialog) {
            trzymak.value = trzymak.value!!.copy( priorytet = newValue as Int )
        } else if (origin == DetailsScreenUiEvent.CommentsOnDateDialog) {
            trzymak.value = trzymak.value!!.copy( uwagiTermin = newValue as String )
        } else if (origin == DetailsScreenUiEvent.SubCloseDateDialog) {
            trzymak.value = trzymak.value!!.copy( dataZamkniecia = newValue as String )
        }
    }
}
