/*
 * Orders Params by ascending paramorder using compareValues, which ranks nulls before values.
 */
package pl.jalmerex.partner.dod.ui.event

import pl.jalmerex.partner.dod.database.Params

class BaseEventParamsModulesActivityBuildDynamicFormComparator1<T> : Comparator<Params> {
    override fun compare(a: Params, b: Params) = compareValues(a.paramorder, b.paramorder)
}
