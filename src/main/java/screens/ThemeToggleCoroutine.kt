package screens

import com.app.syrolia.settings.SettingsViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.CoroutineScope

/** Records the chosen theme: in G at once, and as "dark" or "light" under "theme" for the next start. */
class ThemeToggleCoroutine(
    private val isDark: Boolean,
    private val viewModel: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G.isDarkTheme = isDark
        viewModel.repository?.putString("theme", if (isDark) "dark" else "light")
    }
}
