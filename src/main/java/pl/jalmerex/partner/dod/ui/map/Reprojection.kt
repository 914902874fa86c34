package pl.jalmerex.partner.dod.ui.map

import org.osgeo.proj4j.BasicCoordinateTransform
import org.osgeo.proj4j.CRSFactory
import org.osgeo.proj4j.ProjCoordinate
import org.osgeo.proj4j.proj.LongLatProjection

/**
 * From WGS 84 (EPSG:4326) to the projection named, e.g. "EPSG:2180".
 */
fun transformFor(epsg: String): BasicCoordinateTransform {
    val factory = CRSFactory()
    return BasicCoordinateTransform(factory.createFromName("EPSG:4326"), factory.createFromName(epsg))
}

/**
 * The point in the transform's projection as "x, y" with 2 decimals; in WGS 84 itself, as
 * "lat, lon" with 6.
 */
fun reproject(lat: Double, lon: Double, transform: BasicCoordinateTransform): String {
    val out = ProjCoordinate()
    transform.transform(ProjCoordinate(lon, lat), out)
    return if (transform.targetCRS.projection is LongLatProjection) "%.6f, %.6f".format(out.y, out.x)
    else "%.2f, %.2f".format(out.x, out.y)
}
