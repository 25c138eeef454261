/*
 * Wraps a list of open orders with the status and msg of the same JSON reply.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenOrderResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val orders: List<OpenOrder>
){
    /**
     * True only when status equals "success" exactly, case included.
     */
    val isSuccess: Boolean
        get() = status == "success"
}
