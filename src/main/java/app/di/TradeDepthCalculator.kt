package app.di

import app.trade.TradeSide
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeDepth

/**
 * The order book's rows for one side: the first [size] offers ([price, amount] each) of [depth]'s
 * pair, with the pair's step and ticker, and each row's amount as a percent of the largest amount
 * shown (the depth bar). Missing rows stay null, so the array always has [size] entries.
 */
fun calculateTradeDepth(offers: List<List<String>>, depth: Depth, side: TradeSide, size: Int): Array<TradeDepth?> {
    val rows = arrayOfNulls<TradeDepth>(maxOf(size, 0))
    val shown = offers.filter { it.size >= 2 }.take(rows.size)
    val largest = shown.maxOfOrNull { it[1].toDoubleOrNull() ?: 0.0 } ?: 0.0
    shown.forEachIndexed { i, offer ->
        val amount = offer[1].toDoubleOrNull() ?: 0.0
        rows[i] = TradeDepth(
            amount = offer[1],
            price = offer[0],
            step = depth.step ?: "0",
            ticker = depth.ticker ?: "0",
            percent = if (largest > 0.0) (amount / largest * 100).toFloat() else 0f,
            type = side,
        )
    }
    return rows
}
