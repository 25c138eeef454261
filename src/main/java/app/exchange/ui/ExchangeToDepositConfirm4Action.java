/*
 * Navigation directions to the depositConfirm4 destination, carrying a Network, a coin string and
 * an expiry time as a long. The action id is fixed at construction. getArguments writes the keys
 * network, coin and expTime in that order.
 */
package app.exchange.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import kotlin.jvm.internal.Intrinsics;

import util.ClassNameUtils;

import java.io.Serializable;

public final class ExchangeToDepositConfirm4Action implements NavDirections {
    public final int actionId;
    public final String coin;
    public final long expTime;
    public final Network network;

    public ExchangeToDepositConfirm4Action(Network network, String str, long j) {
        this.network = network;
        this.coin = str;
        this.expTime = j;
        int i = R.id.action_exchange_to_depositConfirm4;
        this.actionId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeToDepositConfirm4Action)) {
            return false;
        }
        ExchangeToDepositConfirm4Action exchangeToDepositConfirm4Action = (ExchangeToDepositConfirm4Action) obj;
        // expTime is a primitive long, so it is compared with != rather than areEqual.
        if (!Intrinsics.areEqual(this.network, exchangeToDepositConfirm4Action.network) || !Intrinsics.areEqual(this.coin, exchangeToDepositConfirm4Action.coin) || this.expTime != exchangeToDepositConfirm4Action.expTime) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // The hash is (network*31 + coin)*31 plus the folded expTime; network and coin must be
        // non-null or this throws.
        int i = this.network.hashCode() * 31;
        int hashCode = (i + this.coin.hashCode()) * 31;
        long j = this.expTime;
        // XORs the high and low 32-bit halves, as Long.hashCode does. For expTime 0x100000001 both
        // halves are 1, so they cancel and the fold is 0.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    public String toString() {
        StringBuilder b = new StringBuilder("ActionExchangeToDepositConfirm4(network=");
        b.append(this.network);
        b.append(", coin=");
        b.append(this.coin);
        b.append(", expTime=");
        b.append(this.expTime);
        b.append(')');
        return b.toString();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // network is written first; if Network implements neither interface the call throws, and
        // coin and expTime are never written.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            bundle.putParcelable("network", this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            bundle.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.withClassName(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("coin", this.coin);
        bundle.putLong("expTime", this.expTime);
        return bundle;
    }
}
