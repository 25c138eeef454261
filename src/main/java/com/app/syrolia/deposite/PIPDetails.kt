package com.app.syrolia.deposite

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The user's deposit-by-id (PIP) account: the address or deposit number to pay to, the account
 * owner's name and the payment id.
 */
@Keep
data class PIPDetails(
    @SerializedName("address") val address: String?,
    @SerializedName("depositNumber") val depositNumber: String?,
    @SerializedName("owner_name") val owner_name: String?,
    @SerializedName("payId") val payId: String?
)
