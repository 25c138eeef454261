/*
 * Describes the navigation action from registration to the one-time-code screen and carries email,
 * password, a byEmail flag and an optional idToken. getArguments copies these four values into a
 * Bundle under keys that match the field names. equals and hashCode compare the same four fields
 * and ignore the fixed action id.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRegisterFragmentToSubmitOtpFragment implements NavDirections {
    public final int actionId;

    /**
     * The email, password and idToken strings are passed through unchanged. Only idToken is
     * handled as possibly null in hashCode.
     */
    public final String email;

    public final String password;

    public final boolean byEmail;

    public final String idToken;

    /**
     * The action id is set here rather than taken from a parameter, so callers only supply the
     * payload.
     */
    public ActionRegisterFragmentToSubmitOtpFragment(final String email, final String password,
                                                     final boolean byEmail, final String idToken) {
        this.email = email;
        this.password = password;
        this.byEmail = byEmail;
        this.idToken = idToken;
        this.actionId = R.id.action_registerFragment_to_submitOtpFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        result.putString("email", email);
        result.putString("password", password);
        result.putBoolean("byEmail", byEmail);
        result.putString("idToken", idToken);
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRegisterFragmentToSubmitOtpFragment)) {
            return false;
        }
        final ActionRegisterFragmentToSubmitOtpFragment o = (ActionRegisterFragmentToSubmitOtpFragment) other;
        if (!Intrinsics.areEqual((Object) email, (Object) o.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) password, (Object) o.password)) {
            return false;
        }
        if (byEmail != o.byEmail) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) idToken, (Object) o.idToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = email.hashCode();
        result = 31 * result + password.hashCode();
        result = 31 * result + (byEmail ? 1 : 0);
        result = 31 * result + (idToken == null ? 0 : idToken.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActionRegisterFragmentToSubmitOtpFragment(" + "email=" + email + ", " + "password=" + password
                + ", " + "byEmail=" + byEmail + ", " + "idToken=" + idToken + ')';
    }

}
