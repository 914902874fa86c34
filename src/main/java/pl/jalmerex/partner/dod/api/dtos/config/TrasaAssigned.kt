/*
 * Holds an assigned route's details as nullable Strings, so any field may be absent.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class TrasaAssigned (
        var trasaid: String?,
        var nazwa: String?,
        var rdz: String?,
        var st: String?,
        var dpl: String?,
        var dzk: String?,
        var uwagi: String?,
        var geom: String?

    )
