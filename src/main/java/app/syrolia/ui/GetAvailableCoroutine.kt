/*
 * Fetches the user's balances and publishes the available amount of one asset as a (key, amount)
 * pair to model.pairResult. When key is null it does nothing and publishes nothing. An
 * unsuccessful response and a thrown exception both become ERROR results, and a "timeout" message
 * is replaced by a fixed one. Results are sent with postValue rather than by setting value.
 */
package app.syrolia.ui

import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.api.Status
import app.api.Resource

suspend fun getAvailableCoroutine(key: String?, model: WithdrawTmnViewModel) {
    if (key != null) {
        try {
            val mobile = model.prefDataStore.getMobile()
            val result = model.apiService.getBalances(
                mobile
            )
            if (result.isSuccess) {
                // The pair keeps the requested key so observers can match the amount to the asset
                // they asked for.
                model.pairResult.postValue(Resource(
                    Status.SUCCESS,
                    Pair(key, result.data.getAvailable(key).toPlainString()),
                    null
                ))
            } else {
                val message = result.message
                model.pairResult.postValue(if (message == "timeout")
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                else
                    Resource(Status.ERROR, null, message))
            }
        } catch (ex: Exception) {
            // The exception's own message becomes the error text, so an exception whose message is
            // "timeout" is treated the same as a timeout response.
            val message = ex.message
            model.pairResult.postValue(if (message == "timeout")
                Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                Resource(Status.ERROR, null, message))
        }
    }
}
