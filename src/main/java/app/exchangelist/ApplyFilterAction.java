package app.exchangelist;

import com.app.syrolia.history.filter.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the chosen filter in the fragment's view model (the filter screen closes itself). It
 * always returns Unit.INSTANCE.
 */
public final class ApplyFilterAction extends Lambda implements Function0 {
    public final ExchangeListFragment fragment;
    public final Filter filter;

    public ApplyFilterAction(ExchangeListFragment exchangeListFragment, Filter filter) {
        super(0);
        this.fragment = exchangeListFragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        return produce();
    }

    public final Object produce() {
        ExchangeListFragment exchangeListFragment = this.fragment;
        int i = ExchangeListFragment.ID;
        exchangeListFragment.getViewModel().filterState.setValue(this.filter);
        return Unit.INSTANCE;
    }
}
