/*
 * Callback the bottom sheet base invokes once to inject itself.
 */
package app.exchange.ui;

public interface DialogFragmentInjector {
    void inject();
}
