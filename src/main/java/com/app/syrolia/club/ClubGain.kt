/*
 * One club entry parsed by Gson. It combines text, point and finish strings with optional nested
 * balance, input and button objects. Every field is nullable, so callers must handle missing keys.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubGain(
        @SerializedName("caption") val caption: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("point") val point: String?,
        @SerializedName("balance") val balance: ClubBalance?,
        @SerializedName("input") val input: ClubInput?,
        @SerializedName("btn") val btn: ClubBtn?,
        @SerializedName("finish") val finish: String?
)
