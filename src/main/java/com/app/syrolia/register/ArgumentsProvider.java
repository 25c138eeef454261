/*
 * Supplies the fragment's arguments bundle on demand, as a no-argument Kotlin function, so it can
 * serve as the argument source for lazily read navigation arguments.
 */
package com.app.syrolia.register;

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
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A null bundle is treated as an error, not as empty arguments, and the message names the
        // fragment through its toString.
        StringBuilder b = new StringBuilder("Fragment ");
        b.append((Object) this.fragment);
        b.append(" has null arguments");
        throw new IllegalStateException(b.toString());
    }
}
