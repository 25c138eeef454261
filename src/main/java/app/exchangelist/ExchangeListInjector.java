/*
 * Injection call ExchangeListBaseFragment makes once, on its first onAttach.
 */
package app.exchangelist;

public interface ExchangeListInjector {
    void injectExchangeListFragment();
}
