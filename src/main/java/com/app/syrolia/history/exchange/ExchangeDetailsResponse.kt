/*
 * Wraps the detail payload found under "data", together with a status and the "msg" text.
 */
package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExchangeDetailsResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val details: ExchangeDetail
) {
    /**
     * True only when status equals exactly "success", compared case-sensitively.
     */
    fun isSuccess() = status == "success"
}
