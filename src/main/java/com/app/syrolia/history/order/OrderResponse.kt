package com.app.syrolia.history.order

import androidx.annotation.Keep
import app.api.ApiResponse
import com.google.gson.annotations.SerializedName

@Keep
data class OrderResponse(
    @SerializedName("status") override val status: String,
    @SerializedName("msg") override val message: String,
    @SerializedName("data") val orders: List<Order>
) : ApiResponse {
    /**
     * Only the exact lowercase "success" counts; any other status is failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
