/*
 * Room entity for one WMS map layer: its category, service base address, layer name and title,
 * EPSG code, WMS version, and enabled and visible flags.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by catid, so the table holds at most one row per catid value.
 */
@Entity
data class wmsLayers(
    @PrimaryKey var catid:String = "",
    @ColumnInfo(name = "cattitle") var cattitle: String = "",
    @ColumnInfo(name = "wmslayerid") var wmslayerid: Int = 0,
    @ColumnInfo(name = "baseWMS") var baseWMS: String = "",
    @ColumnInfo(name = "layerName") var layerName: String = "",
    @ColumnInfo(name = "layerTitle") var layerTitle: String = "",
    @ColumnInfo(name = "epsgWMS") var epsgWMS: String = "",
    @ColumnInfo(name = "versionWMS") var versionWMS: String = "",
    @ColumnInfo(name = "isEnabledWMS") var isEnabledWMS: Boolean = false,
    @ColumnInfo(name = "isVisible") var isVisible: Boolean = false
)
