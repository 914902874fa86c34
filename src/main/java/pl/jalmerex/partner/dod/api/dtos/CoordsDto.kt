/*
 * Describes one coordinate system entry by id, name and EPSG code, with enabled and selected
 * flags.
 */
package pl.jalmerex.partner.dod.api.dtos

data class CoordsDto(var id: Int?,
                     var name: String?,
                     var epsg: Int?,
                     var enabled: Boolean?,
                     var selected: Boolean?)
