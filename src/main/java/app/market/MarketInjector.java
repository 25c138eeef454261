package app.market;

/**
 * Injector the Hilt base casts its generated component to; inject runs once, on the first attach.
 */
public interface MarketInjector {
    void inject();
}
