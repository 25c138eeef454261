/*
 * Wraps a fixed fragment as a no-argument function so a lazy owner lookup can return it. invoke
 * hands back the same instance on every call.
 */
package com.app.syrolia.staking;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StakingFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public StakingFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
