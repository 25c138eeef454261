/*
 * Gson model of one slider item. The JSON keys link and img fill url and image, and every field is
 * nullable.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Slider (
    @SerializedName("title") val title: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("link") val url: String?,
    @SerializedName("img") val image: String?,
    @SerializedName("date") val date: String?
)
