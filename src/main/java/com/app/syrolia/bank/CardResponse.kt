/*
 * Wraps the card list reply. isSuccess is true only when status exactly equals "success",
 * case-sensitive.
 */
package com.app.syrolia.bank

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardResponse(
        @SerializedName("status") val status: String, @SerializedName("msg") val msg: String,
        @SerializedName("data") val cards: List<Card>
) {
    val isSuccess: Boolean
        get() = status == "success"
}
