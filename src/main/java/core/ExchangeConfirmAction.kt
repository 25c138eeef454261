package core

import com.app.syrolia.fingerprint.SecurityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * SecurityFragment's single sign-on switch, run in the view model's scope: [sso] is 1 to turn it
 * on, 0 to turn it off; the outcome goes to ssoState. [completion] is not used.
 */
class ExchangeConfirmAction(
    private val viewModel: SecurityViewModel,
    private val sso: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleSso(sso).join()
    }
}
