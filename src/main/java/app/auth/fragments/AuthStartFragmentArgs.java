/*
 * Holds the two optional navigation arguments of the auth-start screen, message and destination,
 * both defaulting to null. fromBundle reads them out of a Bundle, and equals, hashCode and
 * toString treat the pair as one value.
 */
package app.auth.fragments;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import app.syrolia.ui.BundleUtils;

public final class AuthStartFragmentArgs implements NavArgs {
    public final String destination;
    public final String message;

    public AuthStartFragmentArgs() {
        this(null, null);
    }

    public AuthStartFragmentArgs(String message, String destination) {
        this.message = message;
        this.destination = destination;
    }

    public static final AuthStartFragmentArgs fromBundle(Bundle bundle) {
        // The message check goes through BundleUtils.hasKey while destination uses containsKey
        // directly. In both cases a missing key yields null rather than an exception.
        String message = BundleUtils.hasKey(bundle, "bundle", AuthStartFragmentArgs.class, "message") ? bundle.getString("message") : null;
        String destination = bundle.containsKey("destination") ? bundle.getString("destination") : null;
        return new AuthStartFragmentArgs(message, destination);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthStartFragmentArgs)) {
            return false;
        }
        AuthStartFragmentArgs authStartFragmentArgs = (AuthStartFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.message, authStartFragmentArgs.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.destination, authStartFragmentArgs.destination);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null counts as 0, and the message hash is scaled by 31 before the destination hash is
        // added. For message null and destination "a" the result is 0*31 + 97 = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.destination;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AuthStartFragmentArgs(message=" + this.message + ", destination=" + this.destination + ')';
    }
}
