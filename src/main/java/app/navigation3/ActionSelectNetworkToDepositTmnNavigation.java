/*
 * Describes the navigation step from network selection to the deposit flow, carrying one Network.
 * getArguments stores it under "network", the key DepositTmnFragmentArgs.fromBundle reads back,
 * and the value methods compare and hash only that Network.
 */
package app.navigation3;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;

import util.ClassNameUtils;

public final class ActionSelectNetworkToDepositTmnNavigation implements NavDirections {

    /**
     * Set by an initializer, so every instance shares this action id.
     */
    public final int actionId = R.id.action_selectNetworkFragment_to_deposit_tmn_navigation;

    public final Network network;

    public ActionSelectNetworkToDepositTmnNavigation(Network network) {
        this.network = network;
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
        if (!(obj instanceof ActionSelectNetworkToDepositTmnNavigation)) {
            return false;
        }
        // Compared null-safely through Intrinsics.areEqual; the action id is not compared.
        return Intrinsics.areEqual(this.network, ((ActionSelectNetworkToDepositTmnNavigation) obj).network);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Storage form comes from Network's declared class: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", this.network);
        } else {
            if (!Serializable.class.isAssignableFrom(Network.class)) {
                throw new UnsupportedOperationException(ClassNameUtils.buildMessage(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null network, since its hashCode is called directly; the result is just that
        // hash.
        return this.network.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionSelectNetworkFragmentToDepositTmnNavigation(network=");
        builder.append(this.network);
        builder.append(')');
        return builder.toString();
    }
}
