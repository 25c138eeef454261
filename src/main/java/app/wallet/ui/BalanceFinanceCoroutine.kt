/*
 * A suspend function over a CoroutineScope whose body only awaits refreshMarkets, so loading the
 * markets, posting errors and stopping the spinner all come from that call.
 */
package app.wallet.ui

import com.app.syrolia.wallet.BalanceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coin screen pull-to-refresh (CallbackDispatcher default): reloads the coin's markets. */
class BalanceFinanceCoroutine(
    private val viewModel: BalanceViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshMarkets()
    }
}
