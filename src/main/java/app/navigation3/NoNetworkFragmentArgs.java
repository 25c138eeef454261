/*
 * Rebuilds the no-network screen's arguments from a navigation Bundle: a Network, a coin string
 * and a Networks value. fromBundle checks network, coin and networks in that order. A missing key
 * or a null value throws IllegalArgumentException, and a type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException, so only the first problem is reported. All
 * three fields take part in equality, hashing and toString.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class NoNetworkFragmentArgs implements NavArgs {
    public final Network network;
    public final String coin;
    public final Networks networks;

    public NoNetworkFragmentArgs(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
    }

    public static final NoNetworkFragmentArgs fromBundle(Bundle bundle) {
        // network is checked through BundleUtils.hasKey, and the later keys use
        // bundle.containsKey.
        if (!BundleUtils.hasKey(bundle, "bundle", NoNetworkFragmentArgs.class, "network")) {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Network.class) && !Serializable.class.isAssignableFrom(Network.class)) {
            throw new UnsupportedOperationException(
                    ClassNameUtils.buildMessage(Network.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // The cast relies on the network key holding a Network. A key that is present but
            // holds null passes the key check, and the next line rejects it.
            Network network = (Network) bundle.get("network");
            if (network == null) {
                throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("coin")) {
                throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
            } else {
                // getString returns null for a stored null or a non-String value, and both lead to
                // the "marked as non-null" error.
                String coin = bundle.getString("coin");
                if (coin == null) {
                    throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("networks")) {
                    throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(Networks.class) && !Serializable.class.isAssignableFrom(Networks.class)) {
                    throw new UnsupportedOperationException(
                            ClassNameUtils.buildMessage(Networks.class, new StringBuilder(),
                                    " must implement Parcelable or Serializable or must be an Enum."));
                } else {
                    // As with network, a networks key that holds null passes containsKey, so the
                    // null test below is what rejects it.
                    Networks networks = (Networks) bundle.get("networks");
                    if (networks == null) {
                        throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
                    } else {
                        return new NoNetworkFragmentArgs(network, coin, networks);
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NoNetworkFragmentArgs))
            return false;
        NoNetworkFragmentArgs that = (NoNetworkFragmentArgs) object;
        if (!Objects.equals(this.network, that.network)) return false;
        if (!Objects.equals(this.coin, that.coin)) return false;
        return Objects.equals(this.networks, that.networks);
    }

    @Override
    public final int hashCode() {
        // The field hashes are combined as ((network*31)+coin)*31+networks, with int overflow
        // wrapping. For example, field hashes 1, 2 and 3 give 1*31+2=33, then 33*31+3=1026.
        int result = this.network.hashCode();
        result = result * 31 + this.coin.hashCode();
        result = result * 31 + this.networks.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NoNetworkFragmentArgs(network=" + this.network + ", coin=" + this.coin + ", networks=" + this.networks + ')';
    }
}
