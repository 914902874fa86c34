/*
 * Wraps a reply whose only content is the nullable data string.
 */
package pl.jalmerex.partner.dod.api.model

data class UserActivityResponse (

    var data: String? = null,
)
