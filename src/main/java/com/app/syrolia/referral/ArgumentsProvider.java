/*
 * Returns the fragment's arguments bundle each time it is invoked. If the fragment has no
 * arguments it throws IllegalStateException naming that fragment. ReferralResultFragment hands it
 * to NavArgsLazy, so navigation arguments are parsed from this bundle.
 */
package com.app.syrolia.referral;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the bundle passed as an argument
 */
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;


    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

}
