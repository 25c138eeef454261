/*
 * Sends a stake request for the given amount and plan from the view model's scope and publishes
 * the outcome to result. A successful call is wrapped as SUCCESS with the API response. A
 * NoInternetException leaves result untouched. Any other exception goes through handleError, whose
 * response body is parsed as an Error and its msg mapped to an ERROR message built by
 * errorResource.
 */
package app.staking.ui

import com.google.gson.Gson
import androidx.lifecycle.viewModelScope
import app.api.Resource
import com.app.syrolia.api.Error
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.staking.StakeSubscribeViewModel
import app.syrolia.ui.NoInternetException
import kotlinx.coroutines.launch
import app.di.handleError

// A "timeout" message is shown as a failed connection
private fun errorResource(message: String): Resource<Response> =
    if (message == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق")
    else Resource(Status.ERROR, null, message)

/**
 * The token is read from prefDataStore on each call; amount and plan_id are passed on as strings
 * unchanged.
 */
fun StakeSubscribeViewModel.addStakeCoroutine(amount: String,  plan_id: String) {
    viewModelScope.launch {
        try {
            result.value = Resource(
                Status.SUCCESS,
                apiService.addStake(prefDataStore.getToken(), amount, plan_id),
                null
            )
        } catch
    (e: NoInternetException) {
    // No connection: the result is left unchanged
}catch
    (e: Exception) {
    handleError(e) { _, responseError ->
        try {
            // A body that does not parse as an Error ends in the catch below, which sets the
            // generic message.
            val error = Gson().fromJson(responseError, Error::class.java) as Error
            // Only the minimum and step codes put error.data into their text; unknown codes get
            // the generic message.
            when (error.msg) {
                "minimum_stake_error" -> {
                    result.value =
                        errorResource(" حداقل مقدار قابل قبول ${error.data} است")
                }
                "maximum_stake_error" -> {
                    result.value =
                        errorResource(" ظرفیت آزاد شما کافی نیست ")
                }
                "amount_required" -> {
                    result.value =
                        errorResource("مقدار را وارد نمایید")
                }
                "step_stake_error" -> {
                    result.value =
                        errorResource("مقدار باید مضربی از ${error.data} باشد ")
                }
                "not_enough_balance" -> {
                    result.value =
                        errorResource("موجودی کافی نیست")
                }
                else -> result.value = errorResource("خطایی رخ داده است")
            }
        } catch (ex: Exception) {
            result.value = errorResource("خطایی رخ داده است")
        }
    }
}
}
}
