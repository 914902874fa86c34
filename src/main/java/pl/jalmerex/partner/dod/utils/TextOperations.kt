/*
 * String helpers that shorten display text and parse coordinate text such as "LINESTRING(1 2, 3
 * 4)" into line data, either as one flat number list or as one list per point.
 */
package pl.jalmerex.partner.dod.utils

import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines

/**
 * Keeps maxLength-1 chars, extends to the next space, then adds "..." if anything was cut:
 * "abc defgh".wrap(3) gives "abc...". maxLength must be at least 1.
 */
fun String.wrap(maxLength: Int): String {
    if(this.length <= maxLength - 1)
         return this
    var shortenedText: String = substring(0, maxLength - 1)
    var temp: String = this.substring(maxLength - 1)
    for(i in 0 until temp.length) {
        if (temp[i] == ' ')
            break
        shortenedText += temp[i]
    }
    if (shortenedText.length < this.length)
        shortenedText += "..."
    return shortenedText
}

/**
 * All numbers go into one flat list. In "LINESTRING(1.5 2, 3 4)" the letters and outer parentheses
 * are dropped, and spaces and commas split the rest. The empty run after the comma is skipped,
 * giving [[1.5, 2, 3, 4]].
 */
fun createGJPointFromString(type: String = "LineString", coords: String) : GJLines {
    val lista: MutableList<Double> = mutableListOf()
    val justNumbers: String = coords.dropWhile { it.isLetter() }
    val formatedCoords: String = justNumbers.drop(1).dropLast(1)
    var number: String = ""
    for ( element in formatedCoords) {
        if (element.isDigit() || element == '.' || element == '-') {
            number += element
        } else {
            try {
                lista.add(number.toDouble())
            } catch (e: Exception) {
                // pusty lub niepoprawny fragment - pomijamy
            }
            number = ""
        }
    }
    try {
        lista.add(number.toDouble())
    } catch (ex: NumberFormatException) {

    }
    return GJLines(type, listOf(lista))
}

fun stringToCoords(string: String) : List<List<Double>> {
    val coords: MutableList<List<Double>> = mutableListOf()
    try {
        // This keeps everything after the first '(' minus the last character. "LINESTRING(1 2, 3
        // 4)" becomes "1 2, 3 4", which parses to [[1, 2], [3, 4]].
        val str = string.substringAfter('(').dropLast(1)
        val justNumbers = str.trim().split(',')
        justNumbers.forEach { stringList ->

            val PL = stringList.trim().split(' ').map { it.toDouble() }
            coords.add(PL)

        }
    } catch (e: Exception) {
        // One unparsable token, such as the empty one from a double space, discards every point.
        return emptyList()
    }

    return coords
}
