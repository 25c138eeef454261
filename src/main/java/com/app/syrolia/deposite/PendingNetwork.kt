package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An open deposit request ("status": "pending"): the network and address issued for it, and when
 * it expires (exp_time).
 */
@Keep
data class PendingNetwork(
    @SerializedName("status") val status: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("network") val network: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("memo") val memo: String?,
    @SerializedName("exp_time") val expTime: Long
)
