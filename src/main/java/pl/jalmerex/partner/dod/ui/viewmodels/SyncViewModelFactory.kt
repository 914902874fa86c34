/*
 * Builds a SyncViewModel for ViewModelProvider, passing on the database and context held by the
 * factory, and throws IllegalArgumentException for any other requested class.
 */
package pl.jalmerex.partner.dod.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.jalmerex.partner.dod.database.DodDatabase

class SyncViewModelFactory(
    private val database: DodDatabase,
    private val context: Context) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T{
        // isAssignableFrom also accepts a request for ViewModel itself or for any other supertype
        // of SyncViewModel.
        if (modelClass.isAssignableFrom(SyncViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return SyncViewModel(database, context) as T
        }
        throw IllegalArgumentException("Unknown View Model Class")

    }
}
