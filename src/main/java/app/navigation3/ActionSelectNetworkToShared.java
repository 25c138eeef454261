/*
 * Describes the navigation step from network selection to the shared screen, carrying the chosen
 * Network, the coin string and the full Networks value. getArguments writes them under the keys
 * "network", "coin" and "networks". These are the keys that SharedFragmentArgs.fromBundle reads
 * back and requires on the receiving side. equals and hashCode cover all three fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSelectNetworkToShared implements NavDirections {

    public final Network network;
    public final String coin;
    public final Networks networks;
    public final int actionId;
    public ActionSelectNetworkToShared(Network network, String coin, Networks networks) {
        this.network = network;
        this.coin = coin;
        this.networks = networks;
        actionId = R.id.action_selectNetwork_to_shared;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Network and Networks each go through their own Parcelable-then-Serializable check. A
        // type implementing neither throws before the Bundle is returned.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            result.putParcelable("network", (Parcelable) network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            result.putSerializable("network", (Serializable) (Object) network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The coin is written between the two checked values. If Networks fails its check, the
        // network and coin entries are lost along with the unreturned Bundle.
        result.putString("coin", coin);
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            result.putParcelable("networks", (Parcelable) networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            result.putSerializable("networks", (Serializable) (Object) networks);
        } else {
            throw new UnsupportedOperationException(Networks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }


    @Override
    public final String toString() {
        return "ActionSelectNetworkToShared(network=" + network + ", coin=" + coin + ", networks=" + networks + ")";
    }
    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionSelectNetworkToShared)) return false;
        ActionSelectNetworkToShared other = (ActionSelectNetworkToShared) o;
        if (!Intrinsics.areEqual(network, other.network)) return false;
        if (!Intrinsics.areEqual(coin, other.coin)) return false;
        if (!Intrinsics.areEqual(networks, other.networks)) return false;
        return true;
    }



    @Override
    public final  int hashCode() {
        // Each field is dereferenced, so all three must be non-null. The formula matches
        // SharedFragmentArgs.hashCode, so the sender and receiver hash the same triple alike.
        int result = network.hashCode();
        result = 31 * result + coin.hashCode();
        result = 31 * result + networks.hashCode();
        return result;
    }

}
