/*
 * BaseHiltFragment casts its generated component to this type and calls inject.
 */
package app.order.ui;

public interface FragmentInjector {
    void inject();
}
