package app.currency;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (ActionCallback).
 */
public interface CurrencyActionCallback extends app.navigation3.ActionCallback {
}
