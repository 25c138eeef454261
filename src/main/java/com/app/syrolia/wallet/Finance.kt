/*
 * Plain holder pairing a title and a percent with a mutable color string.
 */
package com.app.syrolia.wallet

import androidx.annotation.Keep

@Keep
data class Finance(
    val title: String,
    val percent: Float,
    var color: String
)
