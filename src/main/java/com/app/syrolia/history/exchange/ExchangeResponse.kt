/*
 * Gson-mapped reply holding a status, a message and the exchange list.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangeResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val exchanges: List<Exchange>
) {
    /**
     * Case-sensitive exact match, so any other status counts as failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
