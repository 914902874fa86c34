/*
 * Holds six nullable properties, so any of them may be absent.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class Dods(
    var dataobjazdu:String?,
    var kontroler:String?,
    var odcinekid:String?,
    var lp:Int?,
    var nr:String?,
    var mapiusterkaid:String?
)
