package com.app.syrolia.deposite.wizard

import androidx.lifecycle.ViewModel
import app.di.PrefDataStore
import kotlinx.coroutines.runBlocking

/**
 * The deposit guide. Finishing it sets DEPOSIT_START_FLAG, after which the deposit start screen
 * goes straight to network selection instead of showing the guide again.
 */
class WizardViewModel(val prefDataStore: PrefDataStore) : ViewModel() {

    /** Saved before the sheet closes: closing it cancels the sheet's own scope, and a save there with it. */
    fun finishWizard() = runBlocking {
        prefDataStore.save(PrefDataStore.DEPOSIT_START_FLAG, true)
    }
}
