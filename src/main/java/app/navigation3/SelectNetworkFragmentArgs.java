/*
 * Holds the two arguments the network-selection screen receives, a currency string and a Networks
 * value, both required and non-null, and rebuilds them from a navigation Bundle. fromBundle
 * validates currency fully before looking at networks, so a bundle missing both reports only the
 * currency problem.
 */
package app.navigation3;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;

public final class SelectNetworkFragmentArgs implements NavArgs {

    public final String currency;

    public final Networks networks;

    public SelectNetworkFragmentArgs(String currency, Networks networks) {
        this.currency = currency;
        this.networks = networks;
    }

    public static final SelectNetworkFragmentArgs fromBundle(Bundle bundle) {
        // Presence of the key is checked apart from its value, so a key holding null gets the more
        // specific non-null message below.
        if (!BundleUtils.hasKey(bundle, "bundle", SelectNetworkFragmentArgs.class, "currency")) {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("currency");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
        // Checked with Bundle.containsKey directly rather than through BundleUtils, unlike the
        // currency key.
        if (!bundle.containsKey("networks")) {
            throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
        }
        // Rejects Networks types that no Bundle put supports before the raw value is cast.
        if (!Parcelable.class.isAssignableFrom(Networks.class) && !Serializable.class.isAssignableFrom(Networks.class)) {
            throw new UnsupportedOperationException(ClassNameUtils.buildMessage(Networks.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast assumes the stored object is a Networks; a null value passes the cast and
        // reaches the check below.
        Networks networks = (Networks) bundle.get("networks");
        if (networks != null) {
            return new SelectNetworkFragmentArgs(string, networks);
        }
        throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectNetworkFragmentArgs)) {
            return false;
        }
        SelectNetworkFragmentArgs selectNetworkFragmentArgs = (SelectNetworkFragmentArgs) obj;
        return Intrinsics.areEqual(this.currency, selectNetworkFragmentArgs.currency) && Intrinsics.areEqual(this.networks, selectNetworkFragmentArgs.networks);
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null; currency "a" (hash 97) with a networks hash of 5 gives 97 *
        // 31 + 5 = 3012.
        return this.networks.hashCode() + (this.currency.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectNetworkFragmentArgs(currency=");
        builder.append(this.currency);
        builder.append(", networks=");
        builder.append(this.networks);
        builder.append(')');
        return builder.toString();
    }
}
