/*
 * Builds TypeViewModel with the database and category id its constructor needs; asking for any
 * other view model class throws.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.type

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.jalmerex.partner.dod.database.DodDatabase

class TypeViewModelFactory constructor(val database: DodDatabase, val categoryId: Long): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TypeViewModel::class.java)) {
            // The unchecked cast holds because the class check above passed.
            return TypeViewModel( database, categoryId) as T
        } else throw Exception("Wrong view model")
    }
}
