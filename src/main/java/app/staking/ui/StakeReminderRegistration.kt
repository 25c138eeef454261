package app.staking.ui

import app.di.ApiConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.app.syrolia.staking.StakingViewModel

class StakeReminderRegistration(
    private val viewModel: StakingViewModel,
    private val reminderTarget: String
) : suspend (CoroutineScope) -> Unit {
    /** The shape Java callers launch it in (BuildersKt.launch with a suspend block); the continuation is unused. */
    constructor(viewModel: StakingViewModel, reminderTarget: String, continuation: Continuation<*>?) : this(viewModel, reminderTarget)

    /** Run as a coroutine block: registers the reminder. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Sends the reminder target with the stored token. Any exception is swallowed, so callers
     * never see a failure.
     */
    suspend operator fun invoke() {
        try {
            viewModel.apiService.deleteNotification(
                viewModel.prefDataStore.getToken(),
                reminderTarget,
                ApiConfig.baseUrl + "v2/users/reminder/stake/add"
            )
        } catch (e: Exception) {
            // Failures while registering the reminder are ignored
        }
    }
}
