/*
 * Fetches one page of the news agency list off the main thread and publishes the outcome as a
 * Resource on newsResult; an observer sees only the latest value, so each finished call replaces
 * what the previous one posted.
 */
package com.app.syrolia.belveNor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.Resource
import app.di.ApiConfig
import app.di.PrefDataStore
import com.app.syrolia.api.Status
import com.app.syrolia.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The news agency feed (BelveNorFragment2): each loadNews(page) posts that page's items to
 * newsResult, SUCCESS with the list or ERROR with the server's or the exception's message.
 */
class NewsAgencyViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore,
    val cacheDao: app.cache.ApiService,
    val appDatabase: AppDatabase,
) : ViewModel() {

    @JvmField
    val newsResult = MutableLiveData<Resource<List<BelveNor>>>()

    /**
     * Runs on the IO dispatcher, which is why results go out with postValue; a later call does not
     * cancel an earlier one, so overlapping requests post in whatever order they finish.
     */
    fun loadNews(page: String): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val token = prefDataStore.getToken()
            val response = apiService.getNewsAgencies(token, page, ApiConfig.baseUrl + "v2/core/agency/list")
            newsResult.postValue(
                if (response.isSuccess()) Resource(Status.SUCCESS, response.news, null)
                else Resource(Status.ERROR, null, timeoutText(response.message))
            )
        } catch (e: Exception) {
            newsResult.postValue(Resource(Status.ERROR, null, timeoutText(e.message)))
        }
    }

    /**
     * Only the exact message "timeout" is swapped for a fixed text; null and every other message
     * pass through unchanged.
     */
    private fun timeoutText(message: String?): String? =
        if (message == "timeout") "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642" else message
}
