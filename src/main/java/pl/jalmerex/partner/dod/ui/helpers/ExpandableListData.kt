/*
 * Each read of data builds and returns a new, empty map of lists.
 */
package pl.jalmerex.partner.dod.ui.helpers

object ExpandableListData {
    val data: HashMap<String, List<String>>
        get() {
            val expandableListDetail = HashMap<String, List<String>>()
            return expandableListDetail
        }
}
