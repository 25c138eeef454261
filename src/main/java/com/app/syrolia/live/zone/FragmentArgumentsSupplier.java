/*
 * Lambda that ZoneFragment's NavArgsLazy calls to get the fragment's arguments Bundle when
 * ZoneFragmentArgs is first read.
 */
package com.app.syrolia.live.zone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsSupplier extends Lambda implements Function0 {
    public final /* synthetic */ Fragment fragment;

    public FragmentArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Invoke.
    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments fail at once with an IllegalStateException naming the fragment, so
        // NavArgsLazy never receives a null Bundle.
        StringBuilder stringBuilder = new StringBuilder("Fragment ");
        stringBuilder.append(fragment);
        stringBuilder.append(" has null arguments");
        throw new IllegalStateException(stringBuilder.toString());
    }
}
