package screens

import com.app.syrolia.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** Records whether the support button is wanted, as "Y" or "N" under "support". */
class SupportToggleCoroutine(
    private val isChecked: Boolean,
    private val viewModel: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository?.putString("support", if (isChecked) "Y" else "N")
    }
}
