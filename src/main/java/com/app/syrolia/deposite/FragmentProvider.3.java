package com.app.syrolia.deposite;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        // Returns the fragment itself, which then serves as the view model store owner.
        return this.fragment;
    }
}
