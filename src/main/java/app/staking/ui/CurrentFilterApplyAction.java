package app.staking.ui;

import app.di.ViewUtils;

import com.app.syrolia.history.filter.Filter;

/**
 * Runs with a filter returned from the filter screen. It calls the nav controller first, then
 * hands the filter to the view model's filter holder.
 */
public final class CurrentFilterApplyAction extends zf.i_2 implements yf.a_2 {
    public final CurrentStakedHistoryFragment fragment;
    public final Filter filter;

    public CurrentFilterApplyAction(CurrentStakedHistoryFragment fragment, Filter filter) {
        super(0);
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final Object p() {
        ViewUtils.getNavController(this.fragment).y();
        int startPosition = CurrentStakedHistoryFragment.START_POSITION;
        fragment.getViewModel().filter.l(filter);
        return mf.n_2.a;
    }
}
