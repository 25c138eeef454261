/*
 * Navigation action that takes the authenticator secret from the set-up method screen to the
 * manual guide. getActionId names the graph action, and getArguments packs the secret into a new
 * Bundle on each call. Equality and hash depend only on the secret, so two actions built with the
 * same key compare equal.
 */
package app.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

/**
 * From the set-up method screen to the manual guide (OtpMethodFragment's manual button). It carries the authenticator secret under "secretKey".
 */
public final class ManualOtpAction implements NavDirections {
    public final String secretKey;

    public ManualOtpAction(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public int getActionId() {
        return R.id.action_otpMethod_to_manualOtp;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("secretKey", secretKey);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // secretKey must be non-null, because equals and hashCode call methods on it directly.
        return this == other || other instanceof ManualOtpAction && secretKey.equals(((ManualOtpAction) other).secretKey);
    }

    @Override
    public int hashCode() {
        return secretKey.hashCode();
    }

    @Override
    public String toString() {
        return "ManualOtpAction(secretKey=" + secretKey + ')';
    }
}
