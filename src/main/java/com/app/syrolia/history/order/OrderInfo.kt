/*
 * An order's info as an Order, plus its list of filling trades.
 */
package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderInfo(
    @SerializedName("info") val info: Order,
    @SerializedName("trades") val trades: List<Trade>
)
