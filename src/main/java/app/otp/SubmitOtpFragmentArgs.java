/*
 * Typed holder for the submit-OTP screen's navigation arguments, built from a Bundle by fromBundle
 * and compared by value. email, password and byEmail are required, and email and password must
 * also be non-null. idToken is optional and null when absent. hashCode and equals both cover all
 * four fields.
 */
package app.otp;

import android.os.Bundle;

import app.syrolia.ui.BundleUtils;
import nav.HashUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitOtpFragmentArgs implements NavArgs {
    public final String email;
    public final boolean byEmail;
    public final String password;

    public final String idToken;

    /**
     * Parameter order is email, password, byEmail, idToken, which differs from the field
     * declaration order, and fromBundle passes them in this order.
     */
    public SubmitOtpFragmentArgs(String str, String str2, boolean z, String str3) {
        this.email = str;
        this.password = str2;
        this.byEmail = z;
        this.idToken = str3;
    }

    public static final SubmitOtpFragmentArgs fromBundle(Bundle bundle) {
        // email's presence is tested through BundleUtils.hasKey while the other keys use
        // containsKey. Any missing required key throws IllegalArgumentException before an object
        // is built.
        if (!BundleUtils.hasKey(bundle, "bundle", SubmitOtpFragmentArgs.class, "email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("password")) {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
        }
        String password = bundle.getString("password");
        if (password == null) {
            throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("byEmail")) {
            throw new IllegalArgumentException("Required argument \"byEmail\" is missing and does not have an android:defaultValue");
        }
        // getBoolean runs only after containsKey has passed, so a missing flag throws instead of
        // silently becoming false.
        boolean byEmail = bundle.getBoolean("byEmail");
        // A present idToken key that holds null gives null, the same as an absent key.
        String idToken = bundle.containsKey("idToken") ? bundle.getString("idToken") : null;
        return new SubmitOtpFragmentArgs(email, password, byEmail, idToken);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before the next field is added. byEmail adds 1 when true and
        // 0 when false, and a null idToken adds 0.
        int result = email.hashCode() * 31;
        result = HashUtils.combine(password, result, 31);
        result = (result + (byEmail ? 1 : 0)) * 31;
        return result + (idToken == null ? 0 : idToken.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmitOtpFragmentArgs)) return false;

        SubmitOtpFragmentArgs args = (SubmitOtpFragmentArgs) other;
        if (!Intrinsics.areEqual(email, args.email)) return false;
        if (!Intrinsics.areEqual(password, args.password)) return false;
        if (byEmail != args.byEmail) return false;
        if (!Intrinsics.areEqual(idToken, args.idToken)) return false;

        return true;
    }

    @Override
    public final String toString() {
        return "SubmitOtpFragmentArgs(email=" + email + ", password=" + password + ", byEmail=" + byEmail + ", idToken=" + idToken + ')';
    }

}
