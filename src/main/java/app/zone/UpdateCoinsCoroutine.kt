/*
 * Fills in each coin's display name from the coin DAO and its tmn value from the first fetched
 * price. The same coin objects are changed in place, then published to the view model's filter.
 */
package app.zone

import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.zone.ZoneViewModel
import java.math.BigDecimal

class UpdateCoinsCoroutine(
    private val viewModel: ZoneViewModel,
    private val coins: List<HotCoin>,
) {
    suspend operator fun invoke() {
        val coinNameSource = viewModel.appDatabase.coinDao()
        val api = viewModel.apiService
        val prices = api.getPrices().prices

        // Only the first entry of the prices map is used, and an empty map makes first() throw.
        val price = prices.values.toList().first().toDouble()
        val updatedCoins = arrayListOf<HotCoin>()
        for (hotCoin in coins) {
            hotCoin.name = coinNameSource.getCoinName(hotCoin.symbol)
            // For example, a rate of 2 times a coin price of 1.50 gives 3.00, which is stored as
            // "3".
            hotCoin.tmn = (price.toBigDecimal() * hotCoin.price.toBigDecimal()).stripTrailingZeros().toPlainString()
            updatedCoins.add(hotCoin)
        }
        viewModel.filter.value = updatedCoins
    }
}
