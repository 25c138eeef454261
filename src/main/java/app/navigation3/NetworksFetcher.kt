/*
 * Fetches deposit info for one currency and routes it to one of two channels on
 * CurrencyListViewModel. A pending deposit goes to refreshChannel as a PendingNetwork. Any other
 * payload is read as a map of Network entries and sent to queryChannel paired with currencyCode.
 * On an error, only ViewUtils.showError runs, with an empty callback, so neither channel receives
 * anything.
 */
package app.navigation3

import app.di.ViewUtils
import com.app.syrolia.deposite.CurrencyListViewModel
import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException

class NetworksFetcher(
    private val viewModel: CurrencyListViewModel,
    private val currencyCode: String
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.getDepositInfo(token, currencyCode)
            // data must be a JSON object; only a "status" string equal to "pending" picks this
            // branch, e.g. {"status":"pending"} goes here while {"X":{...}} goes to the map
            // branch.
            if (response.get("data").asJsonObject.has("status") && response.get("data").asJsonObject.get("status").asString == "pending") {
                val pendinginfo = Gson().fromJson(Gson().toJson(response.get("data")), PendingNetwork::class.java)
                viewModel.refreshChannel.send(pendinginfo)
            } else {
                // The anonymous TypeToken keeps the generic Map<String, Network> type, so Gson
                // builds Network values instead of plain maps.
                val type = object : TypeToken<Map<String, Network>>() {}.type
                val info: Map<String, Network> =
                    Gson().fromJson(Gson().toJson(response.get("data")), type)
                viewModel.queryChannel.send(Pair(currencyCode, Networks(info)))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled send or request stops the coroutine instead
            // of being shown as an error.
            throw e
        } catch (e: Exception) {
            ViewUtils.showError(e) { _, _ -> }
        }
    }
}
