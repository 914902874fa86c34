/*
 * Orders MaterialItem values by id in ascending order; compareValues places null ids first.
 */
package pl.jalmerex.partner.dod.ui

class MaterialIdComparator : Comparator<MaterialItem> {
    override fun compare(a: MaterialItem, b: MaterialItem): Int {
        return compareValues(a.id, b.id)
    }
}
