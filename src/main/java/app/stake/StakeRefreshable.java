package app.stake;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (CurrentStakedHistoryFragmentInjector).
 */
public interface StakeRefreshable extends app.staking.ui.CurrentStakedHistoryFragmentInjector {
}
