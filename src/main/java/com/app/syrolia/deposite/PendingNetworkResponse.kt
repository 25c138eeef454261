/*
 * Gson-mapped response envelope that holds a status, a message and a PendingNetwork payload.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PendingNetworkResponse (
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: PendingNetwork,
) {
    /**
     * This is true only when status equals "success" exactly, with matching case.
     */
    fun isSuccess() = this.status == "success"
}
