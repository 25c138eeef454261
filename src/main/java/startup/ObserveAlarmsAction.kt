package startup

import com.app.syrolia.MainViewModel

/**
 * At start, fetches the notices and the latest app version (v2/core/notice/list) and posts them
 * to alarmLiveData, for MainActivity to show. A failure posts nothing.
 */
class ObserveAlarmsAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.getNotices(53)
            if (response.isSuccess) viewModel.alarmLiveData.postValue(response.alarm)
        } catch (e: Exception) {
            // no notices this time
        }
    }
}
