package navigation

import com.app.syrolia.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * RegisterFragment's Google sign-in result, run in the view model's scope: signs in (or up) with
 * the account's id token; loginResult carries the outcome and the saved token. [completion] is
 * not used.
 */
class SaveTokenAction(
    private val viewModel: RegisterViewModel,
    private val idToken: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.login("", "", null, idToken, null)
    }
}
