/*
 * Carries one record as a flat set of nullable strings with no parsing or validation of its own,
 * so every value, including the ids and geom, reaches callers as raw text.
 */
package pl.jalmerex.partner.dod.api.dtos

/**
 * As a data class, its equals, hashCode, copy and toString cover all twenty-two properties. With
 * no defaults, each constructor argument must be passed, though null is accepted.
 */
data class WykazPrzystankowDto (
         var wykazprzystankowid:String?,
         var wykazprzystankowpozycjaid:String?,
         var uwagi:String?,
         var nrpprzystanku:String?,
         var nazwaprzystanku:String?,
         var wykazprzystankowtypid:String?,
         var wykazprzystankowzatokaid:String?,
         var wykazprzystankowwiataid:String?,
         var wykazprzystankowznakid:String?,
         var miejscowosc:String?,
        var wykazprzystankowznakpoziomyid:String?,
        var wykazprzystankowkoszid:String?,
        var wykazprzystankowszkolnyid:String?,
        var wykazprzystankowpowrotid:String?,
        var wpasieid:String?,
        var wykazprzystankowniepelnosprawnyid:String?,
        var wykazprzystankowpasprowadzacyid:String?,
         var dataw:String?,
         var datae:String?,
         var redaktorw:String?,
         var redaktore:String?,
         var geom:String?
)
