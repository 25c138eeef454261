/*
 * Closes the filter sheet and publishes the chosen Filter to the list fragment's view model. It
 * returns Unit so it can serve as a Kotlin no-argument callback.
 */
package app.withdraw.ui;

import app.di.ViewUtils;

import com.app.syrolia.history.filter.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyFilterAction extends Lambda implements Function0 {
    public final WithdrawListFragment fragment;
    public final Filter filter;

    public ApplyFilterAction(WithdrawListFragment fragment, Filter filter) {
        super(0);
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
       ViewUtils.getSheet(fragment).hide();
       WithdrawListFragment target = fragment;
       int flag = WithdrawListFragment.DEFAULT_FLAG;
       // LiveData.setValue must run on the main thread, so this callback has to be invoked there.
       target.getViewModel().filter.setValue(filter);
        return Unit.INSTANCE;
    }
}
