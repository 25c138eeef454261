package app.live

import com.app.syrolia.live.global.LiveViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Favourites pull-to-refresh (CallbackDispatcher 8): reloads the markets the favourites are shown from. */
class LiveRefreshCoroutine(
    private val viewModel: LiveViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getInitMarkets().join()
    }
}
