package app.staking.ui;

import androidx.lifecycle.Observer;

import app.di.ViewUtils;

/**
 * Observer of a result the staking history lists receive from another screen, chosen by kind.
 * 1: the "NeedToRefresh" flag set by the stake details screen reloads the payouts 300 ms later when it is "Y" (EarnsRefreshOnFlag).
 */
public final class StakingResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StakingResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        StakeEarnsFragment fragment = (StakeEarnsFragment) target;
        ViewUtils.runDelayed(fragment, 300L, new EarnsRefreshOnFlag((String) value, fragment));
    }
}
