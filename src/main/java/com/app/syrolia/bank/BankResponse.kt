package com.app.syrolia.bank

import androidx.annotation.Keep
import ed.b_2

@Keep
data class BankResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val banks: List<Bank>
) {

    /**
     * Case-sensitive exact match; any other status counts as failure.
     */
    fun isSuccess() = status.equals("success")
}
