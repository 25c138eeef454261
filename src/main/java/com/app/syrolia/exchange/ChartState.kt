package com.app.syrolia.exchange

/** How much of the exchange screen the price chart takes: folded away, opened, or the whole screen. */
enum class ChartState {
    COLLAPSED,
    EXPANDED,
    FULL
}
