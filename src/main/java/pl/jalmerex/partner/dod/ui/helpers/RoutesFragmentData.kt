/*
 * Holds id, nazwa and progress; unlike RoutesAssignedAdapterData, none of them is nullable.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class RoutesFragmentData(
    var id: Int,
    var nazwa: String,
    var progress: Int
)
