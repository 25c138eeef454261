/*
 * Injection call InjectableFragment makes once, on its first onAttach.
 */
package app.exchangelist;

public interface ExchangeDetailsInjector {
    void injectExchangeDetailsFragment();
}
