/*
 * Function0 lambda that hands a fragment's arguments Bundle to NavArgsLazy, which calls it the
 * first time the navigation arguments are read.
 */
package com.app.syrolia.live.zone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChartPriceArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChartPriceArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Returns the fragment's arguments, failing when there are none.
    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // With no arguments set, the lazy arguments cannot be built, so it throws an
        // IllegalStateException naming the fragment instead of returning null.
        StringBuilder stringBuilder = new StringBuilder("Fragment ");
        stringBuilder.append(fragment);
        stringBuilder.append(" has null arguments");
        throw new IllegalStateException(stringBuilder.toString());
    }
}
