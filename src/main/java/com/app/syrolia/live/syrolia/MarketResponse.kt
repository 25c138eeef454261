package com.app.syrolia.live.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * data holds the markets by quote currency: {"TMN": [...], "USDT": [...]}.
 */
@Keep
data class MarketResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: Map<String, List<Market>>
) {
    /**
     * Only the exact lowercase "success" counts; any other status is failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
