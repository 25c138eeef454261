/*
 * Hands a fragment's arguments Bundle to a lazy reader on request. DepositDetailsFragment passes
 * it to NavArgsLazy to build its navigation arguments.
 */
package com.app.syrolia.history.deosit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached when the fragment was created without arguments, because the args reader has
        // nothing to build from.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
