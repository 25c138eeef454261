/*
 * Function0 that returns the fragment it was built with, unchanged, so CardListFragment's view
 * model owner is the fragment itself.
 */
package app.bank.addcard;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class OwnerFragmentProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public OwnerFragmentProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
