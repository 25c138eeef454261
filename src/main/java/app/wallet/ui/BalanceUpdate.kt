package app.wallet.ui

import app.api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.wallet.BalanceItem
import com.app.syrolia.wallet.Finance
import com.app.syrolia.wallet.WalletViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Turns the balances (symbol to amount) and the blocked amounts into the wallet's rows, valued with
 * the cached prices: "price" holds the USDT rate in Toman first, then each coin's USD price under
 * its lower-case symbol. The rows replace the view model's list, the filtered list is posted to
 * balances, and the share of each of the four largest holdings (the rest together) to financeData.
 */
class BalanceUpdate(
    private val balances: Map<String, Any>?,
    private val blocked: Map<String, Any>?,
    private val viewModel: WalletViewModel,
) {
    suspend operator fun invoke() {
        val prices: Map<String, String> = viewModel.cacheDao.getString("price")?.let {
            Gson().fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
        } ?: emptyMap()
        val rate = prices.values.firstOrNull()?.toDoubleOrNull() ?: 0.0
        // The server lists the coins the user holds; every other coin of the catalogue is a row at 0.
        val symbols = if (balances == null) emptyList() else (viewModel.coinDao.getSymbols() + balances.keys).distinct()
        val items = symbols.map { symbol ->
            val amount = balances?.get(symbol)?.toString() ?: "0"
            val count = amount.toDoubleOrNull() ?: 0.0
            val usd = when (symbol.lowercase()) {
                "tmn" -> if (rate == 0.0) 0.0 else Math.round(1e8 / rate) / 1e8   // to 8 decimals, as the server's sums: 1/60000 is 0.00001667
                "usdt" -> 1.0
                else -> prices[symbol.lowercase()]?.toDoubleOrNull() ?: 0.0
            }
            BalanceItem(
                symbol = symbol,
                name = viewModel.coinDao.getCoinName(symbol),
                amount = amount,
                price = usd.toBigDecimal().toPlainString(),
                total = count * usd,
                total_tmn = if (symbol.equals("tmn", true)) count else count * usd * rate,
                blocked = blocked?.get(symbol)?.toString() ?: "0",
            )
        }.sortedByDescending { it.total_tmn }
        viewModel.balanceItems = ArrayList(items)
        viewModel.onCurrencyChanged()
        viewModel.balances.postValue(
            viewModel.filterBalances(viewModel.searchQuery.value ?: "", viewModel.hideZeroBalances.value ?: true)
        )

        val sum = items.sumOf { it.total_tmn }
        val shares = if (sum <= 0.0) emptyList() else {
            val top = items.filter { it.total_tmn > 0 }.take(4).map { it.symbol.uppercase() to it.total_tmn }
            val rest = sum - top.sumOf { it.second }
            (if (rest > 0) top + ("\u0633\u0627\u06cc\u0631" to rest) else top).mapIndexed { i, (title, value) ->
                Finance(title, (value / sum * 100).toFloat(), COLORS[i % COLORS.size])
            }
        }
        viewModel.financeData.postValue(Resource(Status.SUCCESS, shares, null))
    }

    private companion object {
        /** The chart's slice colours, largest holding first (the same as ChartPalette.COLORS). */
        val COLORS = arrayOf("#216bd8", "#8ac2fb", "#fad435", "#78d5a9", "#848d9c")
    }
}
