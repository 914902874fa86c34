package pl.jalmerex.partner.dod.objects

/**
 * A person marked active in the people list, sent with the GPS fixes.
 */
data class ActiveUser(
    var id: Int,
    var name: String,
    var login: String
)
