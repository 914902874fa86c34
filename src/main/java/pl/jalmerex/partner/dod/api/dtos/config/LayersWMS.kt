/*
 * Holds one WMS layer's category, service base, EPSG code and version, and every property is
 * non-null.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class LayersWMS(
    var catid: String,
    var cattitle:String ,
    var wmslayerid:Int,
    var baseWMS:String,
    var layerName:String,
    var layerTitle:String,
    var epsgWMS:String,
    var versionWMS:String,
    var isEnabledWMS:Boolean,
    )
