/*
 * Staking-history reply: a status word, the "msg" text as message, and the user's StakedItem rows
 * under "data".
 */
package com.app.syrolia.staking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StakedResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: List<StakedItem>
) {
    /**
     * Compares the raw text, so only exactly "success" passes.
     */
    fun isSuccess(): Boolean = status == "success"
}
