package app.deposit

import app.navigation3.deleteRecent
import com.app.syrolia.deposite.CurrencyListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Confirm of the coin list's "remove recent coins" dialog (CallbackDispatcher 2): deletes the recent coins. */
class CurrencyListLoadJob(
    private val viewModel: CurrencyListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteRecent(viewModel)
    }
}
