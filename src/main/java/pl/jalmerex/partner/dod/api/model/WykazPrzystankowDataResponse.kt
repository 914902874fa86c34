/*
 * Holds one reply that bundles status and msg with four optional lists: WykazPrzystankowDto
 * entries plus WykazPrzystankowPrzeglady, WykazPrzystankowDiagnostyka and Kampania records.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.WykazPrzystankowDto
import pl.jalmerex.partner.dod.database.Kampania
import pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady

/**
 * Each list is mutable and nullable, and a missing JSON key leaves its list null rather than
 * empty, so callers must check before iterating.
 */
data class WykazPrzystankowDataResponse (

    @SerializedName("status")
    var status : String? = null,

    @SerializedName("msg")
    var msg : String? = null,

    @SerializedName("wykazprzystankow")
    var wykazprzystankow : MutableList<WykazPrzystankowDto>? = null,

    @SerializedName("wykazprzystankowprzeglady")
    var wykazprzystankowprzeglady : MutableList<WykazPrzystankowPrzeglady>? = null,

    @SerializedName("wykazprzystankowdiagnostyka")
    var wykazprzystankowdiagnostyka : MutableList<WykazPrzystankowDiagnostyka>? = null,

    @SerializedName("kampania")
    var kampania : MutableList<Kampania>? = null
)
