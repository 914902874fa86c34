package pl.jalmerex.partner.dod.database

const val WYKAZ_PRZYSTANKOW_TABLE = "WykazPrzystankow"

// The class to keep stop list data
data class WykazPrzystankow (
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
