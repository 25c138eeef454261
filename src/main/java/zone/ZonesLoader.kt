package zone

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.live.zone.ZonesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the coin zones (v2/core/coins/zone/list) into zonesLiveData: SUCCESS with the response, or
 * ERROR with the server's or the exception's message ("timeout" shown as a failed connection).
 */
class ZonesLoader(private val viewModel: ZonesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.getZones(token)
            viewModel.zonesLiveData.postValue(
                if (response.isSuccess()) Resource(Status.SUCCESS, response, null)
                else Resource(Status.ERROR, null, timeoutText(response.message))
            )
        } catch (e: Exception) {
            viewModel.zonesLiveData.postValue(Resource(Status.ERROR, null, timeoutText(e.message)))
        }
    }

    private fun timeoutText(message: String?): String? =
        if (message == "timeout") "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642" else message
}
