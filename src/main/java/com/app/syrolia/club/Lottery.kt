/*
 * Gson model for the lottery block in the club list. Every field is a nullable string, including
 * chance, maxChance and chancePoint, so callers must parse any numbers themselves.
 */
package com.app.syrolia.club

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Lottery(

    @SerializedName("title")
    val title: String? ,

    @SerializedName("icon")
    val icon: String? ,

    @SerializedName("chance")
    val chance: String? ,

    @SerializedName("maxChance")
    val maxChance: String? ,

    @SerializedName("chancePoint")
    val chancePoint: String? ,

    @SerializedName("finish")
    val finish: String?
)
