package app.ui.utils

import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.wallet.Coin

fun getPairBaseSymbol(depth: Depth): String {
    // Takes the text before the first "_": "btc_usdt" gives "btc". A pair without "_" is returned
    // whole.
    return depth.pair.split("_")[0]
}

fun HotCoin.toCoin(): Coin {
    return Coin(
        this.symbol,
        this.name,
        this.period,
        this.chart
    )
}
