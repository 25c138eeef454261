package com.app.syrolia.staking

import androidx.annotation.Keep
import app.api.ApiResponse
import com.google.gson.annotations.SerializedName

@Keep
data class EarnsResponse(
    @SerializedName("status") override val status: String,
    @SerializedName("msg") override val message: String,
    @SerializedName("data") val data: List<StakeEarnsItem>
) : ApiResponse {
    /**
     * Only the exact lowercase "success" counts; any other status is failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
