/*
 * Checks stringToCoords and createGJPointFromString on WKT strings.
 */
package pl.jalmerex.partner.dod.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The WKT readers that the map's search (stringToCoords) and the KML export (createGJPointFromString) rest on. */
class TextOperationsTest {

    @Test
    fun wktLineStringToCoordinatePairs() {
        assertEquals(listOf(listOf(19.5, 50.25), listOf(19.75, 50.5)), stringToCoords("LINESTRING(19.5 50.25, 19.75 50.5)"))
        // A non-numeric coordinate gives an empty list, not a partial one.
        assertEquals(emptyList<List<Double>>(), stringToCoords("LINESTRING(19.5 abc)"))
    }

    @Test
    fun wktToFlatGeoJsonCoordinates() {
        val line = createGJPointFromString(coords = "LINESTRING(19.5 50.25,19.75 50.5)")
        assertEquals("LineString", line.type)
        // A LineString's pairs are flattened into one list: longitude, latitude, longitude,
        // latitude.
        assertEquals(listOf(listOf(19.5, 50.25, 19.75, 50.5)), line.coordinates)
        // The integer "21" parses to 21.0.
        assertEquals(listOf(listOf(21.0, 52.125)), createGJPointFromString("Point", "POINT(21 52.125)").coordinates)
    }
}
