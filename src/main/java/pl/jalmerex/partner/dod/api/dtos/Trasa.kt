/*
 * Holds one route record as mutable nullable fields that are set after no-argument construction;
 * Gson maps gpsGeom to the JSON key gps_geom, and it maps the other fields by their own names.
 */
package pl.jalmerex.partner.dod.api.dtos

import com.google.gson.annotations.SerializedName

class Trasa {

    var trasaid: String? = null
    var uatrasaid: String? = null
    var dataobjazdu: String? = null
    var dziennikId: String? = null
    @SerializedName("gps_geom") var gpsGeom: String? = null
    var usterki: List<Usterki>? = null
    var kontrolujacyid: List<String>? = null
}
