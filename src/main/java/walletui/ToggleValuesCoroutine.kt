package walletui

import app.di.PrefDataStore
import com.app.syrolia.util.G
import com.app.syrolia.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope

/** Shows the wallet's amounts if they were hidden and hides them if they were shown, and keeps the choice. */
class ToggleValuesCoroutine(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G.valuesShown = !G.valuesShown
        viewModel.prefDataStore.save(PrefDataStore.visibilityKey, G.valuesShown)
    }
}
