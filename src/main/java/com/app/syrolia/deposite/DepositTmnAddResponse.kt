package com.app.syrolia.deposite

import androidx.annotation.Keep
import ed.b_2

@Keep
data class DepositTmnAddResponse(
    @b_2("status") val status: String,
    @b_2("msg") val message: String,
    @b_2("data") val link: String,
) {
    /**
     * Only an exact, case-sensitive "success" status counts as success.
     */
    val isSuccess: Boolean
        get() = status == "success"
}
