package com.app.syrolia.deposite.wizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import kotlinx.coroutines.launch

/**
 * The deposit guide. Finishing it sets DEPOSIT_START_FLAG, after which the deposit start screen
 * goes straight to network selection instead of showing the guide again.
 */
class WizardViewModel(val prefDataStore: PrefDataStore) : ViewModel() {

    fun finishWizard() = viewModelScope.launch {
        prefDataStore.save(PrefDataStore.DEPOSIT_START_FLAG, true)
    }
}
