package pl.jalmerex.partner.dod.ui.helpers

/**
 * One planned survey of a module: its title, description and planned date.
 */
data class STData(
    var surveytitle: String?,
    var surveydescr: String?,
    var dataprzegladuplanowana: String?
)
