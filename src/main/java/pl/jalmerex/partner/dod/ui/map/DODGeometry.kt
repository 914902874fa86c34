/*
 * Holds a geometry as a type string and lists of coordinate values.
 */
package pl.jalmerex.partner.dod.ui.map

data class DODGeometry(
    val type: String,
    val coordinates: List<List<Double>>
)
