package app.trade;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (TradeServicesEntryPoint).
 */
public interface TradeRetryListener extends app.trade.TradeServicesEntryPoint {
}
