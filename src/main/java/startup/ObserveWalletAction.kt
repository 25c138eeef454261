package startup

import com.app.syrolia.MainViewModel
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import com.google.gson.Gson

/**
 * At start, for a signed-in user, fetches the balances (v2/users/wallets/balances) into the
 * "balance" and "blockedBalance" caches the wallet screens show first. Guests and failures leave
 * the caches as they are.
 */
class ObserveWalletAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        if (G.isGuest) return
        try {
            val data = viewModel.apiService.getBalances(viewModel.prefDataStore.getToken()).data
            viewModel.cacheDao.insert(Cache("balance", Gson().toJson(data.balances)))
            viewModel.cacheDao.insert(Cache("blockedBalance", Gson().toJson(data.blocked)))
        } catch (e: Exception) {
            // the cached balances stay
        }
    }
}
