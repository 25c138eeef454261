/*
 * Writes the given filter into the earnings view model's filter holder when invoked, replacing
 * whatever filter was there; reaching the view model needs the fragment to be attached at that
 * moment.
 */
package app.staking.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.app.syrolia.history.filter.Filter;

public final class EarnsFilterApplyAction extends Lambda implements Function0 {
    public final Filter filter;
    public final StakeEarnsFragment fragment;

    public EarnsFilterApplyAction(StakeEarnsFragment fragment, Filter filter){
        super(0);

        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        int startPosition = StakeEarnsFragment.START_POSITION;
        fragment.getViewModel().filter.setValue(filter);
        return Unit.INSTANCE;
    }
}
