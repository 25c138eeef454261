package com.app.syrolia.wallet

import androidx.annotation.Keep
import ed.b_2

@Keep
data class Price(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val prices: Map<String, String>
) {
    /**
     * Only the exact lowercase "success" counts; any other status is a failure.
     */
    fun isSuccess() = status == "success"
}
