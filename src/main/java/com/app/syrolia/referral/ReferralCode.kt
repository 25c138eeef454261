/*
 * Gson-mapped count of remaining codes plus the list of existing invite codes.
 */
package com.app.syrolia.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralCode(
    @SerializedName("remaining") val remaining: Int,
    @SerializedName("invite_codes") val inviteCodes: List<InviteCode>
)
