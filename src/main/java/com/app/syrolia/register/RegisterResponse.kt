/*
 * Server reply to sign-up and login; success means status is exactly "success".
 */
package com.app.syrolia.register

import androidx.annotation.Keep

@Keep
data class RegisterResponse(
    val status: String,
    val msg: String,
    val data: Token,
) {
    val isSuccess: Boolean
        get() = status == "success"
}
