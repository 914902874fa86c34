/*
 * Holds one immutable position report: coordinates, motion values, a timestamp and identifying
 * strings.
 */
package pl.jalmerex.partner.dod.api.dtos

/**
 * Being a data class, two reports with equal values in all eleven fields compare equal.
 */
data class Position(
    val login: String
    , val lat: Double
    , val lon: Double
    , val bearing: Float
    , val altitude: Double
    , val speed: Float
    , val speedAccuracyMetersPerSecond: Float
    , val time: Long
    , val deviceName: String
    , val moduleid: Int
    , val zuPojazd: String)
