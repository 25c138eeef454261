/*
 * Wraps getNewsCoroutine as a suspend function of a coroutine scope, and never reads the scope.
 */
package app.syrolia.ui

import com.app.syrolia.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Home pull-to-refresh (CallbackDispatcher 0): reloads the news. */
class HomeSecondaryRefreshJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The job completes only when this call returns.
        getNewsCoroutine(viewModel)
    }
}
