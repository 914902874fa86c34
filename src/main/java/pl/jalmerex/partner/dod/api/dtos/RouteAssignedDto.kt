/*
 * Holds one route record whose fields are all nullable, so any value left out stays null; progress
 * is the only integer.
 */
package pl.jalmerex.partner.dod.api.dtos

data class RouteAssignedDto(
        var trasaid: String?,
        var nazwa: String?,
        var rodzaj: String?,
        var status: String?,
        var dataplanowana: String?,
        var datazakonczenia: String?,
        var uwagi: String?,
        var geom: String?,
        var progress: Int?
)
