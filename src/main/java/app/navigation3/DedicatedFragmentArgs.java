/*
 * Holds the three arguments a destination receives (a Network, a coin string and a Networks value)
 * and rebuilds them from a Bundle through fromBundle. fromBundle checks the keys in a fixed order:
 * network, then coin, then networks. It throws IllegalArgumentException on the first key that is
 * absent or null, so a bundle missing several keys reports only the first. equals and hashCode
 * cover all three fields, so instances read from equal bundles compare equal.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DedicatedFragmentArgs implements NavArgs {
    public final Network network;

    public final String coin;

    public final Networks networks;

    public DedicatedFragmentArgs(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DedicatedFragmentArgs that = (DedicatedFragmentArgs) object;
        if (!Intrinsics.areEqual(network, that.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(coin, that.coin)) {
            return false;
        }
        if (!Intrinsics.areEqual(networks, that.networks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a network hash of 1, a coin hash of 2 and a networks hash of 3 give ((1 * 31) +
        // 2) * 31 + 3 = 1026.
        int result = network.hashCode() * 31;
        result = (result + coin.hashCode()) * 31;
        return networks.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DedicatedFragmentArgs(network=").append(network).append(", coin=")
                .append(coin).append(", networks=").append(networks).append(')').toString();
    }

    /**
     * Every argument is required and none has a default. The only outcomes are a fully populated
     * instance or an exception.
     */
    public static final DedicatedFragmentArgs fromBundle(Bundle bundle) {
        Network network;
        // The presence test for "network" goes through BundleUtils.hasKey, while "coin" and
        // "networks" use Bundle.containsKey directly.
        if (BundleUtils.hasKey(bundle, "bundle", DedicatedFragmentArgs.class, "network")) {
            if (Parcelable.class.isAssignableFrom(Network.class) || Serializable.class.isAssignableFrom(Network.class)) {
                // If a value of another type is stored under this key, the cast throws
                // ClassCastException rather than IllegalArgumentException.
                network = (Network) bundle.get("network");
            } else {
                throw new UnsupportedOperationException(ClassNameUtils.describe(Network.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but maps to null is reported with its own message, separate
            // from a key that is absent.
            if (network == null) {
                throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        String coin;
        if (bundle.containsKey("coin")) {
            // getString also yields null when the stored value is not a String, so that case lands
            // in the same null check below.
            coin = bundle.getString("coin");
            if (coin == null) {
                throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
        }
        Networks networks;
        if (bundle.containsKey("networks")) {
            if (Parcelable.class.isAssignableFrom(Networks.class) || Serializable.class.isAssignableFrom(Networks.class)) {
                // As with network, a value of the wrong type makes this cast throw
                // ClassCastException before the null check is reached.
                networks = (Networks) bundle.get("networks");
            } else {
                throw new UnsupportedOperationException(ClassNameUtils.describe(Networks.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            if (networks == null) {
                throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
        }
        return new DedicatedFragmentArgs(network, coin, networks);
    }
}
