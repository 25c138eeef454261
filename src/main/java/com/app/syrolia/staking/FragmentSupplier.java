/*
 * Returns the fragment given at construction on every call; StakeHistoryDetailsFragment passes
 * itself, so it becomes the view model owner.
 */
package com.app.syrolia.staking;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentSupplier(Fragment who) {
        super(0);
        this.fragment = who;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
