/*
 * Contract the Hilt component is cast to when the favorites fragment injects itself.
 */
package app.favorite;

public interface FragmentInjector {
    void inject();
}
