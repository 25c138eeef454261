/*
 * Wraps a list response whose status, msg and data map to fields.
 */
package com.app.syrolia.small

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SmallResponse(
    @SerializedName("status")
    val status: String, // success
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val smalls: List<Small>,
){
    /**
     * Case-sensitive: any other status, even "Success", counts as failure.
     */
    fun isSuccess(): Boolean {
        return status == "success"
    }
}
