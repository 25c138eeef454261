/*
 * One news item parsed by Gson; the JSON keys link and img fill url and image, and any field may
 * be null.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class News(
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("link") val url: String?,
    @SerializedName("img") val image: String?,
    @SerializedName("date") val date: String?
)
