/*
 * Injection hook: HiltFragment casts its component to it and calls inject once.
 */
package app.currencylist;

public interface FragmentInjector {
    void inject();
}
