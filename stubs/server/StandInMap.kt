/*
 * The stand-in's offline map (the download host's poland.map): its road network (config.siecdrogowa of
 * stand-in-data.json, each section a way tagged highway=secondary with its street name and road number)
 * written as a Mapsforge binary map file, version 3 of the format's specification: the header, one zoom
 * interval (zoom 0-21, base zoom 14) and its sub-file, the tile index and one tile for each base-zoom tile of
 * the map's bounds (the network's, 0.005° around), each holding every way. The server sends it filled out
 * with spaces to the size that the header gives, the size that the app lists for the file.
 */
package stubs.server

import com.google.gson.JsonArray
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.sinh
import kotlin.math.tan

private const val BASE_ZOOM = 14
private const val ZOOM_MAX = 21
private const val TILES = 1 shl BASE_ZOOM

/** A way: its [lat, lon] nodes in microdegrees, its street name and road number. */
private class Way(val nodes: List<Pair<Int, Int>>, val name: String, val ref: String)

/** The map file's bytes up to its padding; its header gives [fileSize] as the file's size. */
fun mapFile(network: JsonArray, fileSize: Long): ByteArray {
    val ways = network.flatMap { it.asJsonObject.getAsJsonArray("odcinki") }.map { it.asJsonObject }.map { s ->
        Way(s.getAsJsonObject("geometria_odcinek").getAsJsonArray("coordinates").map { p -> micro(p.asJsonArray[0].asDouble) to micro(p.asJsonArray[1].asDouble) },
            s.str("ulica") ?: "", s.str("nr_drogi") ?: "")
    }
    val nodes = ways.flatMap { it.nodes }
    // the map's bounds: the network's and 0.005° around
    val (minLat, maxLat) = nodes.minOf { it.first } - 5000 to nodes.maxOf { it.first } + 5000
    val (minLon, maxLon) = nodes.minOf { it.second } - 5000 to nodes.maxOf { it.second } + 5000
    // the tiles row by row, top to bottom, each left to right, its ways given from its top-left corner
    val tiles = (tileY(maxLat)..tileY(minLat)).flatMap { y -> (tileX(minLon)..tileX(maxLon)).map { x -> tile(ways, micro(tileLat(y)), micro(tileLon(x))) } }
    // the tile index: each tile's offset in the sub-file, the index counted in
    val offsets = tiles.runningFold(5L * tiles.size) { at, tile -> at + tile.size }.dropLast(1)
    val subFile = bytes { offsets.forEach { writeByte((it shr 32).toInt()); writeInt(it.toInt()) }; tiles.forEach { write(it) } }
    fun header(subFileStart: Long) = bytes {
        writeInt(3); writeLong(fileSize); writeLong(System.currentTimeMillis())
        writeInt(minLat); writeInt(minLon); writeInt(maxLat); writeInt(maxLon)
        writeShort(256); string("Mercator")
        writeByte(0)                                       // no optional fields
        writeShort(0)                                      // no POI tags
        writeShort(1); string("highway=secondary")         // way tag 0
        writeByte(1); writeByte(BASE_ZOOM); writeByte(0); writeByte(ZOOM_MAX); writeLong(subFileStart); writeLong(subFile.size.toLong())
    }
    val headerSize = header(0).size
    return bytes { write("mapsforge binary OSM".toByteArray()); writeInt(headerSize); write(header(24L + headerSize)); write(subFile) }
}

/** A tile: its zoom table (every way from the lowest zoom on), no POIs, then its ways. */
private fun tile(ways: List<Way>, top: Int, left: Int) = bytes {
    repeat(ZOOM_MAX + 1) { vbeU(0); vbeU(if (it == 0) ways.size else 0) }
    vbeU(0)                                                // first way offset: right after, there being no POIs
    ways.forEach { way ->
        val data = bytes {
            writeShort(0xFFFF)                             // in all 16 sub-tiles
            writeByte(0x51)                                // layer 0 (+5, the high four bits), one tag
            vbeU(0)                                        // highway=secondary
            writeByte(0x80 or 0x20)                        // a name and a reference; one block of single deltas
            string(way.name); string(way.ref)
            vbeU(1); vbeU(way.nodes.size)
            way.nodes.fold(top to left) { last, node -> vbeS(node.first - last.first); vbeS(node.second - last.second); node }
        }
        vbeU(data.size); write(data)
    }
}

private fun micro(degrees: Double) = (degrees * 1e6).roundToInt()
private fun tileX(lon: Int) = floor((lon / 1e6 + 180) / 360 * TILES).toInt()
private fun tileY(lat: Int) = Math.toRadians(lat / 1e6).let { floor((1 - ln(tan(it) + 1 / cos(it)) / PI) / 2 * TILES).toInt() }
private fun tileLon(x: Int) = x.toDouble() / TILES * 360 - 180
private fun tileLat(y: Int) = Math.toDegrees(atan(sinh(PI * (1 - 2.0 * y / TILES))))

private fun bytes(write: DataOutputStream.() -> Unit): ByteArray = ByteArrayOutputStream().also { DataOutputStream(it).write() }.toByteArray()

/** An unsigned number in variable bytes: seven bits a byte, the lowest first, the high bit set on all but the last. */
private fun DataOutputStream.vbeU(value: Int) {
    var rest = value
    while (rest >= 0x80) { writeByte(rest and 0x7F or 0x80); rest = rest ushr 7 }
    writeByte(rest)
}

/** A signed number in variable bytes: as vbeU, but the last byte holds six bits and the sign (0x40). */
private fun DataOutputStream.vbeS(value: Int) {
    var rest = Math.abs(value)
    while (rest >= 0x40) { writeByte(rest and 0x7F or 0x80); rest = rest ushr 7 }
    writeByte(rest or if (value < 0) 0x40 else 0)
}

/** A string: its UTF-8 length as vbeU, then the bytes. */
private fun DataOutputStream.string(text: String) = text.toByteArray().let { vbeU(it.size); write(it) }
