/*
 * Defines the Room table photoregistrationDocument, one row per named document with a geometry and
 * start/end strings.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "photoregistrationDocument")
data class PhotoregistrationDocument(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val documentName: String,
    val geometry: WmGeometry,
    val dataStart: String,
    val dataEnt: String
)
