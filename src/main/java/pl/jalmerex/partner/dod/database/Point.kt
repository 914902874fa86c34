/*
 * Room entity that stores a map point together with its wezlynrid and kolor, with an id that Room
 * generates.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import com.google.android.gms.maps.model.LatLng
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPoint

@Entity
data class Point(
    val latLng: LatLng,
    val wezlynrid: String,
    val kolor: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) {
    /**
     * The first GeoJSON coordinate becomes the LatLng latitude and the second becomes its
     * longitude; id stays 0, so Room assigns one on insert.
     */
    constructor(deserialized: GJPoint, wezlynrid: String, kolor: String) : this(
        latLng = LatLng(
            deserialized.coordinates[0].toDouble(),
            deserialized.coordinates[1].toDouble()
        ),
        wezlynrid = wezlynrid,
        kolor = kolor
    )
}
