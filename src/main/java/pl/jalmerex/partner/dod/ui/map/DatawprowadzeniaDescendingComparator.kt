/*
 * Orders ExistingEvent items by datawprowadzeniazlecenia, newest first, by swapping the arguments
 * to compareValues; if the field can be null, nulls sort last.
 */
package pl.jalmerex.partner.dod.ui.map

import pl.jalmerex.partner.dod.database.ExistingEvent

class DatawprowadzeniaDescendingComparator : Comparator<ExistingEvent> {
    override fun compare(o1: ExistingEvent, o2: ExistingEvent): Int {
        return compareValues(o2.datawprowadzeniazlecenia, o1.datawprowadzeniazlecenia)
    }
}
