package app.staking.ui;

import androidx.lifecycle.Observer;

import com.app.syrolia.history.filter.Filter;
import app.di.ViewUtils;

/**
 * Observer of a result the staking history lists receive from another screen, chosen by kind.
 * 0: the filter chosen on the filter screen (result key "FinishedSTAKE") is applied 300 ms later (FilterApplyAction).
 * 1: the "NeedToRefresh" flag set by the stake details screen reloads the list 300 ms later when it is "Y" (the filter set again).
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
        if (kind == 1 && !"Y".equals(value)) return;
        ViewUtils.runDelayed(fragment, 300L, new FilterApplyAction(fragment, kind == 1 ? fragment.getViewModel().filter.getValue() : (Filter) value));
    }
}
