/*
 * Holds an Int id with nullable nazwa, dataplanowana and progress values, all mutable.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class RoutesAssignedAdapterData(
    var id: Int,
    var nazwa: String?,
    var dataplanowana: String?,
    var progress: Int?
)
