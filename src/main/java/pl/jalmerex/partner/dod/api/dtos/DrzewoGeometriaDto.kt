/*
 * Pairs a type name with coordinates held as an untyped Gson JsonArray.
 */
package pl.jalmerex.partner.dod.api.dtos

import com.google.gson.JsonArray

data class DrzewoGeometriaDto(
        var type: String?,
        var coordinates: JsonArray?
)
