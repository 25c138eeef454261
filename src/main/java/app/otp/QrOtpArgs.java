/*
 * Rebuilds the QR step's argument from the Bundle that QrOtpAction packed under "secretKey". It
 * rejects a Bundle that lacks the key or maps it to null, so every instance holds a non-null
 * secret. Equality and hash follow the secret alone.
 */
package app.otp;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the QR code step (QrOtpFragment): the authenticator secret.
 */
public final class QrOtpArgs implements NavArgs {
    public final String secretKey;

    public QrOtpArgs(String secretKey) {
        this.secretKey = secretKey;
    }

    /** Called by NavArgsLazy; the key is required and may not be null. */
    public static QrOtpArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(QrOtpArgs.class.getClassLoader());
        // A missing key and a key stored as null are checked apart. containsKey is true for an
        // explicit null, and the check after getString catches that case.
        if (!bundle.containsKey("secretKey")) {
            throw new IllegalArgumentException("Required argument \"secretKey\" is missing and does not have an android:defaultValue");
        }
        String secretKey = bundle.getString("secretKey");
        if (secretKey == null) {
            throw new IllegalArgumentException("Argument \"secretKey\" is marked as non-null but was passed a null value.");
        }
        // Reached only with a non-null secret, which equals and hashCode rely on.
        return new QrOtpArgs(secretKey);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof QrOtpArgs && secretKey.equals(((QrOtpArgs) other).secretKey);
    }

    @Override
    public int hashCode() {
        return secretKey.hashCode();
    }

    @Override
    public String toString() {
        return "QrOtpArgs(secretKey=" + secretKey + ')';
    }
}
