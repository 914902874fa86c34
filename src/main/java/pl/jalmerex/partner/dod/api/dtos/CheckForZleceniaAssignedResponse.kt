/*
 * Holds counts, status and msg, each nullable and null unless it is set.
 */
package pl.jalmerex.partner.dod.api.dtos

data class CheckForZleceniaAssignedResponse(var counts: Int? = null,
                                            var status: String? = null,
                                            var msg: String? = null)
