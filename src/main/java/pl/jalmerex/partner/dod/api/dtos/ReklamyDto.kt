/*
 * Holds one record as thirty nullable, mutable properties, four of them Int and the rest String,
 * with no logic of its own.
 */
package pl.jalmerex.partner.dod.api.dtos

/**
 * No parameter has a default, so each constructor call must pass all thirty values, nulls
 * included; being a data class, it gets equals, hashCode, toString and copy over every property,
 * and since all are var, changing one after use as a hash key breaks lookups.
 */
data class ReklamyDto(
    var reklamyid: String?,
    var geom: String?,
    var powierzchnia: Int?,
    var uwagi: String?,
    var tresc: String?,
    var reklamytypid: String?,
    var reklamyposadowienieid: String?,
    var wysokosc: Int?,
    var szerokosc: Int?,
    var reklamystatusid: String?,
    var nazwaobrebu: String?,
    var nrdzialki: String?,
    var czyszyld: String?,
    var wlascicielszyldu: String?,
    var czypodswietlana: String?,
    var reklamyformatid: String?,
    var wysodziemi: String?,
    var obwod: String?,
    var czywpasie: String?,
    var czydecyzja: String?,
    var numerbudynku: String?,
    var umowadzierzawy: String?,
    var reklamyrodzajdzierid: String?,
    var danedzierzawcy: String?,
    var czywlasnoscmiasta: String?,
    var dekldatausuniecia: String?,
    var idreklamy: Int?,
    var czydzialkawlasnosczarz: String?,
    var przynaleznoscdodwid: String?,
    var nrdecyzjizajpasa: String?
)
