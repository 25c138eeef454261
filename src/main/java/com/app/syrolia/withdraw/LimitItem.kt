/*
 * Gson model of one limit entry, with used and limit both arriving as strings.
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LimitItem(
    @SerializedName("used") val used: String,
    @SerializedName("limit") val limit: String
)
