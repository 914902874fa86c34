/*
 * Room entity describing one layer row: its layer value, name, list position, and enabled and
 * visible flags.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name defaults to the class name, localLayers.
 */
@Entity
data class localLayers(
    @PrimaryKey var locallayersid:String = "",
    @ColumnInfo(name = "layer") var layer: String = "",
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "position") var position: Int = 0,
    @ColumnInfo(name = "enabled") var enabled: Boolean = false,
    @ColumnInfo(name = "visible") var visible: Boolean = false
)
