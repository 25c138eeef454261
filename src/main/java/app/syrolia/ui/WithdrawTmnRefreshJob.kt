package app.syrolia.ui

import com.app.syrolia.WithdrawTmnViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Toman withdraw pull-to-refresh (CallbackDispatcher 1): reloads the IBAN list (whose arrival ends the refresh) and the available Toman balance. */
class WithdrawTmnRefreshJob(
    private val viewModel: WithdrawTmnViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getCardsCoroutine(viewModel)
        getAvailableCoroutine("TMN", viewModel)
    }
}
