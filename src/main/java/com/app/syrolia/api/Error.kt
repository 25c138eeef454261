/*
 * Holds a server error reply: a status, a message and a plain-string data field.
 */
package com.app.syrolia.api

import androidx.annotation.Keep

@Keep
data class Error(
    val status: String,
    val msg: String,
    val data: String
)
