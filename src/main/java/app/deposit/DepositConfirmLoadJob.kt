package app.deposit

import app.navigation3.DepositCanceller
import com.app.syrolia.deposite.DepositConfirmViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Confirm of the deposit screen's cancel dialog (CallbackDispatcher): cancels the open deposit request. */
class DepositConfirmLoadJob(
    private val viewModel: DepositConfirmViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DepositCanceller(viewModel)()
    }
}
