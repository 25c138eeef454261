package com.app.syrolia.history.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A gift paid to the user: its currency, amount, status and time (ts).
 */
@Keep
data class Gift(
    @SerializedName("id") val id: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("status") val status: String,
    @SerializedName("ts") val ts: String?
)
