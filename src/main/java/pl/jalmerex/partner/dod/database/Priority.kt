/*
 * Room entity in the Priorytety table, keyed by dziennikobjazdpriorytetid; domyslny defaults to
 * false.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Priorytety")
data class Priority(
    @PrimaryKey var dziennikobjazdpriorytetid: Int,
    var ikonaKolor: String,
    var ikonaUrl: String,
    var opis: String,
    var domyslny: Boolean = false
)
