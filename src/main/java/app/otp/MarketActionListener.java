package app.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

/**
 * From the set-up method screen straight to activation (OtpMethodFragment's next step, also after
 * handing the key to an authenticator app); the name is the one its caller uses. It carries the authenticator secret under "secretKey".
 */
public final class MarketActionListener implements NavDirections {
    public final String secretKey;

    public MarketActionListener(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public int getActionId() {
        return R.id.action_otpMethod_to_activateOtp;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("secretKey", secretKey);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MarketActionListener && secretKey.equals(((MarketActionListener) other).secretKey);
    }

    @Override
    public int hashCode() {
        return secretKey.hashCode();
    }

    @Override
    public String toString() {
        return "MarketActionListener(secretKey=" + secretKey + ')';
    }
}
