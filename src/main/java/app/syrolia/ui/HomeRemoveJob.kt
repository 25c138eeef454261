package app.syrolia.ui

import com.app.syrolia.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by RemoveDialogFragment's Remove button: empties the recent coins of the home screen
 * (Room table recent_coins). The second argument is the continuation slot of the compiled
 * lambda this stands for; the caller passes null and it is not used.
 */
class HomeRemoveJob(private val viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.coinDao.deleteRecent()
    }
}
