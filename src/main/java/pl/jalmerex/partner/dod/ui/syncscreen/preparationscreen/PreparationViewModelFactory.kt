/*
 * Lets a ViewModelProvider build a PreparationViewModel with the database and Context it needs,
 * since that class has no no-argument constructor.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.preparationscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.jalmerex.partner.dod.database.DodDatabase

class PreparationViewModelFactory (private val database: DodDatabase, private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that PreparationViewModel can't be assigned to is rejected, so the unchecked
        // cast below runs only for a matching type.
        if (!modelClass.isAssignableFrom(PreparationViewModel::class.java)) throw IllegalArgumentException("Unknown View Model Class")
        return PreparationViewModel(database, context) as T
    }
}
