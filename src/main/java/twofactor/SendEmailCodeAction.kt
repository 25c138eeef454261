package twofactor

import com.app.syrolia.otp.ActivateOtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ActivateOtpFragment's "send code" button, run in the view model's scope: the activation code is
 * e-mailed and the resend countdown restarts. [completion] is not used.
 */
class SendEmailCodeAction(
    private val viewModel: ActivateOtpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEmailCode()
    }
}
