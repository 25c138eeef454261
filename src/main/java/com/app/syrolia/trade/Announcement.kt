/*
 * Holds one announcement parsed from JSON by Gson; the JSON key "header" fills content.
 */
package com.app.syrolia.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Announcement @JvmOverloads constructor(
    @SerializedName("id")
    val id: String,
    @SerializedName("header")
    val content: String,
    @SerializedName("markets")
    val markets: String? = null,
    @SerializedName("publishTime")
    val publishTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null
)
