package app.auth.fragments

import androidx.lifecycle.viewModelScope
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Changes the password; the outcome goes to resendResult, which the change-password screen
 * observes. A "timeout" message is shown as a failed connection.
 */
fun AuthViewModel.changePassCoroutine(oldPass: String, newPass: String, newPass2: String) =
    viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = apiService.changePassword(prefDataStore.getToken(), oldPass, newPass, newPass2)
            resendResult.postValue(
                if (response.isSuccess) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, if (response.msg == "timeout") "اتصال ناموفق" else response.msg)
            )
        } catch (e: Exception) {
            resendResult.postValue(
                Resource(Status.ERROR, null, if (e.message == "timeout") "اتصال ناموفق" else e.message)
            )
        }
    }
