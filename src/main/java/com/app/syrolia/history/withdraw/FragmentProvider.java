/*
 * Returns the fragment it was built with; WithdrawDetailsFragment wraps it as its owner source, so
 * that fragment itself serves as the view model's owner.
 */
package com.app.syrolia.history.withdraw;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return p();
    }

    public final Object p() {
        return this.fragment;
    }
}
