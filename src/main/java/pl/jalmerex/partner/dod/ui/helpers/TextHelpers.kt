package pl.jalmerex.partner.dod.ui.helpers

import android.net.Uri

import java.text.Normalizer

/**
 * The text without diacritics, e.g. "Łódź Żabia" gives "Lodz Zabia", so names sort as letters.
 */
fun String.stripDialects(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "")
        .replace('ł', 'l').replace('Ł', 'L')

/**
 * A geo: URI of the point at the map's zoom, e.g. "geo:52.1,21.0?q=52.1,21.0&z=15.0", which a maps
 * app opens with a pin there.
 */
fun buildGeoUri(lat: Double, lon: Double, zoom: Float): Uri =
    Uri.parse("geo:$lat,$lon?q=$lat,$lon&z=$zoom")
