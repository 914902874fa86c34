/*
 * Holds single-choice list state: the chosen item id, free text for the editable row, and the
 * rows, which clear() empties while keeping the selection.
 */
package pl.jalmerex.partner.dod.ui

data class SingleSelViewModel(
    var selectedId: Int? = null,
    var otherText: String? = null,
    var items: MutableList<Item> = mutableListOf()
) {

    data class Item(
        val id: Int,
        val name: String,
        val expdate: String? = null,
        val progress: Int? = null,
        val isSelected: Boolean = false,
        val text: String? = null
    )

    fun clear() {
        items.clear()
    }
}
