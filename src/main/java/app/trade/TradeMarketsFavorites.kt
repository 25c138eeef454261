package app.trade

import com.app.syrolia.db.Favorite
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel

/**
 * The star of a market in the trade market picker (MarketDepthFragment.onDepthChanged).
 * isFavorite is the current state: false adds the pair to the favorites and true removes it; the
 * posted Pair carries the new state.
 */
internal suspend fun TradeMarketsViewModel.applyDepthChange(depth: Depth, isFavorite: Boolean) {
    val favorite = Favorite(depth.pair)
    if (!isFavorite) {
        favoriteDao.insert(favorite)
        favoriteEvents.postValue(Pair(favorite, true))
    } else {
        favoriteDao.delete(favorite.pair)
        favoriteEvents.postValue(Pair(favorite, false))
    }
}
