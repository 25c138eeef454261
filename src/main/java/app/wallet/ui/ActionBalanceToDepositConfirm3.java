/*
 * Navigation directions for the action from the balance screen to the deposit confirm screen,
 * carrying a network, a coin string and an expTime long. getArguments writes them under the keys
 * "network", "coin" and "expTime". It stores network as Parcelable or Serializable, depending on
 * what the Network class implements. equals compares all three values and hashCode mixes the same
 * three, so two instances built from equal values match and hash alike.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import kotlin.jvm.internal.Intrinsics;
import util.ClassNameUtils;
import nav.HashUtils;

import java.io.Serializable;

public final class ActionBalanceToDepositConfirm3 implements NavDirections {
    public final Network network;
    public final String coin;
    public final long expTime;
    public final int actionId;

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The outcome depends only on the Network class, so it is the same on every call, and
        // Parcelable is preferred when the type is both.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.withClassName(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // expTime goes in with putLong, so the receiving side has to read key "expTime" as a long.
        bundle.putString("coin", this.coin);
        bundle.putLong("expTime", this.expTime);
        return bundle;
    }

    public final int hashCode() {
        int result = this.network.hashCode();
        // The long is folded to an int by xor of its high and low 32 bits, as Long.hashCode does,
        // then added to HashUtils.combine applied to coin and 31 times the network hash. For
        // example, expTime 0x100000002 shifts to 1, and the xor keeps low bits 2 xor 1 = 3.
        return (int) (this.expTime ^ (this.expTime >>> 32)) + HashUtils.combine(this.coin, result * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBalanceToDepositConfirm3(network=");
        sb.append(this.network);
        sb.append(", coin=");
        sb.append(this.coin);
        sb.append(", expTime=");
        sb.append(this.expTime);
        sb.append(')');
        return sb.toString();
    }

    /**
     * actionId is taken from a fixed resource ID, not from the arguments, so it is the same for
     * every instance.
     */
    public ActionBalanceToDepositConfirm3(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
        this.actionId = R.id.action_balance_to_depositConfirm3;
    }

    public final int getActionId() {
        return actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ActionBalanceToDepositConfirm3)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.network, ((ActionBalanceToDepositConfirm3) obj).network)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coin, ((ActionBalanceToDepositConfirm3) obj).coin)) {
                return false;
            } else {
                return this.expTime == ((ActionBalanceToDepositConfirm3) obj).expTime;
            }
        }
    }
}
