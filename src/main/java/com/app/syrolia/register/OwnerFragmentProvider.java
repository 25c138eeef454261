/*
 * Returns the fragment given at construction on every invocation, which makes that fragment
 * available as a no-argument Kotlin function.
 */
package com.app.syrolia.register;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
