/*
 * Amount and currency, both kept as strings exactly as the JSON sends them.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubBalance(
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String
)
