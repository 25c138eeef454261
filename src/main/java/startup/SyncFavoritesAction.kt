package startup

import app.di.ApiConfig
import com.app.syrolia.MainViewModel
import com.app.syrolia.util.G

/**
 * At start, for a signed-in user, sends the favorite pairs kept on the device (comma separated) to
 * the account (v2/users/favorite/sync). Favorites stay on the device either way; a failure is
 * ignored.
 */
class SyncFavoritesAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        if (G.isGuest) return
        try {
            val pairs = viewModel.favoriteDao.getAll().joinToString(",") { it.pair }
            viewModel.apiService.setFavoriteSymbols(
                viewModel.prefDataStore.getToken(), pairs, ApiConfig.baseUrl + "v2/users/favorite/sync"
            )
        } catch (e: Exception) {
            // the favorites stay on the device only
        }
    }
}
