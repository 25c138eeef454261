package app.syrolia.ui

import app.di.PrefDataStore
import com.app.syrolia.RankPageViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when RankPageDialog opens: counts the showing (G.walletTab, kept under keyWalletTab) and
 * puts the next one off (G.portfolioTab, epoch seconds, kept under keyPortfolioTab). These are what
 * MainActivity.showRankPageIfNeeded checks: fewer than four showings, and not before that second.
 */
class RankPageStartTask(private val viewModel: RankPageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G.walletTab += 1
        viewModel.prefDataStore.save(PrefDataStore.keyWalletTab, G.walletTab)
        G.portfolioTab = (System.currentTimeMillis() / 1000).toInt() + NEXT_SHOWING_DELAY
        viewModel.prefDataStore.save(PrefDataStore.keyPortfolioTab, G.portfolioTab)
    }

    companion object {
        /** Three days, in seconds, between two showings. */
        const val NEXT_SHOWING_DELAY = 3 * 24 * 3600
    }
}
