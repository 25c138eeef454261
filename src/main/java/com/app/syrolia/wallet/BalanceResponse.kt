/*
 * Wraps a balance payload together with the status and message fields that Gson reads from the
 * server response.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BalanceResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: Balance,
    @SerializedName("msg")
    val message: String
) {
    /**
     * True only for the exact, case-sensitive status "success".
     */
    val isSuccess get() = status == "success"
}
