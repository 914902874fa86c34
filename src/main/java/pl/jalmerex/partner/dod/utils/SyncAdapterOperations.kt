/*
 * Aggregates over checked section items only. It gives the sum of their counts, and their codes as
 * an array in list order.
 */
package pl.jalmerex.partner.dod.utils

import java.util.ArrayList
import pl.jalmerex.partner.dod.model.SectionItem

fun ArrayList<SectionItem>.countEntries(): Int {
    var totalCount = 0
    this.forEach {
        if (it.isChecked)
            totalCount += it.count
    }
    return totalCount
}

fun ArrayList<SectionItem>.returnCheckedCodes(): Array<String> {
    val array = ArrayList<String>()
    this.forEach {
        if (it.isChecked) array.add(it.code)
    }
    return array.toTypedArray()
}
