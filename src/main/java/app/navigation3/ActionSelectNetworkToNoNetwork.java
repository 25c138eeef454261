/*
 * Describes the navigation step from network selection to the no-network screen, with the same
 * three arguments as the dedicated-screen step: a Network, a coin string and a Networks value.
 * getArguments writes them to a Bundle as "network", "coin" and "networks", picking Parcelable or
 * Serializable storage from each declared class, and the value methods work on the three arguments
 * alone.
 */
package app.navigation3;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import util.ClassNameUtils;

public final class ActionSelectNetworkToNoNetwork implements NavDirections {

    public final int actionId;

    public final Network network;

    public final String coin;

    public final Networks networks;

    public ActionSelectNetworkToNoNetwork(Network network, String coin, Networks networks) {
        // Fixed per class, so it plays no part in equals or hashCode.
        this.actionId = R.id.action_selectNetwork_to_noNetwork;
        this.network = network;
        this.coin = coin;
        this.networks = networks;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSelectNetworkToNoNetwork)) {
            return false;
        }
        ActionSelectNetworkToNoNetwork actionSelectNetworkToNoNetwork = (ActionSelectNetworkToNoNetwork) obj;
        // Fields are compared in declaration order and null-safely; the first mismatch ends the
        // check.
        return Intrinsics.areEqual(this.network, actionSelectNetworkToNoNetwork.network) && Intrinsics.areEqual(this.coin, actionSelectNetworkToNoNetwork.coin) && Intrinsics.areEqual(this.networks, actionSelectNetworkToNoNetwork.networks);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable; the test looks at Network.class, not the stored
        // object, so it answers the same every time.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", this.network);
        } else {
            if (!Serializable.class.isAssignableFrom(Network.class)) {
                throw new UnsupportedOperationException(ClassNameUtils.buildMessage(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        }
        // The coin string needs no type check; a null coin is written as a null entry.
        bundle.putString("coin", this.coin);
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", this.networks);
        } else {
            // Fails with UnsupportedOperationException when Networks supports neither interface,
            // before the Bundle is returned.
            if (!Serializable.class.isAssignableFrom(Networks.class)) {
                throw new UnsupportedOperationException(ClassNameUtils.buildMessage(Networks.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("networks", (Serializable) (Object) this.networks);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int combine;
        // 31-multiplier mix over network, coin and networks, all of which must be non-null; hashes
        // 5, 0 and 7 give (5 * 31 + 0) * 31 + 7 = 4812.
        combine = (this.network.hashCode() * 31 + this.coin.hashCode()) * 31;
        return this.networks.hashCode() + combine;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionSelectNetworkToNoNetwork(network=");
        builder.append(this.network);
        builder.append(", coin=");
        builder.append(this.coin);
        builder.append(", networks=");
        builder.append(this.networks);
        builder.append(')');
        return builder.toString();
    }
}
