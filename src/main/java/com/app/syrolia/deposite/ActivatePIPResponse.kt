/*
 * Gson fills status, msg and data into this response; it counts as a success only when status
 * equals exactly "success".
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Activate PIP Response
 */
@Keep
data class ActivatePIPResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: PIPDetails
) {
    fun isSuccess(): Boolean = status == "success"
    /**
     * This property mirrors isSuccess(). JvmName renames its Java getter so it does not clash with
     * that function's JVM name.
     */
    val isSuccess: Boolean @JvmName("getIsSuccess") get() = isSuccess()
}
