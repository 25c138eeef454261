package app.club.ui

import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Response
import com.app.syrolia.club.ClubViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the points of one club gain (the gain's button): v2/collect/add with the gain id as n. The answer is posted to the view model's actionResult
 * (an error Resource when the request fails, with the server's msg and data when it refused) and the club list is loaded again.
 * Java launches it as a coroutine block (BuildersKt.launch).
 */
class SubmitGainAction(private val viewModel: ClubViewModel, private val id: String?) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ClubViewModel, id: String?, continuation: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.addCollect(id, null, null, viewModel.prefDataStore.getToken(), ApiConfig.baseUrl + "v2/collect/add") as Response
            viewModel.actionResult.postValue(Resource.from(response))
            viewModel.getClubs()
        } catch (e: Exception) {
            postRefusal(viewModel.actionResult, e)
        }
    }
}
