package app.exchange.ui;

/**
 * Callback the converter fragment base invokes once to inject itself.
 */
public interface FragmentInjector {
    void inject();
}
