package app.currency;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (CloseListener).
 */
public interface CurrencyCloseListener extends app.navigation3.CloseListener {
}
