package app.history.deposit;

import com.app.syrolia.history.filter.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Applies the filter chosen on the filter screen (which closes itself).
 */
public final class ApplyFilterAction extends Lambda<Unit> implements Function0<Unit> {
    public final DepositFragment fragment;
    public final Filter filter;

    public ApplyFilterAction(DepositFragment depositFragment, Filter filter) {
        super(0);
        this.fragment = depositFragment;
        this.filter = filter;
    }

    @Override
    public final Unit invoke() {
        // The list observes the view model, so it refreshes once the new filter is stored.
        DepositFragment depositFragment = this.fragment;
        int defaultCode = DepositFragment.DEFAULT_CODE;
        depositFragment.getViewModel().filter.setValue(this.filter);
        return Unit.INSTANCE;
    }
}
