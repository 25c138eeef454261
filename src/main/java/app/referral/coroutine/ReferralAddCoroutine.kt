package app.referral.coroutine

import app.api.Resource
import app.di.ApiConfig
import app.di.handleError
import app.di.parseError
import com.app.syrolia.api.Status
import com.app.syrolia.referral.CreateReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun referralAddCoroutine(viewModel: CreateReferralViewModel,share:Int) {
    try {
        val token = viewModel.prefDataStore.getToken()
        // share is sent unchanged; no range check happens here.
        val response = viewModel.apiService.setReferralRate(token,share,ApiConfig.baseUrl + "v2/users/referral/add")
        if (response.isSuccess) {
            viewModel.createResult.value = Resource(Status.SUCCESS, response, null)
        } else {
            // This response exposes message, not msg; "timeout" maps to the fixed localized text.
            viewModel.createResult.value =
                if (response.message == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(
                    Status.ERROR,
                    null,
                    response.message
                )
        }
    } catch (e: Exception) {
        // Exceptions go through handleError; code is ignored, only the parsed message is shown.
        handleError(e) { code, message ->
            val s = message.parseError()
            viewModel.createResult.value =
                if (s == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(Status.ERROR, null, s)
        }
    }
}

/**
 * CreateReferralFragment's submit: creates a referral code with the chosen rate option [share]
 * (1-4 for 0, 5, 10, 15 percent). referralAddCoroutine sets createResult with setValue, so it runs
 * on the main thread (Retrofit's suspend call does not block it).
 */
suspend fun CreateReferralViewModel.create(share: Int) {
    withContext(Dispatchers.Main) { referralAddCoroutine(this@create, share) }
}
