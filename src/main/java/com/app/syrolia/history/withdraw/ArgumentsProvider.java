/*
 * Supplies the fragment's arguments Bundle to NavArgsLazy in WithdrawDetailsFragment, and each
 * invoke reads getArguments again.
 */
package com.app.syrolia.history.withdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return p();
    }

    public final Object p() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments end in an IllegalStateException that names the fragment, so navigation
        // args are never built from null.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
