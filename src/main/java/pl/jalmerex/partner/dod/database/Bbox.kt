/*
 * Value type holding a box's four edges; it has no @Entity, so it is stored only by embedding its
 * named columns into an entity such as AllRoutesBbox.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo

data class Bbox(
    @ColumnInfo(name = "south") var south: Double,
    @ColumnInfo(name = "west") var west: Double,
    @ColumnInfo(name = "north") val north: Double,
    @ColumnInfo(name = "east") val east: Double
)
