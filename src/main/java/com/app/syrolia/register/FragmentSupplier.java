package com.app.syrolia.register;

import androidx.fragment.app.Fragment;

import yf.a_2;

import zf.i_2;

/**
 * Supplies the fragment itself, used as the view model store owner.
 */
public final class FragmentSupplier extends i_2 implements a_2 {
    public final Fragment $fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object p() {
        return this.$fragment;
    }
}
