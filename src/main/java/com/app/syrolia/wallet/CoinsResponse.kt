package com.app.syrolia.wallet

import androidx.annotation.Keep
import ed.b_2

@Keep
data class CoinsResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val coins: List<Coin>,
) {
    /**
     * Only the exact lowercase "success" counts; any other status is a failure.
     */
    fun isSuccess() = status == "success"
}
