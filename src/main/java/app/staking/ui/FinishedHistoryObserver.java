package app.staking.ui;

import androidx.lifecycle.Observer;

import com.app.syrolia.history.filter.Filter;
import app.di.ViewUtils;

/**
 * Observer of a result the staking history lists receive from another screen, chosen by kind.
 * 0: the filter chosen on the filter screen (result key "FinishedSTAKE") is applied 300 ms later (FilterApplyAction).
 */
public final class FinishedHistoryObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public FinishedHistoryObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        FinishedStakedHistoryFragment fragment = (FinishedStakedHistoryFragment) target;
        ViewUtils.runDelayed(fragment, 300L, new FilterApplyAction(fragment, (Filter) value));
    }
}
