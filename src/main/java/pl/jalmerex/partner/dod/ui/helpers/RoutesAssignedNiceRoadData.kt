/*
 * Holds an Int id with nullable nazwa and geom strings, all mutable.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class RoutesAssignedNiceRoadData(
    var id: Int,
    var nazwa: String?,
    var geom: String?
)
