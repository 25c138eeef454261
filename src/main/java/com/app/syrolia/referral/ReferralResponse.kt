/*
 * Gson-mapped reply carrying the referral summary for the current user in data.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: Referral
) {
    /**
     * True only when status is exactly "success", compared case-sensitively.
     */
    val isSuccess: Boolean get() = status == "success"
}
