/*
 * Navigation action that takes the authenticator secret from the set-up method screen to the QR
 * code step. getActionId names the graph action, and getArguments packs the secret into a new
 * Bundle on each call. Equality and hash depend only on the secret.
 */
package app.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

/**
 * From the set-up method screen to the QR code (OtpMethodFragment's QR button). It carries the authenticator secret under "secretKey".
 */
public final class QrOtpAction implements NavDirections {
    public final String secretKey;

    public QrOtpAction(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public int getActionId() {
        return R.id.action_otpMethod_to_qrOtp;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The key is the same name QrOtpArgs.fromBundle looks for, so the QR step can rebuild its
        // arguments from this Bundle.
        result.putString("secretKey", secretKey);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof QrOtpAction && secretKey.equals(((QrOtpAction) other).secretKey);
    }

    @Override
    public int hashCode() {
        return secretKey.hashCode();
    }

    @Override
    public String toString() {
        return "QrOtpAction(secretKey=" + secretKey + ')';
    }
}
