/*
 * Saves the value 53 under REFERRER_GOT in prefDataStore, launched in the view model's scope.
 */
package app.syrolia.ui

import androidx.lifecycle.viewModelScope
import com.app.syrolia.IntroViewModel
import app.di.PrefDataStore
import kotlinx.coroutines.launch

internal fun IntroViewModel.notShowIntro() = viewModelScope.launch {
    prefDataStore.save(PrefDataStore.REFERRER_GOT, 53)
}
