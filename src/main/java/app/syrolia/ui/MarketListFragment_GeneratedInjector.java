package app.syrolia.ui;

/**
 * Injector the Hilt base casts its generated component to; injectMarketListFragment runs once, on the first attach.
 */
public interface MarketListFragment_GeneratedInjector {
    void injectMarketListFragment();
}
