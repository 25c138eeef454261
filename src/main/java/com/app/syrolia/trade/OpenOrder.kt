/*
 * Holds one open order parsed from JSON by Gson; every field, numbers included, stays a string and
 * must be parsed before any arithmetic.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "timestamp" fills date and "ts" fills ts; Gson can still leave a non-null field
 * null when its key is missing.
 */
@Keep
data class OpenOrder(
    @SerializedName("id")
    val id: String,
    @SerializedName("side")
    val side: String,
    @SerializedName("timestamp")
    val date: String,
    @SerializedName("ts")
    val ts: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("filled")
    val filled: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("order_type")
    val orderType: String,
    @SerializedName("stop_price")
    val stopPrice: String,
    @SerializedName("condition_price")
    val conditionPrice: String
)
