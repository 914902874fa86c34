package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

const val WYKAZ_PRZYSTANKOW_TABLE = "WykazPrzystankow"

// The class to keep stop list data
@Entity(tableName = WYKAZ_PRZYSTANKOW_TABLE)
data class WykazPrzystankow (
    @PrimaryKey
    var wykazprzystankowid: String,
    var wykazprzystankowpozycjaid: String?,
    var pikietaz: String?,
    var uwagi: String?,
    var nrpprzystanku: String?,
    var nazwaprzystanku: String?,
    var wykazprzystankowtypid: String?,
    var wykazprzystankowzatokaid: String?,
    var wykazprzystankowwiataid: String?,
    var wykazprzystankowznakid: String?,
    var miejscowosc: String?,
    var wykazprzystankowznakpoziomyid: String?,
    var wykazprzystankowkoszid: String?,
    var wykazprzystankowszkolnyid: String?,
    var wykazprzystankowpowrotid: String?,
    var wpasieid: String?,
    var wykazprzystankowniepelnosprawnyid: String?,
    var wykazprzystankowpasprowadzacyid: String?,
    var dataw: String?,
    var datae: String?,
    var redaktorw: String?,
    var redaktore: String?
)
