package pl.jalmerex.partner.dod.ui.helpers

/**
 * A planned survey with the code of its module, for the due-survey notices on the home screen.
 */
data class STDataNotification(
    var surveytitle: String?,
    var surveydescr: String?,
    var dataprzegladuplanowana: String?,
    var modulecode: String?
)
