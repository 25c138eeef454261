package com.app.syrolia.history.exchange

import androidx.annotation.Keep
import ed.b_2

/**
 * Only ts may be null. Every other property is non-null.
 */
@Keep
data class ExchangeDetail(
        @b_2("from")
        val from: FromTo,
        @b_2("to")
        val to: FromTo,
        @b_2("ratio")
        val ratio: String,
        @b_2("prices")
        val prices: Map<String, String>,
        @b_2("timestamp")
        val date: String,
        @b_2("ts")
        val ts: String?
)
