package app.history;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (FragmentComponent).
 */
public interface DepositHistoryInjector extends app.history.deposit.FragmentComponent {
}
