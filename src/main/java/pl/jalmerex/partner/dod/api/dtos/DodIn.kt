/*
 * Payload carrying the trasa list under a DodDto's in field.
 */
package pl.jalmerex.partner.dod.api.dtos

class DodIn {
    /**
     * Stays null until assigned.
     */
    var trasa: List<Trasa>? = null
}
