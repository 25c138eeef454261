package app.syrolia.ui

import app.api.Resource
import com.app.syrolia.HomeViewModel
import com.app.syrolia.api.Status

/**
 * Loads the user's profile (v2/users/profile/profile) into profileLiveData: SUCCESS with the
 * response, or ERROR with the server's or the exception's message ("timeout" shown as a failed
 * connection).
 */
suspend fun loadProfile(viewModel: HomeViewModel) {
    try {
        val response = viewModel.apiService.getProfile(viewModel.prefDataStore.getToken())
        viewModel.profileLiveData.postValue(
            if (response.isSuccess) Resource(Status.SUCCESS, response, null)
            else Resource(Status.ERROR, null, timeoutText(response.msg))
        )
    } catch (e: Exception) {
        viewModel.profileLiveData.postValue(Resource(Status.ERROR, null, timeoutText(e.message)))
    }
}

private fun timeoutText(message: String?): String? =
    if (message == "timeout") "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642" else message
