/*
 * Returns from p() the fragment it was built with; SharedFragment passes it to OwnerStoreProvider
 * as the source of the view model owner.
 */
package com.app.syrolia.deposite;

import androidx.fragment.app.Fragment;

import zf.i_2;

public final class FragmentProvider extends i_2 implements yf.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        return this.fragment;
    }
}
