/*
 * Holds five String properties that Gson maps to and from JSON keys, which can differ from the
 * Kotlin property names.
 */
package pl.jalmerex.partner.dod.api.dtos.config

import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each property to a JSON key, e.g. the key nr_drogi fills nrDrogi and
 * geometria_odcinek fills geometriaOdcinek.
 */
data class Odcinki(@SerializedName("nr_drogi")   var nrDrogi:String,
                   @SerializedName("kolor")  var kolor:String,
                   @SerializedName("ulica")  var ulica:String,
                   @SerializedName("geometria_odcinek")  var geometriaOdcinek:String,
                   @SerializedName("odcinekid")  var odcinekid:String)
