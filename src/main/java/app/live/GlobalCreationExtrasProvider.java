/*
 * Supplies the hosting activity's default CreationExtras, so the view model is created with the
 * activity's extras rather than the fragment's. requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package app.live;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlobalCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public GlobalCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
