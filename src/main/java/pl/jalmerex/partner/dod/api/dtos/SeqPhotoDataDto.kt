/*
 * Holds four nullable values, an Int, a String and two Doubles, plat and plon.
 */
package pl.jalmerex.partner.dod.api.dtos

data class SeqPhotoDataDto(
        var st: Int?,
        var pf: String?,
        var plat: Double?,
        var plon: Double?
)
