package com.app.syrolia.auth

import androidx.annotation.Keep
import ed.b_2

@Keep
data class ProfileResponse(
    @b_2("status") val status: String,
    @b_2("msg") val msg: String,
    @b_2("data") val profile: Profile
) {
    /**
     * Case-sensitive exact match; any other status, even "Success", is failure.
     */
    val isSuccess get() = status == "success"
}
