package com.app.syrolia.trade

import androidx.annotation.Keep
import ed.b_2

@Keep
data class OpenOrderResponse(
    @b_2("status")
    val status: String,
    @b_2("msg")
    val msg: String,
    @b_2("data")
    val orders: List<OpenOrder>
){
    /**
     * Case-sensitive exact match; any other status string counts as failure.
     */
    val isSuccess: Boolean
        get() = status == "success"
}
