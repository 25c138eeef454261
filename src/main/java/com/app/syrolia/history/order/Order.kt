package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An order of the order history: side buy/sell, type, status, and the amounts as decimal text.
 */
@Keep
data class Order(
    @SerializedName("id") val id: String,
    @SerializedName("side") val side: String,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String,
    @SerializedName("market") val market: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("price") val price: String,
    @SerializedName("filledAmount") val filledAmount: String?,
    @SerializedName("timestamp") val timestamp: String
)
