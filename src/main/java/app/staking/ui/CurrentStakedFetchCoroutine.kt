package app.staking.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.liveData
import android.util.Log
import androidx.lifecycle.LiveDataScope
import app.api.Resource
import app.di.ApiConfig
import app.di.handleError
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.staking.CurrentStakedHistoryViewModel
import com.app.syrolia.staking.StakedResponse

/**
 * Загрузка текущих стейкинг-историй с фильтрацией. Вызывает apiService.getCurrentStaked с параметрами фильтра, эмитит Resource.from(response).
 * При исключении — отправляет ошибку в [liveData] через [CurrentStakedErrorHandler].
 *
 * @param liveData эмиттер для Resource<StakedResponse>
 * @param filter параметры фильтра (статус, монета, дата)
 * @param viewModel ViewModel с apiService и dataStore с токеном
 */
suspend fun CurrentStakedFetchCoroutine(
    liveData: LiveDataScope<Resource<StakedResponse>>,
    filter: Filter,
    viewModel: CurrentStakedHistoryViewModel,
) {
    // Logs the whole filter under the DEVTAG tag before each request.
    Log.d("DEVTAG", "GOT:$filter")
    try {

        // The token is read before the request, and a null status or coin is sent as null. The
        // path is ApiConfig.baseUrl plus the relative route.
        liveData.emit(
            Resource.Companion.from(
                viewModel.apiService.getCurrentStaked(
                    viewModel.prefDataStore.getToken(),
                    filter.status?.title,
                    filter.coin?.symbol,
                    filter.start,
                    filter.end,
                    ApiConfig.baseUrl + "v2/users/wallets/stake/history/current/list",
                ),
            ),
        )
    } catch (e: Exception) {
        // Any Exception goes to handleError, with a handler that emits the ERROR Resource from
        // viewModelScope.
        e.handleError(CurrentStakedErrorHandler(viewModel, liveData))
    }
}

/** The current staked items for one filter, loaded on the IO dispatcher. */
fun CurrentStakedHistoryViewModel.currentStakedHistory(filter: Filter): LiveData<Resource<StakedResponse>> =
    liveData(Dispatchers.IO) { CurrentStakedFetchCoroutine(this, filter, this@currentStakedHistory) }
