/*
 * Supplies a fragment's arguments Bundle on demand, so navigation arguments can be read lazily. A
 * fragment with null arguments makes invoke throw an IllegalStateException naming the fragment, so
 * any value returned is a non-null Bundle.
 */
package com.app.syrolia.withdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.Function0;

import jvm.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Fragment ");
            stringBuilder.append(this.fragment);
            stringBuilder.append(" has null arguments");
            throw new IllegalStateException(stringBuilder.toString());
        }
        return arguments;
    }
}
