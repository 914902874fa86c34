/*
 * Holds one category's event types as selectable items, loaded from the database when the view
 * model is built, each starting unselected with an empty custom description.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.type

import androidx.lifecycle.ViewModel
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Type

class TypeViewModel(database: DodDatabase, categoryId: Long): ViewModel() {

    var itemsList : List<Type.TypeItem> = database.remoteConfigDao().getAllTypesForCategoryId(categoryId).map { Type.TypeItem(it, "", false) }

    fun getSelectedType(): String? {
        for (i in itemsList.indices){
            if (itemsList[i].selected) {
                // For "Inne" the typed text is returned, possibly blank; null is returned only
                // when nothing is selected.
                return if (itemsList[i].type.opis == "Inne") itemsList[i].customDescription else itemsList[i].type.opis
            }
        }
        return  null
    }
}
