/*
 * Declares a single query for the distance between a latitude/longitude point and a line geometry
 * given as a string.
 */
package pl.jalmerex.partner.dod.database.dao

interface SpatialDao {

    fun getDistance(lat: Double, lon: Double, lineGeometry: String): Double
}
