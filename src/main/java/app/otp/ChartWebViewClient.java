package app.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

/**
 * From the QR code step to activation (QrOtpFragment's next step); the name is the one its caller
 * uses. It carries the authenticator secret under "secretKey".
 */
public final class ChartWebViewClient implements NavDirections {
    public final String secretKey;

    public ChartWebViewClient(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public int getActionId() {
        return R.id.action_qrOtp_to_activateOtp;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("secretKey", secretKey);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ChartWebViewClient && secretKey.equals(((ChartWebViewClient) other).secretKey);
    }

    @Override
    public int hashCode() {
        return secretKey.hashCode();
    }

    @Override
    public String toString() {
        return "ChartWebViewClient(secretKey=" + secretKey + ')';
    }
}
