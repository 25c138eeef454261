/*
 * Rebuilds the deposit confirm screen's arguments from a navigation Bundle and holds them as one
 * value: a Network, a coin string and an expiry time. fromBundle checks the keys in a fixed order
 * (network, then coin, then expTime). A key that is missing or holds null throws
 * IllegalArgumentException, so only the first problem is reported. equals and hashCode cover all
 * three fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Network;

import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class DepositConfirmFragmentArgs implements NavArgs {
    public final Network network;
    public final String coin;
    public final long expTime;

    public DepositConfirmFragmentArgs(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
    }

    public static final DepositConfirmFragmentArgs fromBundle(Bundle bundle) {
        // The network key is tested through BundleUtils.hasKey, while coin and expTime are tested
        // with bundle.containsKey directly.
        if (!BundleUtils.hasKey(bundle, "bundle", DepositConfirmFragmentArgs.class, "network")) {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Network.class) && !Serializable.class.isAssignableFrom(Network.class)) {
            throw new UnsupportedOperationException(
                    ClassNameUtils.buildMessage(Network.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // bundle.get returns the stored object untyped, and the cast relies on the value under
            // network being a Network. A key that is present but holds null passes the key check
            // and is rejected just below.
            Network network = (Network) bundle.get("network");
            if (network == null) {
                throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("coin")) {
                throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
            } else {
                // getString also yields null when the key holds a value that is not a String, so
                // that case reaches the same null error.
                String coin = bundle.getString("coin");
                if (coin == null) {
                    throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("expTime")) {
                    throw new IllegalArgumentException("Required argument \"expTime\" is missing and does not have an android:defaultValue");
                } else {
                    // expTime is a primitive long, so there is no null check and only the key's
                    // presence is required.
                    long expTime = bundle.getLong("expTime");
                    return new DepositConfirmFragmentArgs(network, coin, expTime);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DepositConfirmFragmentArgs))
            return false;
        DepositConfirmFragmentArgs that = (DepositConfirmFragmentArgs) object;
        if (!Objects.equals(this.network, that.network)) return false;
        if (!Objects.equals(this.coin, that.coin)) return false;
        return this.expTime == that.expTime;
    }

    @Override
    public final int hashCode() {
        int result = this.network.hashCode();
        result = result * 31 + this.coin.hashCode();
        // The long is folded into an int by XORing its high 32 bits into its low 32 bits, the same
        // mix as Long.hashCode. For example, expTime 1 gives 1, and expTime 4294967296 (one in the
        // high half) also gives 1.
        result = result * 31 + (int) (expTime ^ (expTime >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "DepositConfirmFragmentArgs(network=" + this.network + ", coin=" + this.coin + ", expTime=" + this.expTime + ')';
    }
}
