package walletui

import com.app.syrolia.wallet.BalanceItem
import com.app.syrolia.wallet.BalanceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the selected coin's row from the balances (symbol to amount) and the prices ("price"
 * cache layout: the USDT rate in Toman first, then USD prices by lower-case symbol) and posts it to
 * selectedBalance.
 */
class BalanceFetchCoroutine(
    private val balance: Map<String, String>,
    private val price: Map<String, String>,
    private val model: BalanceViewModel,
    private val selectedCoin: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rate = price.values.firstOrNull()?.toDoubleOrNull() ?: 0.0
        val amount = balance[selectedCoin] ?: balance[selectedCoin.lowercase()] ?: "0"
        val count = amount.toDoubleOrNull() ?: 0.0
        val usd = when (selectedCoin.lowercase()) {
            "tmn" -> if (rate == 0.0) 0.0 else 1 / rate
            "usdt" -> 1.0
            else -> price[selectedCoin.lowercase()]?.toDoubleOrNull() ?: 0.0
        }
        model.selectedBalance.postValue(
            BalanceItem(
                symbol = selectedCoin,
                name = model.coinDao.getCoinName(selectedCoin),
                amount = amount,
                price = usd.toBigDecimal().toPlainString(),
                total = count * usd,
                total_tmn = if (selectedCoin.equals("tmn", true)) count else count * usd * rate,
            )
        )
    }
}
