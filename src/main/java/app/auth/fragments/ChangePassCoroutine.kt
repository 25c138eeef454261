package app.auth.fragments

import com.app.syrolia.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ChangePassFragment's submit, run in the view model's scope: the current password and the new one
 * twice (compared by the server); the outcome goes to resendResult, which the change-password
 * screen observes. [completion] is not used.
 */
class ChangePassCoroutine(
    private val viewModel: AuthViewModel,
    private val oldPass: String,
    private val newPass: String,
    private val newPass2: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.changePassword(oldPass, newPass, newPass2)
    }
}
