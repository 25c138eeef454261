/*
 * Returns the fragment captured at construction each time it is invoked. ForgetFragment passes it
 * as the owner producer, which makes the fragment itself the view model's owner.
 */
package com.app.syrolia.register;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
