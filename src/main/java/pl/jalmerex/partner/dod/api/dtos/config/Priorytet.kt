/*
 * Priorytet data class where every property is required and non-null, except domyslny, which
 * defaults to false.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class Priorytet(
        var dziennikobjazdpriorytetid: Int,
        var ikona_kolor: String,
        var ikona_url: String,
        var opis: String,
        var domyslny: Boolean = false)
