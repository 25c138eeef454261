/*
 * Describes the navigation step from the currency list to the deposit start screen, carrying a
 * coin symbol and a Networks value. getArguments packs them under the keys "symbol" and
 * "networks". getActionId returns the fixed action resource captured at construction. Equality and
 * hashing use both fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCurrencyListToDepositStart implements NavDirections {

    public final String symbol;
    public final Networks networks;
    public final int actionId;
    public ActionCurrencyListToDepositStart(String symbol, Networks networks) {
        this.symbol = symbol;
        this.networks = networks;
        actionId = R.id.action_currencyList_to_depositStart;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("symbol", symbol);
        // The symbol is written before the type check, so the network value is serialized only
        // after it. If Networks is neither Parcelable nor Serializable, the call throws and the
        // partly filled Bundle is discarded.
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
        return "ActionCurrencyListToDepositStart(symbol=" + symbol + ", networks=" + networks + ")";
    }
    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionCurrencyListToDepositStart)) return false;
        ActionCurrencyListToDepositStart other = (ActionCurrencyListToDepositStart) o;
        if (!Intrinsics.areEqual(symbol, other.symbol)) return false;
        if (!Intrinsics.areEqual(networks, other.networks)) return false;
        return true;
    }



    @Override
    public final  int hashCode() {
        // This uses the standard 31-multiplier combination. Because it calls hashCode on both
        // fields, symbol and networks must be non-null.
        int result = symbol.hashCode();
        result = 31 * result + networks.hashCode();
        return result;
    }

}
