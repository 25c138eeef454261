/*
 * Injection hook: HiltBottomSheetFragment casts its component to it and calls inject once.
 */
package app.currencylist;

public interface FilterFragmentInjector {
    void inject();
}
