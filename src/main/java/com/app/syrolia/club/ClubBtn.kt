/*
 * Button data for a club entry. enable may be null, while caption and action are declared
 * non-null.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubBtn(
        @SerializedName("caption") val caption: String,
        @SerializedName("enable") val enable: String?,
        @SerializedName("action") val action: String
)
