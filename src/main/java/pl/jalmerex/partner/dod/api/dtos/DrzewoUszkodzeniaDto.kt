/*
 * Carries one record as nullable, mutable strings; drzewaid and drzewaprzegladyid share their
 * names with fields of DrzewoPrzegladyDto.
 */
package pl.jalmerex.partner.dod.api.dtos

data class DrzewoUszkodzeniaDto(
  var drzewauszkodzeniaid: String?,
  var drzewaid: String?,
  var drzewauszkodzenieid: String?,
  var drzewaprzegladyid: String?,
  var uwagi: String?,
  var dataw: String?,
  var datae: String?,
  var redaktorw: String?,
  var redaktore: String?
)
