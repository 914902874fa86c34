/*
 * Same ordering as DatawprowadzeniaDescendingComparator: swapped compareValues arguments put
 * larger datawprowadzeniazlecenia values first, and any nulls last.
 */
package pl.jalmerex.partner.dod.ui.map

import pl.jalmerex.partner.dod.database.ExistingEvent

class DatawprowadzeniaDescendingComparator2 : Comparator<ExistingEvent> {
    override fun compare(o1: ExistingEvent, o2: ExistingEvent): Int {
        return compareValues(o2.datawprowadzeniazlecenia, o1.datawprowadzeniazlecenia)
    }
}
