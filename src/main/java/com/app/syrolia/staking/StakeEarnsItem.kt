package com.app.syrolia.staking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One staking earning paid to the user.
 */
@Keep
data class StakeEarnsItem(
    @SerializedName("currency") val currency: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("txid") val txid: String?,
    @SerializedName("date") val date: String?
)
