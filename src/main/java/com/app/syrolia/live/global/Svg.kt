/*
 * Gson-mapped reply with status, message and nullable data; isSuccess holds only for the exact,
 * case-sensitive status "success".
 */
package com.app.syrolia.live.global

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Svg(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: String?
){
    val isSuccess get() = status == "success"
}
