package app.club.ui

import androidx.lifecycle.MutableLiveData
import app.api.Resource
import app.di.ApiConfig
import app.di.ViewUtils
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Spends club points on one reward (ClubSpend id); the outcome goes to redeemResult. The answer is posted to the view model's redeemResult
 * (an error Resource when the request fails, with the server's msg and data when it refused the spend) and the club list is loaded again.
 * Java launches it as a coroutine block (BuildersKt.launch).
 */
class RedeemCoroutine(private val viewModel: ClubViewModel, private val id: String?) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ClubViewModel, id: String?, continuation: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.updateFormValue(viewModel.prefDataStore.getToken(), "spend", id, ApiConfig.baseUrl + "v2/users/club/spend") as Response
            viewModel.redeemResult.postValue(Resource.from(response))
            viewModel.getClubs()
        } catch (e: Exception) {
            postRefusal(viewModel.redeemResult, e)
        }
    }
}

/** Posts a failed club request to result: a refusal's body is the server's envelope, whose msg and data the club's warning sheets read. */
internal fun postRefusal(result: MutableLiveData<Resource<Response>>, e: Exception) {
    ViewUtils.handleError(e) { _, error ->
        val body = try { Gson().fromJson(error, Response::class.java) } catch (ignored: JsonSyntaxException) { null }
        result.postValue(Resource(Status.ERROR, body, body?.msg ?: error))
    }
}
