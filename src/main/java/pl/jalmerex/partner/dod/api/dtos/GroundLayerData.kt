/*
 * Holds id, title and url, all nullable with null defaults, so it can be constructed without
 * arguments.
 */
package pl.jalmerex.partner.dod.api.dtos

data class GroundLayerData(
        var id: String? = null,
        var title: String? = null,
        var url: String? = null
)
