package app.wallet.ui

import com.app.syrolia.wallet.BalanceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the coin screen's balance row arrives (navigation2 LiveDataObserver 6): loads the
 * markets the coin trades in ([refreshMarkets]; the view model's balance holds the same symbol).
 */
class LoadBalanceCoroutine(
    private val viewModel: BalanceViewModel,
    @Suppress("UNUSED_PARAMETER") symbol: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshMarkets()
    }
}
