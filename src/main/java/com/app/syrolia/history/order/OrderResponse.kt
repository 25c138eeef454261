/*
 * Order-history reply: a status word, the "msg" text as message, and the Order rows read from
 * "data" into orders.
 */
package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val orders: List<Order>
) {
    /**
     * True only for the exact lowercase text "success".
     */
    fun isSuccess(): Boolean = status == "success"
}
