/*
 * Passes method, login and passwd up to Identifier and keeps the given usterki list inside an
 * EditedEventsIn.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class EditedEventsDto(
  method: String,
  login: String,
  passwd: String,
  usterki: List<ExistingEventDto>
) : Identifier(method, login, passwd) {

  /**
   * The backticks are needed because in is a Kotlin keyword.
   */
  var `in` = EditedEventsIn(usterki = usterki)
}
