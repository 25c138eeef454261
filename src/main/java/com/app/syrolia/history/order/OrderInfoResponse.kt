/*
 * Reply for one order's details: a status word, the "msg" text as message, and a single OrderInfo
 * under "data".
 */
package com.app.syrolia.history.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderInfoResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: OrderInfo
) {
    /**
     * Any status other than exactly "success", in that case, counts as failure.
     */
    fun isSuccess(): Boolean = status == "success"
}
