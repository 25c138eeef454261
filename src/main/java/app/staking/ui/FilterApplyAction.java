package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.app.syrolia.history.filter.Filter;

import app.di.ViewUtils;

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
        // The navigation controller call runs before the chosen filter is stored in the fragment's
        // view model.
        ViewUtils.getNavController(this.fragment).navigateUp();
        FinishedStakedHistoryFragment fragment = this.fragment;
        int tab = FinishedStakedHistoryFragment.DEFAULT_TAB;
        // Writes the selected filter into the view model's filter state.
        fragment.getViewModel().filter.setValue(this.filter);
        return Unit.INSTANCE;
    }
}
