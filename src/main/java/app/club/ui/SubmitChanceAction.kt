package app.club.ui

import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Response
import com.app.syrolia.club.ClubViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Buys lottery chances with club points (count chances at the lottery's chancePoint each). The answer is posted to the view model's actionResult
 * (an error Resource when the request fails, with the server's msg and data when it refused) and the club list is loaded again.
 * Java launches it as a coroutine block (BuildersKt.launch).
 */
class SubmitChanceAction(private val viewModel: ClubViewModel, private val count: String?) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ClubViewModel, count: String?, continuation: Continuation<*>?) : this(viewModel, count)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.updateFormValue(viewModel.prefDataStore.getToken(), "chance", count, ApiConfig.baseUrl + "v2/users/club/lottery") as Response
            viewModel.actionResult.postValue(Resource.from(response))
            viewModel.getClubs()
        } catch (e: Exception) {
            postRefusal(viewModel.actionResult, e)
        }
    }
}
