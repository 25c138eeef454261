package app.stake;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (RetryListener).
 */
public interface StakeRetryListener extends app.staking.ui.RetryListener {
}
