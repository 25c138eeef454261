/*
 * Navigation action from trade to deposit confirm. It carries a network, a coin and an expiry
 * time. getArguments packs them into a Bundle under the keys "network", "coin" and "expTime", and
 * equals and hashCode compare all three.
 */
package app.trade;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;
import util.ClassNameUtils;

import java.io.Serializable;

public final class TradeToDepositConfirmDirections implements NavDirections {

    public final int actionId = R.id.action_trade_to_depositConfirm3;
    public final Network network;
    public final String coin;
    public final long expTime;

    public TradeToDepositConfirmDirections(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The branch depends only on the class Network, not on the value, so every call takes the
        // same path. If Network is neither Parcelable nor Serializable, every call throws.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            __result.putParcelable("network", this.network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            __result.putSerializable("network", (Serializable) (Object) this.network);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.appendClassName(Network.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        __result.putString("coin", this.coin);
        __result.putLong("expTime", this.expTime);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TradeToDepositConfirmDirections that = (TradeToDepositConfirmDirections) object;
        if (network != null ? !network.equals(that.network) : that.network != null) {
            return false;
        }
        if (coin != null ? !coin.equals(that.coin) : that.coin != null) {
            return false;
        }
        if (expTime != that.expTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on network and coin directly, so both must be
        // non-null. The long is folded into an int: expTime 4294967297 (2^32 + 1) gives 4294967297
        // ^ 1 = 4294967296, and the cast to int leaves 0.
        int result_ = network.hashCode() * 31;
        result_ = (result_ + coin.hashCode()) * 31;
        return result_ + (int) (expTime ^ (expTime >>> 32));
    }

    @Override
    public String toString() {
        return "ActionTradeToDepositConfirm3("+ "network="+ network+ ", "+ "coin="+ coin+ ", "+ "expTime="+ expTime+ ")";
    }
}
