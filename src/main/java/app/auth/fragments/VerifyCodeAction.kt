package app.auth.fragments

import com.app.syrolia.auth.ChangeMobileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Submit of the change-mobile dialog's six-digit code (ScreenClickListener 5): the view model
 * verifies it for the new number; the outcome goes to changeStatus (ObserverDispatcher 3).
 */
class VerifyCodeAction(
    private val viewModel: ChangeMobileViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verifyCode(code)
    }
}
