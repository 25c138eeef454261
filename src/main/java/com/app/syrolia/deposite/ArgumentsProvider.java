/*
 * Returns the fragment's arguments bundle when asked, so the nav args can be parsed from it. It
 * throws IllegalStateException when the fragment has no arguments, so parsing never starts from a
 * null bundle.
 */
package com.app.syrolia.deposite;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if(arguments != null) {
            return arguments;
        }

        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
