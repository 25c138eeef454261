package auth

import com.app.syrolia.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * LoginFragment's Google sign-in, run in the view model's scope: logs in with the account's id
 * token (no username or password, no 2FA code yet). [completion] is not used.
 */
open class GoogleLoginBlock(
    private val viewModel: RegisterViewModel,
    private val idToken: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.login("", "", null, idToken, null)
    }
}
