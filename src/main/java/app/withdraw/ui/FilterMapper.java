/*
 * Turns each Filter it receives into the result of filterCoroutine for the held
 * WithdrawListViewModel, for use as a Kotlin one-argument mapping function.
 */
package app.withdraw.ui;

import kotlin.jvm.functions.Function1;

import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.withdraw.WithdrawListViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each filter to an asynchronous load on the IO dispatcher through filterCoroutine.
 */
public final class FilterMapper implements Function1 {

    public final WithdrawListViewModel viewModel;

    public FilterMapper(WithdrawListViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object p1 ) {

        WithdrawListViewModel viewModel = this.viewModel;
        Filter it = (Filter) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // A null filter fails here with a NullPointerException, and a non-Filter input has already
        // failed at the cast above.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return FilterCoroutineKt.filterCoroutine(viewModel, it);
    }
}
