package app.support.coroutine

import com.app.syrolia.support.AboutViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update check of the about screen, in the coroutine-class form AboutFragment launches (on IO):
 * asks the server for the notices of this version (getNotices(53)) and posts them to
 * [AboutViewModel.alarms] when the response reports success; a failure leaves alarms as it is.
 * The second argument is the launch's completion slot; it is not used.
 */
class CheckVersionCoroutine(
    private val model: AboutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val alarmRe = model.apiService.getNotices(53)
            if (alarmRe.isSuccess) model.alarms.postValue(alarmRe.alarm)
        } catch (e: Exception) {
            // Failures are ignored; the current notices stay as they are
        }
    }
}
