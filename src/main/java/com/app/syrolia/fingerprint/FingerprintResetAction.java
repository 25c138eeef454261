/*
 * A no-argument callback that moves the held FingerprintActivity on into the app by calling its
 * continueToApp, then returns Unit as Function0 requires.
 */
package com.app.syrolia.fingerprint;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FingerprintResetAction extends Lambda implements Function0 {
    /**
     * The activity captured at construction; continueToApp runs on it every time invoke is called.
     */
    public final FingerprintActivity activity;

    public FingerprintResetAction(FingerprintActivity fingerprintActivity) {
        super(0);
        this.activity = fingerprintActivity;
    }

    @Override
    public final Object invoke() {
        FingerprintActivity fingerprintActivity = this.activity;
        ActivityResultLauncher<Intent> launcher = FingerprintActivity.authLauncher;
        fingerprintActivity.continueToApp();
        return Unit.INSTANCE;
    }
}
