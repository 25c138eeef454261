/*
 * Supplies the fragment's argument Bundle to NavArgsLazy in SharedFragment through p(), throwing
 * IllegalStateException instead of returning null when the fragment has no arguments.
 */
package com.app.syrolia.deposite;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import zf.i_2;

public final class ArgumentsProvider extends i_2 implements yf.a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object p() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(m_2.a(android.support.v4.media.a_2.b("Fragment "), this.fragment, " has null arguments"));
        }
        return bundle;
    }
}
