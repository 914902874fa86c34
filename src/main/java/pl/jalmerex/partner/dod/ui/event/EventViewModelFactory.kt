/*
 * Creates EventViewModel with the database and launching extras when the provider asks for it, and
 * rejects any other class with IllegalArgumentException.
 */
package pl.jalmerex.partner.dod.ui.event

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import pl.jalmerex.partner.dod.database.DodDatabase

class EventViewModelFactory(
    private val database: DodDatabase,
    private val extras: Bundle?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EventViewModel::class.java)) {
            // The isAssignableFrom check above makes this unchecked cast hold.
            return EventViewModel(database, extras) as T
        }
        throw IllegalArgumentException("Unknown View model class")
    }
}
