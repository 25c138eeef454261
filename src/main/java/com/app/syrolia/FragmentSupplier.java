package com.app.syrolia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A class that implements a supplier which supplies the specified fragment.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    
    /**
     * Returns this same fragment on every call. LevelFragment uses it as the view model owner.
     */
    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        return fragment;
    }
}
