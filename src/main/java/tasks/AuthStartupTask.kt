package tasks

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The identity screens' first load: the profile, posted to profileResult. A "timeout" message is
 * shown as a failed connection.
 */
@Suppress("FunctionName")
fun AuthStartupTask(viewModel: AuthViewModel): suspend CoroutineScope.() -> Unit = {
    try {
        val response = viewModel.apiService.getProfile(viewModel.prefDataStore.getToken())
        viewModel.profileResult.postValue(
            if (response.isSuccess) Resource(Status.SUCCESS, response, null)
            else Resource(Status.ERROR, null, if (response.msg == "timeout") "اتصال ناموفق" else response.msg)
        )
    } catch (e: Exception) {
        viewModel.profileResult.postValue(
            Resource(Status.ERROR, null, if (e.message == "timeout") "اتصال ناموفق" else e.message)
        )
    }
}
