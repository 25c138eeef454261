/*
 * Rebuilds the shared screen's arguments from a navigation Bundle: a Network, a coin string and a
 * Networks value, all required and non-null. fromBundle checks the keys in the order network,
 * coin, networks and throws IllegalArgumentException at the first one that is missing or null. An
 * UnsupportedOperationException is thrown instead when a value's type is neither Parcelable nor
 * Serializable. The keys match those written by ActionSelectNetworkToShared.getArguments.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SharedFragmentArgs implements NavArgs {

    public final Network network;
    public final String coin;
    public final Networks networks;
    public SharedFragmentArgs(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
    }

    public static final SharedFragmentArgs fromBundle(Bundle bundle) {
        Network network;
        String coin;
        Networks networks;
        // The class loader must be set before any get call so that the custom Network and Networks
        // types can be rebuilt from parcel data.
        bundle.setClassLoader(SharedFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order. For example, a Bundle that holds only "coin" reports the
        // missing "network", not "networks".
        if (bundle.containsKey("network")) {
            if (Parcelable.class.isAssignableFrom(Network.class) || Serializable.class.isAssignableFrom(Network.class)) {
                // bundle.get returns whatever is stored under the key. A value of another type
                // fails here with ClassCastException rather than a descriptive message.
                network = (Network) bundle.get("network");
            } else {
                throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected just like an absent key, so every returned
            // instance has a non-null network.
            if (network == null) {
                throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("coin")) {
            // getString returns null both for a stored null and for a non-String value, so either
            // case ends in the null-value error below.
            coin = bundle.getString("coin");
            if (coin == null) {
                throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("networks")) {
            if (Parcelable.class.isAssignableFrom(Networks.class) || Serializable.class.isAssignableFrom(Networks.class)) {
                // Checked in the same way as network: the type test first, then the cast, then the
                // null test.
                networks = (Networks) bundle.get("networks");
            } else {
                throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (networks == null) {
                throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
        }
        // When the method returns, all three fields are non-null, which is what hashCode below
        // relies on.
        return new SharedFragmentArgs(network, coin, networks);
    }

    @Override
    public final int hashCode() {
        // fromBundle guarantees every field is non-null, so these dereferences cannot fail for
        // instances built that way. Instances built directly through the constructor carry no such
        // guarantee.
        int result = network.hashCode();
        result = 31 * result + coin.hashCode();
        result = 31 * result + networks.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SharedFragmentArgs(network=" + network + ", coin=" + coin + ", networks=" + networks + ")";
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharedFragmentArgs)) return false;
        SharedFragmentArgs other = (SharedFragmentArgs) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals. Field
        // order only affects how early a mismatch returns false.
        if (!Intrinsics.areEqual(network, other.network)) return false;
        if (!Intrinsics.areEqual(coin, other.coin)) return false;
        if (!Intrinsics.areEqual(networks, other.networks)) return false;
        return true;
    }


}
