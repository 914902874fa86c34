/*
 * Plain data holder with ten mutable properties; being a data class, it gets equals, hashCode,
 * toString and copy generated over all ten.
 */
package pl.jalmerex.partner.dod.api.dtos.config

/**
 * Only markerdescriptioncolumns is non-nullable, so a caller must always pass a String there,
 * while every other argument accepts null.
 */
data class Modules(
         var moduletype: String?,
         var moduletitle: String?,
         var moduletablemain: String?,
         var moduletablediagnostics: String?,
         var moduleicon: String?,
         var modulecode: String?,
         var modulegeomtype: String?,
         var markerdescriptioncolumns: String,
         var enablegeom: Boolean?,
         var moduleid: Int?)
