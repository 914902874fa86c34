/*
 * Holds a list of option strings and a checked index, both null until the method ParamItems
 * assigns them.
 */
package pl.jalmerex.partner.dod.ui.event

class ParamItems {

    private var itemsList: ArrayList<String>? = null
    private var indexvaluechecked: Int? = null

    fun ParamItems(
        itemsList: ArrayList<String>,
        indexvaluechecked: Int
    ) {
        this.itemsList = itemsList
        this.indexvaluechecked = indexvaluechecked
    }


}
