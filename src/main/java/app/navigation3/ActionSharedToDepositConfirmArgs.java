/*
 * Navigation directions for R.id.action_shared_to_depositConfirm that carry a Network, a coin
 * string and an expTime long. getArguments() packs the three into a Bundle under "network", "coin"
 * and "expTime". equals and hashCode compare all three fields, so directions built from equal
 * arguments compare equal and hash alike.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import util.ClassNameUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSharedToDepositConfirmArgs implements NavDirections {
    public final int actionId;

    public final Network network;

    public final String coin;

    public final long expTime;

    public ActionSharedToDepositConfirmArgs(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
        this.actionId = R.id.action_shared_to_depositConfirm;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The branch is chosen by the Network class itself, not by the runtime value. If Network
        // is neither Parcelable nor Serializable, getArguments() throws before "coin" and
        // "expTime" are written.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            __outBundle.putParcelable("network", (Parcelable) this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            __outBundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.describe(Network.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        __outBundle.putString("coin", this.coin);
        __outBundle.putLong("expTime", this.expTime);
        return __outBundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSharedToDepositConfirmArgs that = (ActionSharedToDepositConfirmArgs) object;
        if (!Intrinsics.areEqual(network, that.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(coin, that.coin)) {
            return false;
        }
        // expTime is a primitive, so it is compared with != instead of going through
        // Intrinsics.areEqual like the object fields.
        if (expTime != that.expTime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = network.hashCode() * 31;
        result = (result + coin.hashCode()) * 31;
        // Folds the 64-bit expTime into an int by XORing its high and low halves. For expTime =
        // 0x100000003 the halves are 1 and 3, which gives 2. That value is added to (network * 31
        // + coin) * 31.
        return result + (int) (expTime ^ (expTime >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionSharedToDepositConfirm(network=").append(network)
                .append(", coin=").append(coin).append(", expTime=").append(expTime).append(')').toString();
    }
}
