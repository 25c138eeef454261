/*
 * Gson-mapped OTP reply: a status string, a message and the OTP data, with a check for whether the
 * status means success.
 */
package com.app.syrolia.otp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OTPResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val otp: OTP
){
    /**
     * Exact, case-sensitive match: only the status "success" counts, so "Success" or an empty
     * status returns false.
     */
    fun isSuccess(): Boolean {
        return status == "success"
    }
}
