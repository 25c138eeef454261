package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One fill of an order; role is maker or taker.
 */
@Keep
data class Trade(
    @SerializedName("price") val price: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("fee") val fee: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("timestamp") val timestamp: String
)
