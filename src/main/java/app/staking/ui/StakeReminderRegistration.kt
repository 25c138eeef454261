package app.staking.ui

import app.di.ApiConfig
import com.app.syrolia.staking.StakingViewModel

class StakeReminderRegistration(
    private val viewModel: StakingViewModel,
    private val reminderTarget: String
) {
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
