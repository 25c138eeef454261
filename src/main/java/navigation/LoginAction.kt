package navigation

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.register.RegisterViewModel
import com.app.syrolia.register.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * RegisterFragment's register button, run in the view model's scope: asks for the registration
 * code (the registration call without a code) and hands the user on for the code step through
 * forgetResult (SUCCESS: the user and the server's message). The terms must have been accepted.
 * [completion] is not used.
 */
class LoginAction(
    private val isChecked: Boolean,
    private val viewModel: RegisterViewModel,
    private val username: String,
    private val password: String,
    private val ref: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isChecked) {
            viewModel.forgetResult.postValue(Resource(Status.ERROR, null, "لطفا شرایط استفاده را بپذیرید"))
            return
        }
        // registerInProgress is true in e-mail mode.
        val user = User(ViewUtils.normalizeDigits(username), password, ref, viewModel.registerInProgress)
        try {
            val url = ApiConfig.baseUrl + "v2/auth/registration"
            val response = if (user.byEmail) {
                viewModel.apiService.registerByEmail(user.username, user.password, user.ref, null, url)
            } else {
                viewModel.apiService.registerByPhone(user.username, user.password, user.ref, null, url)
            }
            viewModel.forgetResult.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, Pair(user, translate(response.msg)), null)
                else Resource(Status.ERROR, null, translate(response.msg))
            )
        } catch (e: Exception) {
            var message: String? = null
            ViewUtils.handleError(e) { _, msg -> message = msg }
            viewModel.forgetResult.postValue(Resource(Status.ERROR, null, translate(message)))
        }
    }

    /** The stored text of a server code; "timeout" is shown as a failed connection. */
    private suspend fun translate(msg: String?): String {
        val error = viewModel.appDatabase.errorDao().translate(ViewUtils.cleanMessage(msg)) ?: ""
        return if (error == "timeout") "اتصال ناموفق" else error
    }
}
