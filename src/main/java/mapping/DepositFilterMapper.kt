/*
 * Each history filter becomes a LiveData that runs one deposit-list request and wraps its outcome
 * as a Resource. The view model supplies the API service and the stored token. The filter's status
 * title, coin symbol and date range form the query, and a null status or coin sends null for that
 * part.
 */
package mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositResponse
import com.app.syrolia.history.deosit.DepositListViewModel
import com.app.syrolia.history.filter.Filter
import kotlinx.coroutines.Dispatchers

/**
 * Loads the deposit history for each filter on the IO dispatcher. A "timeout" failure is shown
 * as a failed connection.
 */
class DepositFilterMapper(private val viewModel: DepositListViewModel) :
    (Filter) -> LiveData<Resource<DepositResponse>> {

    override fun invoke(filter: Filter): LiveData<Resource<DepositResponse>> = liveData(Dispatchers.IO) {
        try {
            emit(
                Resource.from(
                    viewModel.apiService.getDeposits(
                        viewModel.prefDataStore.getToken(),
                        filter.status?.title,
                        filter.coin?.symbol,
                        filter.start,
                        filter.end
                    )
                )
            )
        } catch (e: Exception) {
            // Failures from reading the token, from the request or from wrapping it end here as
            // ERROR with no data, so the observer still gets an emission.
            emit(Resource(Status.ERROR, null, if (e.message == "timeout") "اتصال ناموفق" else e.message))
        }
    }
}
