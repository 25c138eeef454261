/*
 * Wraps a deposit-history reply, which holds a status, a message and a list of deposits.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("msg")
    val message: String,

    @SerializedName("data")
    val deposits: List<Deposit>
) {
    /**
     * The match is case-sensitive, so any other status, even Success, counts as failure.
     */
    fun isSuccess() = status == "success"
}
