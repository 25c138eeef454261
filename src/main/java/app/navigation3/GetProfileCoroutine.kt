package app.navigation3

import app.api.Resource
import app.di.PrefDataStore
import app.di.ViewUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.app.syrolia.auth.Profile
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositTmnViewModel
import com.app.syrolia.util.G
import im.crisp.client.Crisp

/**
 * Fetch the user's profile, store the username and cache the profile flags in [G].
 */
suspend fun getProfileBlocking(viewModel: DepositTmnViewModel) {
    try {
        val token = viewModel.prefStore.getToken()
        // A token holding only the "Bearer" prefix, with or without the space, skips the request
        // and publishes nothing.
        if (token == "Bearer " || token == "Bearer") {
            return
        }
        val response = viewModel.apiService.getProfile(token)
        if (!response.isSuccess) {
            val error = response.msg
            if (error == "timeout") {
                viewModel.profile.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                viewModel.profile.postValue(Resource(Status.ERROR, null, error))
            }
            return
        }
        // The username is stored and passed to Crisp only after a successful response.
        viewModel.prefStore.save(PrefDataStore.USERNAME_KEY, response.profile.username)
        Crisp.setUserEmail(response.profile.username)
        // G is filled before SUCCESS is posted, so observers reacting to profile see the new
        // values.
        keepProfileFlags(response.profile)
        viewModel.profile.postValue(Resource(Status.SUCCESS, response, null))
    } catch (e: Exception) {
        ViewUtils.handleError(e) { errorCode: Int, error: String ->
            if (error == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") {
                G.isGuest = true
            }
            val key = ViewUtils.errorKey(error)
            // Timeouts get a fixed message. Other errors post the bare key, untranslated.
            if (key == "timeout") {
                viewModel.profile.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                viewModel.profile.postValue(Resource(Status.ERROR, null, key))
            }
        }
    }
}

/** Loads the profile in [owner]'s scope, then runs [then] on the main thread unless [owner] is gone. */
fun loadProfile(owner: LifecycleOwner, viewModel: DepositTmnViewModel, then: Runnable) {
    owner.lifecycleScope.launch { getProfileBlocking(viewModel); then.run() }
}

/**
 * Caches the profile flags in [G] that the KYC router, the security switches and the level page
 * read; the toman deposit's profile load and the home's both keep them.
 */
fun keepProfileFlags(profile: Profile) {
    profile.apply {
        G.otpEnabled = otpStatus
        G.ssoEnabled = ssoStatus
        G.mobileVerified = mobileVerified
        G.kycStatus = KYC
        G.kycMessage = KYCMessage ?: ""
        G.searchQuery = mobile ?: ""
        G.kycState = kYCState
        G.selectedMarket = mobileState
        G.kycLevel = kYCState
    }
}
