/*
 * Room entity for a photo registration document whose id defaults to a random UUID string, so
 * callers need not supply a key.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class NewPhotoregistrationDocument(
    @PrimaryKey(autoGenerate = false) val id: String = UUID.randomUUID().toString(),
    val documentName: String,
    var geometry: WmGeometry,
    val dataStart: String,
    var dataEnt: String
)
