/*
 * Stores one GPS fix per row in photoregistrationTrace, with accuracy, heading, speed and a
 * DateFormatter text timestamp.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

import pl.jalmerex.partner.dod.DateFormatter

/**
 * Room replaces the 0 id with a generated one on insert, and traceId is a separate random UUID.
 */
@Entity(tableName = "photoregistrationTrace")
data class PhotoregistrationTrace(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val traceId: String = UUID.randomUUID().toString(),
    val parentId: String?,
    val lat: Double,
    val lon: Double,
    val alt: Double,
    val acc: Float,
    val heading: Float,
    val speed: Float,
    val timestamp: String = DateFormatter.currentDateTimeWithSeconds(),
    val siblingId: String? = null,
    val siblingModuleCode: String? = null
)
