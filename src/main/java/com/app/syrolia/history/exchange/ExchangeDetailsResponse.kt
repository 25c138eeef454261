package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import ed.b_2

@Keep
data class ExchangeDetailsResponse(
    @b_2("status")
    val status: String,
    @b_2("msg")
    val message: String,
    @b_2("data")
    val details: ExchangeDetail
) {
    /**
     * Exact, case-sensitive match. Any other status value counts as failure.
     */
    fun isSuccess() = status == "success"
}
