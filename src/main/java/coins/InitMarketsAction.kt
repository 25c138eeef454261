package coins

import com.app.syrolia.live.global.LiveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the live prices screen on every resume: loads the markets (and the favorites among
 * them) again and waits for the load to finish.
 */
class InitMarketsAction(val viewModel: LiveViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getInitMarkets().join()
    }
}
