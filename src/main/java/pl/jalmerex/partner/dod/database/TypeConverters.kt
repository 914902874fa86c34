/*
 * Turns WmGeometry into JSON text and back, using Gson.
 */
package pl.jalmerex.partner.dod.database

import com.google.gson.Gson

class TypeConverters{
    /**
     * Creates a new Gson on each call, and malformed JSON makes Gson throw.
     */
    fun fromStringToWmGeometry(json: String): WmGeometry {
        return Gson().fromJson<WmGeometry>(json, WmGeometry::class.java)
    }

    fun fromWmGeometryToString(wmGeometry: WmGeometry): String {
        return Gson().toJson(wmGeometry)
    }
}
