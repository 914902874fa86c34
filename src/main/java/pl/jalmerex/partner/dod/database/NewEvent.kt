package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.DateFormatter

/**
 * status defaults to I; id 0 makes Room generate the key on insert.
 */
@Entity
data class NewEvent(var usterkaId: String,
                    var parentDodId: Long,
                    var lat: String,
                    var lon: String,
                    var priorytetId: String,
                    var datawprowadzeniazlecenia: String,
                    var usterkaOpis: String,
                    val status:String="I",
                    var zaleceniapokontrolne:String?=null,
                    var terminrealizacji:String?=null,
                    var datawykonaniazlecenia:String?=null,
                    var uwagidotzgloszenia:String?=null,
                    var uwagidtoterminurealizacji:String?=null,
                    var datazamknieciazlecenia:String?=null,
                    var additionalgeom:String?=null,
                    @PrimaryKey(autoGenerate = true) var id:Long=0) {
    /**
     * Builds an unsaved copy of an existing event under dodId. id 0 gets a fresh key, status
     * resets to I, and datawprowadzeniazlecenia is stamped with the current time. The fields that
     * ExistingEvent has are copied by name; zaleceniapokontrolne, terminrealizacji and
     * datawykonaniazlecenia stay null.
     */
    constructor(dodId:Long,existing:ExistingEvent):this(usterkaId = existing.usterkaid,parentDodId = dodId,
    lat=existing.lat.toString(),
    lon=existing.lon.toString(),
    priorytetId = existing.priorytetid.toString(),
    datawprowadzeniazlecenia = DateFormatter.currentDateTimeWithSeconds(),
    usterkaOpis = existing.usterka_opis,status="I",
    uwagidotzgloszenia = existing.uwagidotzgloszenia,
    uwagidtoterminurealizacji = existing.uwagidotterminurealizacji,
    datazamknieciazlecenia = existing.datazamknieciazlecenia,
    additionalgeom = existing.additionalgeom,
    id=0)
}
