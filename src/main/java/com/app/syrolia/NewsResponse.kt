/*
 * Gson model of a news reply; isSuccess holds only when status is exactly the lowercase string
 * success.
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val news: List<News>
) {
    val isSuccess: Boolean get() = status == "success"
}
