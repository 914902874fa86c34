/*
 * Room entity for the routes table, keyed by dziennikobjazdtrasyid; bbox is flattened into
 * bbox_-prefixed columns that getRouteByCurLoc filters on.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "routes")
data class Route(
        var nazwa: String,
        var przebieg: String,
        var nrDrogi: String?,
        var kolor: String,
        var ulica: String,
        @Embedded(prefix = "bbox_")
        var bbox: Bbox,
        @PrimaryKey
        var dziennikobjazdtrasyid: Int,
        var userassigned: String?
)
