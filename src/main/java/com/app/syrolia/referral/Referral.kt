/*
 * Gson-mapped referral summary: user count, code details, and earnings keyed by string.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Referral(
    @SerializedName("users_count") val usersCount: Int,
    @SerializedName("codes") val codes: ReferralCode,
    @SerializedName("earnings") val earnings: Map<String, ReferralItem>
)
