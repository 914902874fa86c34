/*
 * Receives a Gson-parsed reply holding status, msg and lists of DrzewoDto, DrzewaPrzeglady,
 * DrzewaUszkodzenia and Kampania; every field defaults to null, so a key absent from the JSON
 * leaves that field null.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

import pl.jalmerex.partner.dod.api.dtos.DrzewoDto
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.Kampania

data class DrzewaDataResponse (
        @SerializedName("status") var status: String?=null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("drzewa") var drzewa: List<DrzewoDto>?=null,
        @SerializedName("drzewaprzeglady") var przeglady: List<DrzewaPrzeglady>?=null,
        @SerializedName("drzewauszkodzenia") var uszkodzenia: List<DrzewaUszkodzenia>?=null,
        @SerializedName("kampania") var kampania: List<Kampania>?=null
)
