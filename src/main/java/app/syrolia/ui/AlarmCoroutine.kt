/*
 * Wraps one alarm-handling step as a suspend function of a CoroutineScope so it can be launched.
 * invoke passes the activity and the alarm to alarmFilterCoroutine and never uses the scope.
 */
package app.syrolia.ui

import com.app.syrolia.MainActivity
import com.app.syrolia.alarm.Alarm
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MainActivity's alarm observer work (DispatchObserver 0): runs [alarmFilterCoroutine]. */
class AlarmCoroutine(
    private val activity: MainActivity,
    private val alarm: Alarm,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alarmFilterCoroutine(activity, alarm)
    }
}
