/*
 * Gson envelope for a list of BelveNor news items. isSuccess holds only when status exactly equals
 * "success".
 */
package com.app.syrolia.belveNor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsAgencyResponse (
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val news: List<BelveNor>
) {
    fun isSuccess(): Boolean {
        return status == "success"
    }
}
