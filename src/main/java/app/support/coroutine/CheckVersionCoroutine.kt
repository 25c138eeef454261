package app.support.coroutine

import androidx.lifecycle.viewModelScope
import com.app.syrolia.support.AboutViewModel
import kotlinx.coroutines.launch

fun AboutViewModel.checkVersion() {
    viewModelScope.launch {
     try {
        var alarmRe = apiService.getNotices(53)
        // alarms changes only when the response reports success; otherwise the previous value
        // stays.
        if (alarmRe.isSuccess)
            alarms.value = alarmRe.alarm
    } catch (e: Exception) {
        // Failures are ignored; the current notices stay as they are
    }
    }

}
