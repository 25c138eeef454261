package app.syrolia.ui

import app.api.Resource
import app.di.ApiConfig
import com.app.syrolia.HomeViewModel
import com.app.syrolia.api.Status

/**
 * Loads the home slider (v2/core/slider/list) into slidersLiveData: SUCCESS with the slides, or
 * ERROR with the server's or the exception's message.
 */
suspend fun loadSliders(viewModel: HomeViewModel) {
    try {
        val response = viewModel.apiService.getSliders(viewModel.prefDataStore.getToken(), ApiConfig.baseUrl + "v2/core/slider/list")
        viewModel.slidersLiveData.postValue(
            if (response.isSuccess()) Resource(Status.SUCCESS, response.sliders, null)
            else Resource(Status.ERROR, null, response.message)
        )
    } catch (e: Exception) {
        viewModel.slidersLiveData.postValue(Resource(Status.ERROR, null, e.message))
    }
}
