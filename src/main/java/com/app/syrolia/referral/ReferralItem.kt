/*
 * Gson-mapped earnings entry whose amount and unit are both kept as strings.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralItem(
    @SerializedName("amount") val amount: String,
    @SerializedName("unit") val unit: String,
)
