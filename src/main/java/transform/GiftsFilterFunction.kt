/*
 * Maps each history filter to a new LiveData that sends one gift request once it becomes active.
 * The response is wrapped by Resource.from, and an exception becomes an ERROR.
 */
package transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.gift.GiftResponse
import com.app.syrolia.history.gift.GiftsViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Loads the gift history for each filter on the IO dispatcher. A "timeout" failure is shown as a
 * failed connection.
 */
class GiftsFilterFunction(private val viewModel: GiftsViewModel) :
    (Filter) -> LiveData<Resource<GiftResponse>> {

    /**
     * An absent status or coin goes to the request as null, and start and end pass through
     * unchanged.
     */
    override fun invoke(filter: Filter): LiveData<Resource<GiftResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(
                Resource.from(
                    viewModel.apiService.getGifts(
                        viewModel.prefDataStore.getToken(),
                        filter.status?.title,
                        filter.coin?.symbol,
                        filter.start,
                        filter.end
                    )
                )
            )
        } catch (e: Exception) {
            // Only a message exactly equal to "timeout" is replaced. Any other message, null
            // included, goes out as it is.
            emit(Resource(Status.ERROR, null, if (e.message == "timeout") "اتصال ناموفق" else e.message))
        }
    }
}
