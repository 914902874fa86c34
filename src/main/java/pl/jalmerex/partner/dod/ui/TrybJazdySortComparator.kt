/*
 * Orders TrybJazdyItem values by their sort field in ascending order, using compareValues.
 */
package pl.jalmerex.partner.dod.ui

class TrybJazdySortComparator : Comparator<TrybJazdyItem> {
    override fun compare(a: TrybJazdyItem, b: TrybJazdyItem): Int {
        return compareValues(a.sort, b.sort)
    }
}
