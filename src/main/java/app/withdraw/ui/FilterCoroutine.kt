/*
 * Builds a LiveData that, once observed, calls getWithdraws on the IO dispatcher with the stored
 * token and the filter's status title, coin symbol, start and end. It emits either the wrapped
 * reply or an error resource.
 */
package app.withdraw.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.withdraw.WithdrawListViewModel
import com.app.syrolia.withdraw.WithdrawsResponse
import kotlinx.coroutines.Dispatchers

/**
 * Loads the withdraw history for one filter on the IO dispatcher. A "timeout" failure is shown as
 * a failed connection.
 */
fun filterCoroutine(viewModel: WithdrawListViewModel, filter: Filter): LiveData<Resource<WithdrawsResponse>> =
    liveData(Dispatchers.IO) {
        // Exceptions from the token read or the request are caught here, so the observer gets an
        // error resource instead of a crash.
        try {
            emit(
                Resource.from(
                    viewModel.apiService.getWithdraws(
                        viewModel.prefDataStore.getToken(),
                        filter.status?.title,
                        filter.coin?.symbol,
                        filter.start,
                        filter.end
                    )
                )
            )
        } catch (e: Exception) {
            // Only a message exactly equal to "timeout" is replaced; any other message, null
            // included, is passed on as it is.
            emit(Resource(Status.ERROR, null, if (e.message == "timeout") "اتصال ناموفق" else e.message))
        }
    }
