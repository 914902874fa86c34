package pl.jalmerex.partner.dod.ui.helpers

/**
 * One "title|value" option of a parameter.
 */
data class TitlesValues(
    var title: String,
    var value: String
)
