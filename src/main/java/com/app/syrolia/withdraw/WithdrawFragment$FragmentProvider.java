/*
 * Returns the fragment it was built with, so the withdraw fragment can offer itself as the
 * view-model owner.
 */
package com.app.syrolia.withdraw;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WithdrawFragment$FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public WithdrawFragment$FragmentProvider(Fragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
