/*
 * Carries the navigation action from the withdraw screen to the network-change screen, together
 * with the available networks and the coin. The navigation library calls getActionId and
 * getArguments when the action is followed. equals, hashCode and toString use only the two payload
 * values, so two actions with equal networks and coin compare as equal.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.withdraw.AddWithdrawResponse;

import java.io.Serializable;

import util.ClassNameUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionWithdrawToChangeNetwork implements NavDirections {
    public final int actionId;
    public final String coin;
    public final AddWithdrawResponse networks;

    public ActionWithdrawToChangeNetwork(AddWithdrawResponse addWithdrawResponse, String str) {
        this.networks = addWithdrawResponse;
        this.coin = str;
        // The action id is the same for every instance, which is why equals and hashCode leave it
        // out.
        this.actionId = R.id.action_withdraw_to_changeNetwork;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check runs on the declared class, not on the instance, and the first branch that
        // matches wins, so a type that is Parcelable is never stored as Serializable.
        if (Parcelable.class.isAssignableFrom(AddWithdrawResponse.class)) {
            bundle.putParcelable("networks", (Parcelable) this.networks);
        } else if (Serializable.class.isAssignableFrom(AddWithdrawResponse.class)) {
            bundle.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            // Reached only when the response type implements neither interface.
            throw new UnsupportedOperationException(ClassNameUtils.appendClassName(AddWithdrawResponse.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("coin", this.coin);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionWithdrawToChangeNetwork)) {
            return false;
        }
        ActionWithdrawToChangeNetwork actionWithdrawToChangeNetwork = (ActionWithdrawToChangeNetwork) obj;
        if (!Intrinsics.areEqual(this.networks, actionWithdrawToChangeNetwork.networks)) {
            return false;
        }
        return Intrinsics.areEqual(this.coin, actionWithdrawToChangeNetwork.coin);
    }

    @Override
    public int hashCode() {
        // Networks' hash is multiplied by 31 and coin's hash is added; for example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.coin.hashCode() + (this.networks.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ActionWithdrawToChangeNetwork(networks=");
        b.append(this.networks);
        b.append(", coin=");
        return b.append(this.coin).append(')').toString();
    }
}
