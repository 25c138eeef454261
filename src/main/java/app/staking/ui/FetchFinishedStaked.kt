/*
 * Loads the finished staking history for one filter and publishes it as LiveData.
 * finishedStakedHistory starts a liveData block on the IO dispatcher. FetchFinishedStaked runs as
 * an extension on that block's scope and calls the view model's API service with the stored token
 * and the filter's fields, emitting the wrapped response. On failure the exception is logged and
 * passed to ViewUtils.showError, whose callback emits an error Resource from the view model's
 * scope.
 */
package app.staking.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.liveData
import android.util.Log
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Status
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.staking.FinishedStakedHistoryViewModel
import com.app.syrolia.staking.StakedResponse
import kotlinx.coroutines.launch

class FetchFinishedStaked(
    private val viewModel: FinishedStakedHistoryViewModel,
    private val filter: Filter
) {
    /**
     * An unset filter status or coin is sent to the API as null.
     */
    suspend operator fun LiveDataScope<Resource<StakedResponse>>.invoke() {
        try {
            emit(Resource.Factory.create(viewModel.apiService.getStakedHistory(
                viewModel.prefDataStore.getToken(),
                filter.status?.title,
                filter.coin?.symbol,
                filter.start,
                filter.end,
                ApiConfig.baseUrl + "v2/users/wallets/stake/history/finished/list"
            )))
        } catch (e: Exception) {
            Log.d("DEVTAG", e.toString())
            ViewUtils.showError(e) { code, message ->
                viewModel.viewModelScope.launch {
                    // A "timeout" message is replaced by a fixed localized text, and any other
                    // message is emitted unchanged.
                    if (message == "timeout") {
                        emit(Resource(
                            status = Status.ERROR,
                            data = null,
                            message = "اتصال ناموفق"
                        ))
                        return@launch
                    }
                    emit(Resource(
                        status = Status.ERROR,
                        data = null,
                        message = message,
                    ))
                }
            }
        }
    }
}

/** The finished staked items for one filter, loaded on the IO dispatcher. */
fun FinishedStakedHistoryViewModel.finishedStakedHistory(filter: Filter): LiveData<Resource<StakedResponse>> =
    liveData(Dispatchers.IO) { with(FetchFinishedStaked(this@finishedStakedHistory, filter)) { invoke() } }
