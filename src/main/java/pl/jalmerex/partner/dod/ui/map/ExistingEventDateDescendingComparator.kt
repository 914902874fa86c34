/*
 * Sorts ExistingEvent records newest first by comparing the second argument's
 * datawprowadzeniazlecenia with the first's, so null values sort last.
 */
package pl.jalmerex.partner.dod.ui.map

import pl.jalmerex.partner.dod.database.ExistingEvent

internal class ExistingEventDateDescendingComparator : Comparator<ExistingEvent> {
    override fun compare(a: ExistingEvent, b: ExistingEvent) = compareValues(
        b.datawprowadzeniazlecenia,
        a.datawprowadzeniazlecenia
    )
}
