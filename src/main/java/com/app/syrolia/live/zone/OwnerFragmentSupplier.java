/*
 * Lambda that returns the fragment it was built with; ZoneFragment starts its owner chain with it,
 * which makes that fragment the ViewModelStoreOwner.
 */
package com.app.syrolia.live.zone;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /*
     * Invocable method for OwnerFragmentSupplier
     */
    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
