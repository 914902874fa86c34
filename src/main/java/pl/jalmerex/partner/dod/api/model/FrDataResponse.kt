/*
 * Holds a parsed reply whose data list contains PhotoregistrationDocument database entities; every
 * field is nullable.
 */
package pl.jalmerex.partner.dod.api.model

import pl.jalmerex.partner.dod.database.PhotoregistrationDocument

data class FrDataResponse(
    val status: String?,
    val msg: String?,
    val data: List<PhotoregistrationDocument>?
)
