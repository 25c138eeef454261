/*
 * Staking-earnings reply: a status word, the "msg" text as message, and the StakeEarnsItem rows
 * under "data".
 */
package com.app.syrolia.staking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EarnsResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: List<StakeEarnsItem>
) {
    /**
     * True only for the exact lowercase text "success".
     */
    fun isSuccess(): Boolean = status == "success"
}
