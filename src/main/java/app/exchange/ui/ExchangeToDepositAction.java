/*
 * Navigation directions to the deposit screen, carrying a coin symbol and a Networks value.
 * getActionId returns the action resource fixed in the constructor. getArguments packs the symbol
 * as a String and stores networks as Parcelable or Serializable, depending on the class of
 * Networks.
 */
package app.exchange.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import kotlin.jvm.internal.Intrinsics;

import util.ClassNameUtils;

import java.io.Serializable;

public final class ExchangeToDepositAction implements NavDirections {
    public final int actionId;
    public final Networks networks;
    public final String symbol;

    public ExchangeToDepositAction(String str, Networks networks) {
        this.symbol = str;
        this.networks = networks;
        int i = R.id.action_exchange_to_deposit;
        this.actionId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeToDepositAction)) {
            return false;
        }
        ExchangeToDepositAction exchangeToDepositAction = (ExchangeToDepositAction) obj;
        // actionId is left out of the comparison because every instance holds the same resource
        // id.
        if (!Intrinsics.areEqual(this.symbol, exchangeToDepositAction.symbol) || !Intrinsics.areEqual(this.networks, exchangeToDepositAction.networks)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Computed as symbol*31 + networks; both fields are dereferenced, so a null one throws
        // NullPointerException.
        return this.networks.hashCode() + (this.symbol.hashCode() * 31);
    }

    public String toString() {
        StringBuilder b = new StringBuilder("ActionExchangeToDeposit(symbol=");
        b.append(this.symbol);
        b.append(", networks=");
        b.append(this.networks);
        b.append(')');
        return b.toString();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("symbol", this.symbol);
        // Parcelable is tried first, so a class implementing both interfaces is stored as a
        // Parcelable. A class implementing neither makes the call throw before any bundle is
        // returned.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", this.networks);
        } else if (Serializable.class.isAssignableFrom(Networks.class)) {
            bundle.putSerializable("networks", (Serializable) (Object) this.networks);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.withClassName(Networks.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }
}
