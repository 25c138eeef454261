package com.app.syrolia.trade

/** The one-off events the trade screen can receive through TradeViewModel.uiEvents. */
sealed class TradeFragmentEvents
