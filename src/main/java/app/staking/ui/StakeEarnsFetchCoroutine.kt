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
import com.app.syrolia.staking.EarnsResponse
import com.app.syrolia.staking.StakeEarnsViewModel

/**
 * Загрузка истории доходов с фильтром (статус, монета, даты). Вызывает apiService.getEarns и эмитит Resource.from(response). При исключении передаёт ошибку в обработчик [StakeEarnsErrorHandler].
 * @param liveData эмиттер Resource для истории доходов
 * @param viewModel ViewModel с apiService, dataStore
 * @param filter параметры фильтра (status, coin, start, end)
 */
suspend fun StakeEarnsFetchCoroutine(
    liveData: LiveDataScope<Resource<EarnsResponse>>,
    viewModel: StakeEarnsViewModel,
    filter: Filter,
) {
    try {

        // The token is read first, and a null status or coin is sent as null. The path is
        // ApiConfig.baseUrl plus the earns route.
        liveData.emit(
            Resource.Companion.from(
                viewModel.apiService.getEarns(
                    viewModel.prefDataStore.getToken(),
                    filter.status?.title,
                    filter.coin?.symbol,
                    filter.start,
                    filter.end,
                    ApiConfig.baseUrl + "v2/users/wallets/stake/earns/list",
                ),
            ),
        )
    } catch (e: Exception) {
        // Logs the exception under DEVTAG before handing it on.
        Log.d("DEVTAG", e.toString())
        // Any Exception becomes an ERROR Resource through the handler's viewModelScope launch.
        e.handleError(StakeEarnsErrorHandler(viewModel, liveData))
    }
}

/** The stake earnings for one filter, loaded on the IO dispatcher. */
fun StakeEarnsViewModel.stakeEarns(filter: Filter): LiveData<Resource<EarnsResponse>> =
    liveData(Dispatchers.IO) { StakeEarnsFetchCoroutine(this, this@stakeEarns, filter) }
