/*
 * Same shape as Error, except that its data field carries an ExchangePreview.
 */
package com.app.syrolia.api

import androidx.annotation.Keep

import com.app.syrolia.history.exchange.ExchangePreview

@Keep
data class ExchangeError(
    val status: String,
    val msg: String,
    val data: ExchangePreview
)
