/*
 * Wraps a Gson-parsed coin list reply; isSuccess is true only when status equals "success"
 * exactly, with case mattering.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoinsResponse(
    @SerializedName("status") val status: String,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val coins: List<Coin>,
) {
    fun isSuccess() = status == "success"
}
