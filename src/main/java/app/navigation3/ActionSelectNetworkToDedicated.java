/*
 * Describes the navigation step from network selection to the dedicated screen, carrying a
 * Network, a coin string and a Networks value. getArguments writes them to a Bundle under
 * "network", "coin" and "networks", choosing the Parcelable or Serializable put for each object
 * from its declared class, not the runtime object. equals, hashCode and toString cover the three
 * values and leave out the fixed action id.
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

public final class ActionSelectNetworkToDedicated implements NavDirections {

    public final int actionId;

    public final Network network;

    public final String coin;

    public final Networks networks;

    public ActionSelectNetworkToDedicated(Network network, String coin, Networks networks) {
        this.actionId = R.id.action_selectNetwork_to_dedicated;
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
        if (!(obj instanceof ActionSelectNetworkToDedicated)) {
            return false;
        }
        ActionSelectNetworkToDedicated actionSelectNetworkToDedicated = (ActionSelectNetworkToDedicated) obj;
        return Intrinsics.areEqual(this.network, actionSelectNetworkToDedicated.network) && Intrinsics.areEqual(this.coin, actionSelectNetworkToDedicated.coin) && Intrinsics.areEqual(this.networks, actionSelectNetworkToDedicated.networks);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check runs on Network.class, so the branch taken is the same on every call;
        // Parcelable wins when a type is both.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", this.network);
        } else {
            // Neither interface means no Bundle put fits, so it throws
            // UnsupportedOperationException.
            if (!Serializable.class.isAssignableFrom(Network.class)) {
                throw new UnsupportedOperationException(ClassNameUtils.buildMessage(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast through Object lets the compiler accept the Serializable cast; the
            // assignability check above makes it succeed at run time.
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        }
        bundle.putString("coin", this.coin);
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", this.networks);
        } else {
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
        // Each field's hashCode is called directly, so all three must be non-null here; with
        // hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
        combine = (this.network.hashCode() * 31 + this.coin.hashCode()) * 31;
        return this.networks.hashCode() + combine;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionSelectNetworkToDedicated(network=");
        builder.append(this.network);
        builder.append(", coin=");
        builder.append(this.coin);
        builder.append(", networks=");
        builder.append(this.networks);
        builder.append(')');
        return builder.toString();
    }
}
