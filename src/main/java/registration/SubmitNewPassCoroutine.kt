package registration

import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.register.NewPassViewModel
import com.app.syrolia.register.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * NewPassFragment's submit, run in the view model's scope: sets [password] as the new password of
 * [user] with the confirmed reset [code]. The outcome goes to resultLiveData (SUCCESS carries the
 * server's message). [completion] is not used.
 */
class SubmitNewPassCoroutine(
    private val user: User,
    private val viewModel: NewPassViewModel,
    private val code: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val url = ApiConfig.baseUrl + "v2/auth/forget-password"
            val response = if (user.byEmail) {
                viewModel.apiService.resetPasswordByEmail(user.username, code, password, url)
            } else {
                viewModel.apiService.resetPasswordByPhone(user.username, code, password, url)
            }
            viewModel.resultLiveData.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, translate(response.msg), null)
                else Resource(Status.ERROR, null, translate(response.msg))
            )
        } catch (e: Exception) {
            var message: String? = null
            ViewUtils.handleError(e) { _, msg -> message = msg }
            viewModel.resultLiveData.postValue(Resource(Status.ERROR, null, translate(message)))
        }
    }

    /** The stored text of a server code; "timeout" is shown as a failed connection. */
    private suspend fun translate(msg: String?): String {
        val error = viewModel.appDatabase.errorDao().translate(ViewUtils.cleanMessage(msg)) ?: ""
        return if (error == "timeout") "اتصال ناموفق" else error
    }
}
