/*
 * Wraps loadProfile as a suspend function of a coroutine scope, and never reads the scope.
 */
package app.syrolia.ui

import com.app.syrolia.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Home pull-to-refresh (CallbackDispatcher 0): reloads the profile. */
class HomeRefreshJob(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loadProfile catches its own exceptions and posts ERROR instead.
        loadProfile(viewModel)
    }
}
