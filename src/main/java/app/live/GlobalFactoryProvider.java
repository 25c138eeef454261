/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so the view model is built by
 * the activity's factory. It throws IllegalStateException when the fragment is detached and
 * NullPointerException when the factory is null.
 */
package app.live;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlobalFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public GlobalFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory orCreatePrototypeFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(orCreatePrototypeFactory, "requireActivity().defaultViewModelProviderFactory");
        return orCreatePrototypeFactory;
    }
}
