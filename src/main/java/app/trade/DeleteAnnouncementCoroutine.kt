package app.trade

import com.app.syrolia.trade.Announcement
import com.app.syrolia.trade.TradeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Closing an announcement row on the trade screen (NetworkClickListener default branch): the
 * announcement is stored as seen, so it is not shown again.
 */
class DeleteAnnouncementCoroutine(
    private val viewModel: TradeViewModel,
    private val announcement: Announcement,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.announcementDao.insert(announcement)
    }
}
