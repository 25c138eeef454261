package app.otp

import com.app.syrolia.otp.ActivateOtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ActivateOtpFragment's submit, run in the view model's scope: turns 2FA on with the e-mailed code
 * and the authenticator code. [completion] is the caller's slot for a parent continuation and is
 * not used.
 */
class OtpCodeAction(
    private val viewModel: ActivateOtpViewModel,
    private val mailCode: String,
    private val googleCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.enableTwoStep(mailCode, googleCode)
    }
}
