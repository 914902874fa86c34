/*
 * Room entity for one row of the table named by WYKAZ_PRZYSTANKOW_PRZEGLADY_TABLE. The caller
 * supplies the string id, and every other column may be null, with dates held as plain strings.
 * toMap turns a row into a map keyed by column name.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

const val WYKAZ_PRZYSTANKOW_PRZEGLADY_TABLE = "WykazPrzystankowPrzeglady"

@Entity(tableName = WYKAZ_PRZYSTANKOW_PRZEGLADY_TABLE)
data class WykazPrzystankowPrzeglady(@PrimaryKey(autoGenerate = false) var wykazprzystankowprzegladyid: String,
                                     var wykazprzystankowprzegladyrodzajid: String?,
                                     var wykazprzystankowid: String?,
                                     var uwagi: String?,
                                     var dataprzegladuplanowana: String?,
                                     var dataprzegladurealizacja: String?,
                                     var redaktorw: String?,
                                     var redaktore: String?,
                                     var dataw: String?,
                                     var datae: String?) {
    /**
     * Keys match the property names and values are passed through unchanged, so null columns stay
     * in the map as null entries.
     */
    fun toMap(): Map<String, String?> {

        return mapOf(
                "wykazprzystankowprzegladyid" to this.wykazprzystankowprzegladyid,
                "wykazprzystankowprzegladyrodzajid" to this.wykazprzystankowprzegladyrodzajid,
                "wykazprzystankowid" to this.wykazprzystankowid,
                "uwagi" to this.uwagi,
                "dataprzegladuplanowana" to this.dataprzegladuplanowana,
                "dataprzegladurealizacja" to this.dataprzegladurealizacja,
                "redaktorw" to this.redaktorw,
                "redaktore" to this.redaktore,
                "dataw" to this.dataw,
                "datae" to this.datae)
    }
}
