/*
 * Wraps one nullable origid, and its empty class body adds nothing to the data class.
 */
package pl.jalmerex.partner.dod.api.dtos

data class IdDelete (var origid:String?){

}
