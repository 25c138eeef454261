package app.deposit;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (DepositListFragmentInjector).
 */
public interface DepositInjector extends ui.deposit.DepositListFragmentInjector {
}
