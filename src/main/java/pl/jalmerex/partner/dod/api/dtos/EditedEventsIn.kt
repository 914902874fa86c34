/*
 * Read-only holder for a single list of ExistingEventDto, named usterki.
 */
package pl.jalmerex.partner.dod.api.dtos

data class EditedEventsIn(val usterki: List<ExistingEventDto>)
