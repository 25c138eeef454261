/*
 * A no-argument Kotlin function that pushes the stored Filter into the fragment's view model
 * filter LiveData, so its observers see the new filter; it returns Unit, as a Kotlin function type
 * requires.
 */
package app.order.ui;


import com.app.syrolia.history.filter.Filter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ApplyFilterAction extends Lambda implements Function0 {
    public final OrdersFragment fragment;
    public final Filter filter;

    public ApplyFilterAction(OrdersFragment ordersFragment, Filter filter) {
        super(0);
        this.fragment = ordersFragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        // setValue must run on the main thread, and it notifies the filter's observers even when
        // the filter equals the current one.
        this.fragment.getViewModel().filter.setValue(this.filter);

        return Unit.INSTANCE;
    }
}
