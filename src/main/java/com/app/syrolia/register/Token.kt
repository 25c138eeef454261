/*
 * Holds one token string; @Keep stops shrinkers from removing or renaming it.
 */
package com.app.syrolia.register

import androidx.annotation.Keep

@Keep
data class Token(
    val token: String
)
