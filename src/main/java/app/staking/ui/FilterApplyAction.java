/*
 * A no-argument function object that writes the Filter captured at construction into the filter
 * LiveData of the FinishedStakedHistoryFragment's view model, so that filter's observers receive
 * the new value. LiveData.setValue requires the main thread, so it must be invoked there.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.app.syrolia.history.filter.Filter;


public final class FilterApplyAction extends Lambda implements Function0 {
    public final FinishedStakedHistoryFragment fragment;
    public final Filter filter;

    public FilterApplyAction(FinishedStakedHistoryFragment fragment, Filter filter) {
        super(0);
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        FinishedStakedHistoryFragment fragment = this.fragment;
        int tab = FinishedStakedHistoryFragment.DEFAULT_TAB;
        fragment.getViewModel().filter.setValue(this.filter);
        return Unit.INSTANCE;
    }
}
