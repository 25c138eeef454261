/*
 * Pairs the gainers and losers coin lists of one response; either is null when absent.
 */
package com.app.syrolia.coin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Gainers(
    @SerializedName("gainers") val gainers: List<HotCoin>?,
    @SerializedName("losers") val losers: List<HotCoin>?
)
