/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument producer. It throws
 * IllegalStateException naming the fragment when no arguments were set, so a navigation-args lazy
 * fails at once instead of parsing null.
 */
package com.app.syrolia.deposite;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.Producer;
import jvm.ArityLambda;

public final class ArgumentsProvider extends ArityLambda implements Producer {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
