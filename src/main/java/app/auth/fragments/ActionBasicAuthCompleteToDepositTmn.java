/*
 * Carries a Network value to the deposit screen reached from basic-auth-complete. It exposes a
 * fixed action id and packs the value into the argument Bundle under "network". Equality and
 * hashing depend only on network.
 */
package app.auth.fragments;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;

public final class ActionBasicAuthCompleteToDepositTmn implements NavDirections {
    public final int actionId;
    public final Network network;

    public ActionBasicAuthCompleteToDepositTmn(Network network) {
        this.network = network;
        this.actionId = R.id.action_basicAuthCompleteFragment_to_depositTmnFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBasicAuthCompleteToDepositTmn)) {
            return false;
        }
        return Intrinsics.areEqual(this.network, ((ActionBasicAuthCompleteToDepositTmn) obj).network);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is picked from the declared Network class, not from the runtime object.
        // Parcelable is tried first, then Serializable, and if Network is neither, every call
        // throws.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This calls network.hashCode() directly, so it requires a non-null network, while equals
        // accepts null through areEqual.
        return this.network.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionBasicAuthCompleteFragmentToDepositTmnFragment(network=" + this.network + ')';
    }
}
