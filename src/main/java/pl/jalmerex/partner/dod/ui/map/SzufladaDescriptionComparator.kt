/*
 * Sorts SzufladaDescriptionItems ascending by descriptionPosition through compareValues, so any
 * null position sorts first.
 */
package pl.jalmerex.partner.dod.ui.map

import pl.jalmerex.partner.dod.objects.SzufladaDescriptionItems

class SzufladaDescriptionComparator : Comparator<SzufladaDescriptionItems> {
    override fun compare(o1: SzufladaDescriptionItems, o2: SzufladaDescriptionItems): Int {
        return compareValues(o1.descriptionPosition, o2.descriptionPosition)
    }
}
