package com.app.syrolia.fingerprint;

import functions.Function1;

import intrinsics.Intrinsics;

import jvm.Lambda;

import stdlib.Unit;

/**
 * Takes a String and does nothing with it. It has no state, so one shared instance is enough.
 */
public final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback instance = new NoOpStringCallback();

    public NoOpStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.g((String) it, "it");
        return Unit.a;
    }
}
