/*
 * Emits one ERROR resource with no data into a liveData builder scope, replacing the message
 * "timeout" with a fixed text. Because emit suspends, post must run in a coroutine of that scope's
 * builder.
 */
package app.exchangelist

import androidx.lifecycle.LiveDataScope

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.exchange.ExchangeResponse

class ExchangeListErrorPoster(
    private val liveData: LiveDataScope<Resource<ExchangeResponse>>,
    private val message: String
) {

    suspend fun post() {
        val errorResource: Resource<ExchangeResponse> = if (message == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, message)
        }
        liveData.emit(errorResource)
    }
}
