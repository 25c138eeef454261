package app.navigation

import app.api.Resource
import app.di.ApiConfig
import app.di.handleError
import app.di.parseError
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.NoNetworkViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks to be told when the screen's deposit network (NoNetworkFragment) is enabled again: sends the
 * coin and network to v2/users/reminder/deposit/add and posts the outcome to checkResult (SUCCESS
 * with true, or ERROR with the message, translated through the error table when it has a text for
 * it). The last constructor argument is the caller's completion slot and is not used.
 */
class SendReminderAction(
    private val viewModel: NoNetworkViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.createDepositAddress(
                viewModel.prefDataStore.getToken(),
                viewModel.coin,
                viewModel.network.abbreviation,
                ApiConfig.baseUrl + "v2/users/reminder/deposit/add"
            )
            if (response.isSuccess) {
                viewModel.checkResult.postValue(Resource(Status.SUCCESS, true, null))
            } else {
                viewModel.checkResult.postValue(Resource(Status.ERROR, null, viewModel.errorDao.translate(response.msg) ?: response.msg))
            }
        } catch (e: Exception) {
            handleError(e) { _, message ->
                val key = message.parseError()
                viewModel.checkResult.postValue(Resource(Status.ERROR, null, viewModel.errorDao.translate(key) ?: key))
            }
        }
    }
}
