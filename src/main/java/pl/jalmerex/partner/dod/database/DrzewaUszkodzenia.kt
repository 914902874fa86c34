/*
 * Room entity for drzewauszkodzenia; each row ties a damage id to a tree and to a review through
 * drzewaprzegladyid.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "drzewauszkodzenia")
data class DrzewaUszkodzenia(
    @PrimaryKey
    var drzewauszkodzeniaid: String,
    var drzewaid: String?,
    var drzewauszkodzenieid: String?,
    var drzewaprzegladyid: String?,
    var uwagi: String?,
    var dataw: String?,
    var datae: String?,
    var redaktorw: String?,
    var redaktore: String?
)
