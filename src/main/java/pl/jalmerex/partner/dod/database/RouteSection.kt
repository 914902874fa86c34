/*
 * Links a route id to a section id; each insert gets a new generated key.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "routesections")
data class RouteSection (
        val parentId: Int,
        val sectionId: String,
        @PrimaryKey(autoGenerate = true)
        val id: Long = 0
)
