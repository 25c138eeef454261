/*
 * Type BaseHiltFragment casts its generated component to, then calls inject on.
 */
package app.zone;

public interface ZoneFragmentInjector {
    void inject();
}
