/*
 * Gson maps the reply's status, msg and data fields; isSuccess requires status to be exactly
 * "success", case-sensitive.
 */
package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DepositTmnAddResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val link: String,
) {
    val isSuccess: Boolean
        get() = status == "success"
}
