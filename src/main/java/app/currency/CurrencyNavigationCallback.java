package app.currency;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (NavigationCallback).
 */
public interface CurrencyNavigationCallback extends app.navigation3.NavigationCallback {
}
