package com.app.syrolia.trade

/**
 * An amount in one coin as the trade form shows it ("100 USDT"; TMN is written as toman): the
 * side's available balance that TradeFragmentObserver and TradeObserver2 draw.
 */
class PriceQuote(@JvmField val currency: String, @JvmField val price: String)
