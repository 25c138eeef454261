/*
 * Gson model for a pair of fee rates, taker and maker, held as doubles.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Fee(
    @SerializedName("taker_fee") val takerFee: Double,
    @SerializedName("maker_fee") val makerFee: Double
)
