/*
 * Carries one record whose fields are all nullable, mutable strings; as a data class it gets
 * equals, hashCode, copy and componentN from these fields in declaration order.
 */
package pl.jalmerex.partner.dod.api.dtos

data class DrzewoPrzegladyDto(
  var drzewaprzegladyid: String?,
  var drzewaprzegladyrodzajid: String?,
  var drzewaid: String?,
  var uwagi: String?,
  var dataprzegladuplanowana: String?,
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
)
