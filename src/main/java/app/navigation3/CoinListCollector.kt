package app.navigation3

import app.di.ViewUtils
import com.app.syrolia.deposite.CurrencyListFragment
import com.app.syrolia.wallet.Coin
import androidx.paging.PagingData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Submits a page of coins to the fragment's adapter, then scrolls the coin list back to the top.
 */
suspend fun collectCoins(fragment: CurrencyListFragment, coins: PagingData<Coin>) {
    coroutineScope {
        launch { fragment.coinAdapter.submitData(coins) }
        // The scroll waits on afterLoad, and binding is asserted non-null, so the view must still
        // exist then.
        ViewUtils.afterLoad(fragment) { fragment.binding!!.rvCoins.scrollToPosition(0) }
    }
}
