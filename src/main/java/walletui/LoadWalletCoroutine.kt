package walletui

import com.app.syrolia.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the wallet: the cached balances at once, then the server's when the cache is stale. */
class LoadWalletCoroutine(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getBalances().join()
    }
}
