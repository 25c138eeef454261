/*
 * Holds the single argument the deposit screen receives, a required non-null Network, and rebuilds
 * it from a navigation Bundle. fromBundle checks in a fixed order so each failure has its own
 * message: key present, type storable, value non-null.
 */
package app.navigation3;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Network;

import java.io.Serializable;

import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;

public final class DepositTmnFragmentArgs implements NavArgs {

    public final Network network;

    public DepositTmnFragmentArgs(Network network) {
        this.network = network;
    }

    public static final DepositTmnFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails here with IllegalArgumentException, separately from a key that is
        // present but null.
        if (!BundleUtils.hasKey(bundle, "bundle", DepositTmnFragmentArgs.class, "network")) {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        // Rejects Network types that fit neither Bundle storage form before any cast is tried.
        if (!Parcelable.class.isAssignableFrom(Network.class) && !Serializable.class.isAssignableFrom(Network.class)) {
            throw new UnsupportedOperationException(ClassNameUtils.buildMessage(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the raw stored object; the cast assumes it was written as a Network.
        Network network = (Network) bundle.get("network");
        if (network != null) {
            return new DepositTmnFragmentArgs(network);
        }
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositTmnFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.network, ((DepositTmnFragmentArgs) obj).network);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null network, which fromBundle guarantees but the public constructor does
        // not check.
        return this.network.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DepositTmnFragmentArgs(network=");
        builder.append(this.network);
        builder.append(')');
        return builder.toString();
    }
}
