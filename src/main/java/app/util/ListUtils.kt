package app.util

import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin
import mapper.toRecentCoin

/** List conversions for the coin pickers. */
object ListUtils {
    /** Coins as the rows the recent/popular coin lists show. */
    @JvmStatic
    fun toDisplayList(coins: List<Coin>?): List<RecentCoin> = coins.orEmpty().map { it.toRecentCoin() }
}
