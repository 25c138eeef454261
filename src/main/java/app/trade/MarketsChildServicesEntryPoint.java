package app.trade;

/**
 * Injector the Hilt base casts its generated component to; injectMarketDepthFragment runs once, on the first attach.
 */
public interface MarketsChildServicesEntryPoint {
    void injectMarketDepthFragment();
}
