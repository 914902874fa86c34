/*
 * Plain mutable record pairing a description with two integer ids and a flag that defaults to
 * false.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class Rodzaj (
        var opis: String,
        var wartosc_domyslna: Boolean = false,
        var dziennikobjazdusterkikategorieid: Int,
        var dziennikobjazdusterkirodzajeid: Int
    )
