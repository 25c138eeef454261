package app.currency;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (Refreshable).
 */
public interface CurrencyRefreshable extends app.navigation3.Refreshable {
}
