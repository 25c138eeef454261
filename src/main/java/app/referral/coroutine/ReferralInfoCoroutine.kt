/*
 * Fetches the user's referral info from the full info URL using the stored token, and posts a
 * SUCCESS or ERROR Resource to referralResponse.
 */
package app.referral.coroutine

import app.api.Resource
import app.di.ApiConfig
import app.di.handleError
import app.di.parseError
import com.app.syrolia.api.Status
import com.app.syrolia.referral.ReferralViewModel

suspend fun referralInfoCoroutine(viewModel: ReferralViewModel) {
    try {

        val token = viewModel.prefDataStore.getToken()
        val response = viewModel.apiService.getReferral(token,ApiConfig.baseUrl + "v2/users/referral/info")
        if (response.isSuccess) {
            // postValue lets this function run on a background thread, because LiveData delivers
            // the value on the main thread later.
            viewModel.referralResponse.postValue(Resource(Status.SUCCESS, response, null))
        } else {
            // This response reports its failure text in message, not msg, and "timeout" is swapped
            // for the fixed message.
            viewModel.referralResponse.postValue(
                if (response.message == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                    Status.ERROR,
                    null,
                    response.message
                ))
        }
    } catch (e: Exception) {
        // Thrown exceptions are parsed with parseError and posted with the same timeout
        // substitution.
        handleError(e) { code, message ->
            val s = message.parseError()
            viewModel.referralResponse.postValue(
                if (s == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(Status.ERROR, null, s))
        }
    }
}
