/*
 * Text input settings for a club entry: hint, field name and default value, all kept as strings.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubInput(
        @SerializedName("hint") val hint: String,
        @SerializedName("name") val name: String,
        @SerializedName("default") val default: String
)
