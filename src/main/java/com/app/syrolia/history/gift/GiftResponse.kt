/*
 * Gift-history reply: a status word, the server's "msg" text as message, and the Gift rows under
 * "data".
 */
package com.app.syrolia.history.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val gifts: List<Gift>
) {
    /**
     * Compares the raw text, so only exactly "success" passes; any other casing counts as failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
