/*
 * Room entity for rows of the "indexedEvent" table, one per event, keyed by usterkaid. Nullable
 * columns may be absent for an event. Queries in ExistingEventDao filter on some of them, such as
 * datazamknieciazlecenia.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import pl.jalmerex.partner.dod.api.dtos.ExistingEventDto

/**
 * Because usterkaid is the sole primary key, inserting an event whose id already exists replaces
 * the stored row under the DAO's REPLACE strategy.
 */
@Entity(tableName = "indexedEvent", primaryKeys = ["usterkaid"])
data class ExistingEvent(
    @ColumnInfo var usterkaid: String,
    @ColumnInfo var lat: Double,
    @ColumnInfo var lon: Double,
    @ColumnInfo var priorytetid: Int,
    @ColumnInfo var usterka_opis: String,
    @ColumnInfo var uwagidotzgloszenia: String?,
    @ColumnInfo var datazamknieciazlecenia: String?,
    @ColumnInfo var datawprowadzeniazlecenia: String,
    @ColumnInfo var uwagidotterminurealizacji: String?,
    @ColumnInfo var additionalgeom: String?
) {
    /**
     * Builds the entity straight from an API DTO, copying all ten fields unchanged in constructor
     * order.
     */
    constructor(existingEventDto: ExistingEventDto) : this(
        existingEventDto.usterkaid,
        existingEventDto.lat,
        existingEventDto.lon,
        existingEventDto.priorytetid,
        existingEventDto.usterka_opis,
        existingEventDto.uwagidotzgloszenia,
        existingEventDto.datazamknieciazlecenia,
        existingEventDto.datawprowadzeniazlecenia,
        existingEventDto.uwagidotterminurealizacji,
        existingEventDto.additionalgeom
    )
}
