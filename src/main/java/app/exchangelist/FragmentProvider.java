/*
 * Starts ExchangeListFragment's view-model owner chain: StoreOwnerProvider invokes it and casts
 * the result to ViewModelStoreOwner.
 */
package app.exchangelist;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that always returns the fragment it was built with.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return produce();
    }

    /**
     * No copy is made; the caller gets the same fragment instance.
     */
    public final Object produce() {
        return this.fragment;
    }
}
