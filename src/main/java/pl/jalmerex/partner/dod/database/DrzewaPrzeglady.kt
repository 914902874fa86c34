/*
 * Room entity for one row of the drzewaprzeglady table; every column except the String primary key
 * is a nullable String, so dates, percentages and measurements are stored as text.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "drzewaprzeglady")
data class DrzewaPrzeglady(
    @PrimaryKey
    var drzewaprzegladyid: String,
    var drzewaprzegladyrodzajid: String?,
    var drzewaid: String?,
    var uwagi: String?,
    var datakolejnegoprzegladu: String?,
    var dataprzegladurealizacja: String?,
    var redaktorw: String?,
    var redaktore: String?,
    var dataw: String?,
    var datae: String?,
    var procentposuszu: String?,
    var procentwyprochnienia: String?,
    var obwod5: String?,
    var obwod130: String?,
    var zaleceniadod: String?
) {
    /**
     * Builds an immutable map with one entry per property, keyed by the exact column name; null
     * fields stay in the map as null values.
     */
    fun toMap() = mapOf(
        "drzewaprzegladyid" to drzewaprzegladyid,
        "drzewaprzegladyrodzajid" to drzewaprzegladyrodzajid,
        "drzewaid" to drzewaid,
        "uwagi" to uwagi,
        "datakolejnegoprzegladu" to datakolejnegoprzegladu,
        "dataprzegladurealizacja" to dataprzegladurealizacja,
        "redaktorw" to redaktorw,
        "redaktore" to redaktore,
        "dataw" to dataw,
        "datae" to datae,
        "procentposuszu" to procentposuszu,
        "procentwyprochnienia" to procentwyprochnienia,
        "obwod5" to obwod5,
        "obwod130" to obwod130,
        "zaleceniadod" to zaleceniadod
    )
}
