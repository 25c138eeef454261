package deposit

import app.navigation3.PipActivator
import com.app.syrolia.deposite.NoNetworkViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the coin's PIP (dedicated deposit id) details again (DispatchObserver 8). The server's
 * PIP is the Toman one, which [PipActivator] requests; the result goes to pipDetailsResult.
 */
class FetchPipCoroutine(
    private val viewModel: NoNetworkViewModel,
    @Suppress("UNUSED_PARAMETER") symbol: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PipActivator(viewModel)()
    }
}
