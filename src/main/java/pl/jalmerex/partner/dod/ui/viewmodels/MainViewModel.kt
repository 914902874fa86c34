/*
 * Keeps a mutable list of checked item strings inside a ViewModel.
 */
package pl.jalmerex.partner.dod.ui.viewmodels

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    val _checkedItems:MutableList<String> = ArrayList()
}
