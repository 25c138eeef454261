/*
 * Records a notice as seen by inserting a LocalNotice with its id through the view model's
 * noticeDao, unless the notice is marked as forced.
 */
package app.ui

import com.app.syrolia.alarm.AlarmViewModel
import com.app.syrolia.alarm.LocalNotice
import com.app.syrolia.alarm.Notice
import kotlinx.coroutines.CoroutineScope

class AddToSeenCoroutine(
    private val notice: Notice?,
    private val viewModel: AlarmViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (notice?.isForce == "true") return
        viewModel.noticeDao.insert(LocalNotice(notice!!.id))
    }
}
