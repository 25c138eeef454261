package app.navigation2

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.register.RegisterViewModel
import com.app.syrolia.register.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ForgetFragment's submit, run in the view model's scope: asks for the password-reset code for
 * [username] (e-mail when loginInProgress is set, else mobile). The outcome goes to pairResult:
 * SUCCESS carries the user and the server's message. [completion] is not used.
 */
class ForgetRequest(
    private val viewModel: RegisterViewModel,
    private val username: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = User(ViewUtils.normalizeDigits(username), "", "", viewModel.loginInProgress)
        try {
            val url = ApiConfig.baseUrl + "v2/auth/forget-password"
            val response = if (user.byEmail) {
                viewModel.apiService.resetPasswordByEmail(user.username, null, null, url)
            } else {
                viewModel.apiService.resetPasswordByPhone(user.username, null, null, url)
            }
            viewModel.pairResult.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, Pair(user, translate(response.msg)), null)
                else Resource(Status.ERROR, null, translate(response.msg))
            )
        } catch (e: Exception) {
            var message: String? = null
            ViewUtils.handleError(e) { _, msg -> message = msg }
            viewModel.pairResult.postValue(Resource(Status.ERROR, null, translate(message)))
        }
    }

    /** The stored text of a server code; "timeout" is shown as a failed connection. */
    private suspend fun translate(msg: String?): String {
        val error = viewModel.appDatabase.errorDao().translate(ViewUtils.cleanMessage(msg)) ?: ""
        return if (error == "timeout") "اتصال ناموفق" else error
    }
}
