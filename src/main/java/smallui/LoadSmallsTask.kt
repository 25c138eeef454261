package smallui

import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Status
import com.app.syrolia.small.SmallViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the small ("dust") balances (v2/users/wallets/small/list) with each coin's name from the
 * coin catalogue into smallsLiveData. On failure the server's message, translated through the
 * error table when it has a text for it, goes to smallsLiveData as ERROR.
 */
class LoadSmallsTask(private val viewModel: SmallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.getSmall(token, ApiConfig.baseUrl + "v2/users/wallets/small/list")
            if (response.isSuccess()) {
                val smalls = response.smalls
                smalls.forEach { it.name = viewModel.coinDao.getCoinName(it.symbol) }
                viewModel.smallsLiveData.postValue(Resource(Status.SUCCESS, smalls, null))
            } else {
                viewModel.smallsLiveData.postValue(Resource(Status.ERROR, null, viewModel.errorDao.translate(response.message) ?: response.message))
            }
        } catch (e: Exception) {
            viewModel.smallsLiveData.postValue(Resource(Status.ERROR, null, e.message))
        }
    }
}
