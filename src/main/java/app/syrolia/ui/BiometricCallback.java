/*
 * Receives BiometricPrompt results and routes them to the owning helper. Errors and rejected
 * attempts go to errorCallback, and the activity is finished only when finishOnFail is set;
 * success goes to successCallback.
 */
package app.syrolia.ui;

import androidx.biometric.BiometricPrompt;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricAuthHelper helper;

    public BiometricCallback(BiometricAuthHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        helper.errorCallback.invoke(errString.toString());
        if (helper.finishOnFail) helper.activity.finish();
    }

    @Override
    public void onAuthenticationFailed() {
        // Runs for each rejected attempt while the prompt stays open, so errorCallback can fire
        // several times before a final result arrives.
        helper.errorCallback.invoke("Authentication Failed");
        if (helper.finishOnFail)helper.activity.finish();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        helper.successCallback.invoke();
    }
}
