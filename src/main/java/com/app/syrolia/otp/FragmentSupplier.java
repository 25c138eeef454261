/*
 * Returns the fragment it was built with, so a supplier chain can use that fragment as its
 * view-model store owner.
 */
package com.app.syrolia.otp;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        // Always the same instance, with no lookup.
        return fragment;
    }
}
