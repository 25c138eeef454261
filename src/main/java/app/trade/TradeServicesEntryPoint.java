package app.trade;

/**
 * Injector the Hilt base casts its generated component to; injectTradeFragment runs once, on the first attach.
 */
public interface TradeServicesEntryPoint {
    void injectTradeFragment();
}
