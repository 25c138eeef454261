package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.app.syrolia.history.filter.Filter;

/**
 * Runs with a filter returned from the filter screen (which closes itself) and hands the filter
 * to the view model's filter holder.
 */
public final class CurrentFilterApplyAction extends Lambda implements Function0 {
    public final CurrentStakedHistoryFragment fragment;
    public final Filter filter;

    public CurrentFilterApplyAction(CurrentStakedHistoryFragment fragment, Filter filter) {
        super(0);
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        int startPosition = CurrentStakedHistoryFragment.START_POSITION;
        fragment.getViewModel().filter.setValue(filter);
        return Unit.INSTANCE;
    }
}
