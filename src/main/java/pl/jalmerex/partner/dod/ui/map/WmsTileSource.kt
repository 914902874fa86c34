package pl.jalmerex.partner.dod.ui.map

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

import kotlin.math.PI
import kotlin.math.pow

/**
 * Map tiles from a WMS server: each 256 px tile is a GetMap request for the tile's box in
 * EPSG:3857. baseUrl ends with "?" or "&"; layers may be null when the URL already names them.
 */
class WmsTileSource(
    name: String,
    private val baseUrl: String,
    private val layers: String?,
    private val version: String = "1.1.1"
) : OnlineTileSourceBase(name, 0, 22, 256, ".png", arrayOf(baseUrl)) {

    override fun getTileURLString(pMapTileIndex: Long): String {
        val tiles = 2.0.pow(MapTileIndex.getZoom(pMapTileIndex))
        val size = 2 * PI * EARTH_RADIUS / tiles
        val west = -PI * EARTH_RADIUS + MapTileIndex.getX(pMapTileIndex) * size
        val north = PI * EARTH_RADIUS - MapTileIndex.getY(pMapTileIndex) * size
        val srs = if (version == "1.3.0") "CRS" else "SRS"
        return baseUrl + (if (layers != null) "LAYERS=$layers&" else "") +
                "SERVICE=WMS&REQUEST=GetMap&VERSION=$version&STYLES=&FORMAT=image/png&TRANSPARENT=true" +
                "&$srs=EPSG:3857&WIDTH=256&HEIGHT=256&BBOX=$west,${north - size},${west + size},$north"
    }

    private companion object {
        const val EARTH_RADIUS = 6378137.0
    }
}
