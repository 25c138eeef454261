package app.currency;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (DedicatedInjector).
 */
public interface NavigationListener extends app.navigation3.DedicatedInjector {
}
