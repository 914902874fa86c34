/*
 * Plain data holder: only modulecode may be null, and the other five properties must be supplied.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class Kategorium(
    var dziennikobjazdusterkikategorieid:Int,
    var ikona_url:String,
    var font_kolor:String,
    var kafel_kolor:String,
    var opis:String,
    var modulecode:String?
)
