/*
 * A no-argument callback that, when invoked, writes the captured filter into the filterState of
 * the list fragment's view model and returns Unit. It keeps a reference to the fragment so it can
 * reach that view model at the time the callback runs.
 */
package ui.deposit;


import com.app.syrolia.history.filter.Filter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApplyFilterAction extends Lambda implements Function0 {
    public final DepositListFragment this$0;
    public final Filter filter;

    public ApplyFilterAction(DepositListFragment depositListFragment, Filter filter) {
        super(0);
        this.this$0 = depositListFragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        // The filter sheet has closed itself; publishing the filter lets filterState observers
        // pick it up.
        DepositListFragment fragment = this.this$0;
        int initialState = DepositListFragment.INITIAL_STATE;
        fragment.getViewModel().filterState.setValue(filter);
        return Unit.INSTANCE;
    }
}
