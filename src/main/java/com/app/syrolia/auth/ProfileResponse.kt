/*
 * Wraps the server reply that carries a Profile under the data key.
 */
package com.app.syrolia.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val profile: Profile
) {
    /**
     * Exact, case-sensitive match; any other status counts as failure.
     */
    val isSuccess get() = status == "success"
}
