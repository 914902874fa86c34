/*
 * Holds the section list in the field sectionsdata, typed as a read-only List.
 */
package pl.jalmerex.partner.dod.api.dtos

data class SectionsIn(
        val sectionsdata: List<DodTraceWPeoples>
)
