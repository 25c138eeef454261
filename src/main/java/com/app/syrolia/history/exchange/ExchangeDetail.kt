/*
 * Gson model for one exchange's detail payload: the source and target FromTo parts, a ratio,
 * string prices keyed by string, and the "timestamp" key stored as date. Only ts is declared
 * nullable.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangeDetail(
        @SerializedName("from")
        val from: FromTo,
        @SerializedName("to")
        val to: FromTo,
        @SerializedName("ratio")
        val ratio: String,
        @SerializedName("prices")
        val prices: Map<String, String>,
        @SerializedName("timestamp")
        val date: String,
        @SerializedName("ts")
        val ts: String?
)
