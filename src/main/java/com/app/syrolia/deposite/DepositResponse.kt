package com.app.syrolia.deposite

import androidx.annotation.Keep
import app.api.ApiResponse
import com.google.gson.annotations.SerializedName

@Keep
data class DepositResponse(
    @SerializedName("status")
    override val status: String,

    @SerializedName("msg")
    override val message: String,

    @SerializedName("data")
    val deposits: List<Deposit>
) : ApiResponse {
    /**
     * Exact, case-sensitive match; any other status counts as failure.
     */
    fun isSuccess() = status == "success"
}
