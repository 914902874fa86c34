/*
 * Wraps a single documentid string as an immutable value.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

data class Pics(val documentid: String)
