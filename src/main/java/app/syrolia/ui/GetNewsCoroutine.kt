package app.syrolia.ui

import app.api.Resource
import app.di.ApiConfig
import app.di.NewsListType
import app.di.ViewUtils
import com.app.syrolia.HomeViewModel
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.google.gson.Gson

suspend fun getNewsCoroutine(viewModel: HomeViewModel) {
    try {
        // Step 1: Fetch cached news and notify the UI if available
        val cache = viewModel.cacheDao.getCache("news")
        if (cache != null) {
            val json = viewModel.cacheDao.getString("news")
            val cachedNews = json?.let { ViewUtils.parseNews(it) }
            // Cached news is posted before any network call. It is null if no JSON was stored.
            viewModel.newsLiveData.postValue(Resource(Status.SUCCESS, cachedNews, null))
        }

        // Check if news should be refreshed
        val newsExpired = cache == null || ViewUtils.isExpired(cache.lastUpdate, 60 * 60 * 1000L)

        // Refresh when there is no cache row or lastUpdate is older than one hour (3600000 ms).
        if (newsExpired) {
            // Step 2: Make the network request
            val service = viewModel.apiService
            val prefDataStore = viewModel.prefDataStore

            val token = prefDataStore.getToken()
            val url = ApiConfig.baseUrl + "v2/core/news/list"
            val result = service.getNews(token, url)

            // Convert the news to JSON string and create a Cache object
            val newsJson = Gson().toJson(result.news, NewsListType().getType())
            val newsCache = Cache("news", newsJson)

            // Step 3: Insert the cache and fetch the latest news
            viewModel.cacheDao.insert(newsCache)
            // The UI gets news re-read from the cache rather than result.news.
            val updatedJson = viewModel.cacheDao.getString("news")
            val news = updatedJson?.let { ViewUtils.parseNews(it) }

            // Post the updated news to the LiveData
            viewModel.newsLiveData.postValue(Resource(Status.SUCCESS, news, null))
        }
    } catch (e: Exception) {
        // Handle errors and notify the UI
        val cachedJson = viewModel.cacheDao.getString("news")
        val cachedNews = cachedJson?.let { ViewUtils.parseNews(it) }
        // After any failure, the cached copy (possibly null) is still posted as SUCCESS.
        viewModel.newsLiveData.postValue(Resource(Status.SUCCESS, cachedNews, null))
    }
}
