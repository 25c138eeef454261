package app.staking.ui;

/**
 * Injector the Hilt base casts its generated component to; injectCurrentStakedHistoryFragment runs once, on the first attach.
 */
public interface CurrentStakedHistoryFragmentInjector {
    void injectCurrentStakedHistoryFragment();
}
