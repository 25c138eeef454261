/*
 * Holds one depth row as strings plus its side; only percent can change after creation.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import app.trade.TradeSide

@Keep
data class TradeDepth(
    val amount: String,
    val price: String,
    val step: String,
    val ticker: String,
    var percent: Float,
    val type: TradeSide
)
