package smallui

import app.api.Resource
import app.di.ApiConfig
import app.di.handleError
import app.di.parseError
import com.app.syrolia.api.Status
import com.app.syrolia.small.SmallViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Converts the chosen small balances (symbols joined with commas, field `coins`) and posts the
 * outcome to messageLiveData: SUCCESS with the server's message, or ERROR with the message
 * translated through the error table when it has a text for it. The last constructor argument is
 * the caller's completion slot and is not used.
 */
class SubmitSmallsTask(
    private val coins: String,
    private val viewModel: SmallViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = viewModel.prefDataStore.getToken()
            val response = viewModel.apiService.convertSmall(token, coins, ApiConfig.baseUrl + "v2/users/wallets/small/convert")
            if (response.isSuccess) {
                viewModel.messageLiveData.postValue(Resource(Status.SUCCESS, response.msg, null))
            } else {
                viewModel.messageLiveData.postValue(
                    Resource(Status.ERROR, null, viewModel.errorDao.translate(response.msg) ?: response.msg)
                )
            }
        } catch (e: Exception) {
            handleError(e) { _, message ->
                val key = message.parseError()
                viewModel.messageLiveData.postValue(Resource(Status.ERROR, null, viewModel.errorDao.translate(key) ?: key))
            }
        }
    }
}
