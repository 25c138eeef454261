package walletui

import app.di.PrefDataStore
import com.app.syrolia.util.G
import com.app.syrolia.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope

/** Shows the wallet's totals in [currency] (TMN or USDT) from now on, and keeps the choice. */
class ChangeCurrencyCoroutine(
    private val currency: String,
    private val viewModel: WalletViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G.displayCurrency = currency
        viewModel.prefDataStore.save(PrefDataStore.keyCurrency, currency)
    }
}
