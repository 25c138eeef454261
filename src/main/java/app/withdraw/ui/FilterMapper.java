package app.withdraw.ui;

import androidx.arch.core.util.Function;

import app.helpers.BindingHelpers;

import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.withdraw.WithdrawListViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Maps each filter to an asynchronous load on the IO dispatcher through FilterCoroutine.
 */
public final class FilterMapper implements Function {

    public final WithdrawListViewModel viewModel;

    public FilterMapper(WithdrawListViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object apply(Object p1 ) {

        WithdrawListViewModel viewModel = this.viewModel;
        Filter it = (Filter) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // A null filter throws here instead of starting a load.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return (BindingHelpers.executeAsync(Dispatchers.getIO(), new FilterCoroutine(viewModel, it, null), 2));
    }
}
