/*
 * Supplies a fragment's arguments Bundle on demand, as a no-argument function that lazy
 * navigation-argument readers can call.
 */
package com.app.syrolia.exchange;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The arguments are read on each call. A fragment with no arguments makes the call throw
        // IllegalStateException naming the fragment, so it never returns null.
        final Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
