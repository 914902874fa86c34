/*
 * Records a layer entry with a position and separate enabled and visible flags.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class LocalLayers(
    var locallayersid:String,
    var layer:String,
    var name:String,
    var position:Int,
    var enabled:Boolean,
    var visible:Boolean,
)
