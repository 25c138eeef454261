/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy as a no-argument function, so the
 * arguments are read only when first requested.
 */
package com.app.syrolia.history.filter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment with no arguments fails here instead of yielding empty args.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
