package com.app.syrolia.live.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * data holds each pair's order book by pair, e.g. "BTC_TMN".
 */
@Keep
data class DepthResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: Map<String, Depth>
) {
    /**
     * Only the exact lowercase "success" counts; any other status is failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
