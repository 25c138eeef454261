/*
 * Supplies a fragment's argument Bundle on demand as a Kotlin no-argument function, and throws
 * IllegalStateException when the fragment has none; QrOtpFragment hands it to NavArgsLazy to read
 * QrOtpArgs.
 */
package com.app.syrolia.otp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    private final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        // Arguments are read on each call, not at construction, so a Bundle set after this object
        // is built is still seen.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Fragment ");
        sb.append(this.fragment);
        sb.append(" has null arguments");
        throw new IllegalStateException(sb.toString());
    }
}
