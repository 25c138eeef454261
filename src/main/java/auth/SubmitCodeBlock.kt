package auth

import app.api.Resource
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AuthCodeFragment's submit, run in the view model's scope: confirms the SMS [code] for the number
 * the code was sent to (authenticatedMobile). The outcome goes to registerResult. [completion] is
 * not used.
 */
class SubmitCodeBlock(
    private val viewModel: AuthViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verifyMobileCode(ViewUtils.normalizeDigits(code))
    }
}
