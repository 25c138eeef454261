package app.trade;

/**
 * Injector the Hilt base casts its generated component to; injectTradeMarketsFragment runs once, on the first attach.
 */
public interface MarketsServicesEntryPoint {
    void injectTradeMarketsFragment();
}
