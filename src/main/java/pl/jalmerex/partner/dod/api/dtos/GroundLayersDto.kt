/*
 * Holds the same three values as GroundLayerData but names the first one layerid, and every
 * argument must be passed.
 */
package pl.jalmerex.partner.dod.api.dtos

data class GroundLayersDto(var layerid: String?,
                           var title: String?,
                           var url: String?)
