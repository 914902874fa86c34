/*
 * Pairs a nullable module data id with its nullable geometry string.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class ModulesIDGeom(
    var moduledataid: String?,
    var moduledatageometry: String?
)
