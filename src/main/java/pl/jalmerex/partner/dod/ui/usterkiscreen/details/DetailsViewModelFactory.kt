/*
 * Supplies DetailsViewModel with the database, navigation args and activity extras, which
 * ViewModelProvider cannot pass on its own; a request for any other class throws
 * IllegalArgumentException.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.details

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.jalmerex.partner.dod.database.DodDatabase

class DetailsViewModelFactory(
    private val database: DodDatabase,
    private val args: EventDetailsFragmentArgs,
    private val extras: Bundle?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DetailsViewModel::class.java)) {
            return DetailsViewModel(database, args, extras) as T
        }
        throw IllegalArgumentException("Wrong ViewModel")
    }
}
