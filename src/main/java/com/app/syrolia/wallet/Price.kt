/*
 * Wraps a Gson-parsed reply that maps keys to price strings; isSuccess matches status "success"
 * exactly, with case mattering.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Price(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val prices: Map<String, String>
) {
    fun isSuccess() = status == "success"
}
