/*
 * Navigation action from trade to deposit start, carrying a symbol and a Networks value.
 * getArguments puts them under "symbol" and "networks", and equals and hashCode compare both.
 */
package app.trade;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;
import util.ClassNameUtils;

import java.io.Serializable;

public final class TradeToDepositStartDirections implements NavDirections {

    public final int actionId = R.id.action_trade_to_depositStart;
    public final String symbol;
    public final Networks networks;

    public TradeToDepositStartDirections(String symbol, Networks networks) {
        this.symbol = symbol;
        this.networks = networks;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putString("symbol", this.symbol);
        // Which put method runs is fixed by the Networks class. A Networks type that is neither
        // Parcelable nor Serializable makes every call throw.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            __result.putParcelable("networks", this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            __result.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.appendClassName(Networks.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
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
        TradeToDepositStartDirections that = (TradeToDepositStartDirections) object;
        if (symbol != null ? !symbol.equals(that.symbol) : that.symbol != null) {
            return false;
        }
        if (networks != null ? !networks.equals(that.networks) : that.networks != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is symbol's hash times 31 plus networks' hash, and both fields must be
        // non-null here. Equal objects still get equal hashes, because equals compares the same
        // two fields.
        int result_ = symbol.hashCode() * 31;
        return networks.hashCode() + result_;
    }

    @Override
    public String toString() {
        return "ActionTradeToDepositStart("+ "symbol="+ symbol+ ", "+ "networks="+ networks+ ")";
    }
}
