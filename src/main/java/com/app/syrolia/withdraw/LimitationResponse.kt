/*
 * Gson envelope for a limitation reply. isSuccess is true only when status is exactly "success".
 */
package com.app.syrolia.withdraw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LimitationResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: LimitationResponse2
) {
    fun isSuccess() = status == "success"
}
