/*
 * Passes method, login and passwd to Identifier; `in` starts as an empty EditedFrInfo list.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class EditedFrDto(
  method: String,
  login: String,
  passwd: String
) : Identifier(method, login, passwd) {

  @Suppress("unused")
  var `in` = listOf<EditedFrInfo>()
}
