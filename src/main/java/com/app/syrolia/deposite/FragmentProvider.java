/*
 * Returns the fragment it was given, unchanged. It is the first link in the chain whose result
 * OwnerProvider casts to a ViewModelStoreOwner.
 */
package com.app.syrolia.deposite;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
