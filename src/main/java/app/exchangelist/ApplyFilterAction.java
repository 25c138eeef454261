package app.exchangelist;

import com.app.syrolia.history.filter.Filter;

import app.core.NoResult;
import app.di.ViewUtils;
import app.functions.Producer;
import app.runtime.LambdaBase;

/**
 * Stores the chosen filter in the fragment's view model after the nav controller call. It always
 * returns NoResult.INSTANCE.
 */
public final class ApplyFilterAction extends LambdaBase implements Producer {
    public final ExchangeListFragment fragment;
    public final Filter filter;

    public ApplyFilterAction(ExchangeListFragment exchangeListFragment, Filter filter) {
        super(0);
        this.fragment = exchangeListFragment;
        this.filter = filter;
    }

    @Override
    public final Object produce() {
        ViewUtils.getNavController(this.fragment).y();
        ExchangeListFragment exchangeListFragment = this.fragment;
        int i = ExchangeListFragment.ID;
        exchangeListFragment.getViewModel().filterState.l(this.filter);
        return NoResult.INSTANCE;
    }
}
