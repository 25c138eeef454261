package app.quote;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (MarketsChildServicesEntryPoint).
 */
public interface QuoteInjector extends app.trade.MarketsChildServicesEntryPoint {
}
