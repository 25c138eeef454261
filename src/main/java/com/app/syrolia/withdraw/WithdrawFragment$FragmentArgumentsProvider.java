/*
 * Hands the fragment's argument bundle to the navigation-args lazy, or throws an
 * IllegalStateException that names the fragment when no arguments were set.
 */
package com.app.syrolia.withdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WithdrawFragment$FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public WithdrawFragment$FragmentArgumentsProvider(Fragment $receiver) {
        super(0);
        this.$this_navArgs = $receiver;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // NavArgsLazy calls this only when the args are first read, so the fragment must carry an
        // arguments bundle by then.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
        return arguments;
    }
}
