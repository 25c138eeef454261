/*
 * A zero-argument producer that returns the fragment it was built with, the start of the deposit
 * fragment's view-model owner chain.
 */
package com.app.syrolia.deposite;

import androidx.fragment.app.Fragment;

import functions.Producer;
import jvm.ArityLambda;

public final class FragmentProvider extends ArityLambda implements Producer {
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
