package com.app.syrolia.trade

import androidx.annotation.Keep
import ed.b_2

/**
 * Every field is a non-null String, so amount, price and filled need parsing before any
 * arithmetic.
 */
@Keep
data class OpenOrder(
    @b_2("id")
    val id: String,
    @b_2("side")
    val side: String,
    @b_2("timestamp")
    val date: String,
    @b_2("ts")
    val ts: String,
    @b_2("amount")
    val amount: String,
    @b_2("price")
    val price: String,
    @b_2("filled")
    val filled: String,
    @b_2("market")
    val market: String,
    @b_2("order_type")
    val orderType: String,
    @b_2("stop_price")
    val stopPrice: String,
    @b_2("condition_price")
    val conditionPrice: String
)
