/*
 * Contract with a single no-argument method that performs injection.
 */
package app.exchange.ui;

public interface FragmentInjector2 {
    void inject();
}
