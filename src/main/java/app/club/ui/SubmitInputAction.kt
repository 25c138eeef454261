package app.club.ui

import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the value the user typed into a club gain's input field (input name, value). The answer is posted to the view model's actionResult
 * (an error Resource when the request fails) and the club list is loaded again.
 * Java launches it as a coroutine block (BuildersKt.launch).
 */
class SubmitInputAction(private val viewModel: ClubViewModel, private val name: String?, private val value: String?) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ClubViewModel, name: String?, value: String?, continuation: Continuation<*>?) : this(viewModel, name, value)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.updateFormValue(viewModel.prefDataStore.getToken(), name, value, ApiConfig.baseUrl + "v2/users/club/input") as Response
            viewModel.actionResult.postValue(Resource.from(response))
            viewModel.getClubs()
        } catch (e: Exception) {
            viewModel.actionResult.postValue(Resource<Response>(Status.ERROR, null, e.message))
        }
    }
}
