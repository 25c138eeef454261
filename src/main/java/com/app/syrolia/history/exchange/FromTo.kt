package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import ed.SerializedName

/**
 * amount stays a String as received and is never parsed here.
 */
@Keep
data class FromTo(
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("amount")
    val amount: String
)
