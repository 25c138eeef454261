/*
 * Gson model for one upgrade requirement, with filled as a string and total as a long.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpgradeItem(
    @SerializedName("filled") val filled: String,
    @SerializedName("total") val total: Long
)
