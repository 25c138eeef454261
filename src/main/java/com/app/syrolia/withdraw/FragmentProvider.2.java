/*
 * Returns the fragment it was built with, giving the view model helpers a Function0 they can call
 * lazily to reach it.
 */
package com.app.syrolia.withdraw;

import androidx.fragment.app.Fragment;

import functions.Function0;

import jvm.Lambda;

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
