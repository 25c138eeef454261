/*
 * Gson envelope for a slider list. isSuccess holds only when status exactly equals the
 * case-sensitive string "success".
 */
package com.app.syrolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SliderResponse (
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val sliders: List<Slider>
) {
    fun isSuccess(): Boolean {
        return status == "success"
    }
}
