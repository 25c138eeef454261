package mapper

import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin

/** The coin as a recent-coins row; updatedAt is the time of the conversion. */
fun Coin.toRecentCoin(): RecentCoin = RecentCoin(symbol, period, name, chart, popular = popular)
