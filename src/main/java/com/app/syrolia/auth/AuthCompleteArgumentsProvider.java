/*
 * Supplies a fragment's argument Bundle to a lazy navigation-arguments reader and throws
 * IllegalStateException naming the fragment when it has no arguments, so a missing Bundle fails at
 * first access rather than later as an unclear null.
 */
package com.app.syrolia.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthCompleteArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public AuthCompleteArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
    }
}
