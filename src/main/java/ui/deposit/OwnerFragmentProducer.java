/*
 * Returns the fragment it captured every time it is invoked. DepositListFragment passes itself,
 * making it the root of its own view model owner chain.
 */
package ui.deposit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
