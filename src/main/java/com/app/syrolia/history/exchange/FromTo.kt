/*
 * Gson-mapped pair of a symbol and its amount, with the amount kept as a string.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FromTo(
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("amount")
    val amount: String
)
