/*
 * Navigation directions for the action from the balance screen to the deposit start screen,
 * carrying a symbol string and a Networks value. getArguments stores symbol as a String and stores
 * networks as Parcelable or Serializable, depending on the Networks class. If Networks is neither,
 * it throws UnsupportedOperationException. equals and hashCode use symbol and networks, and
 * actionId comes from a fixed resource ID.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Networks;

import kotlin.jvm.internal.Intrinsics;
import util.ClassNameUtils;

import java.io.Serializable;

public final class ActionBalanceToDepositStart implements NavDirections {
    public final String symbol;
    public final Networks networks;
    public final int actionId;

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("symbol", this.symbol);
        // The check is made on the Networks class, so its outcome is fixed for all instances
        // rather than decided per object.
        if (Parcelable.class.isAssignableFrom(Networks.class)) {
            bundle.putParcelable("networks", this.networks);
        } else {
            if (!Serializable.class.isAssignableFrom(Networks.class)) {
                throw new UnsupportedOperationException(ClassNameUtils.withClassName(Networks.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("networks", (Serializable) (Object) this.networks);
        }
        return bundle;
    }

    public final String toString() {
        return new StringBuilder("ActionBalanceToDepositStart(symbol=").append(this.symbol).append(", networks=").append(this.networks).append(')').toString();
    }

    /**
     * Both values are stored as given. hashCode calls methods on both, so it expects them to be
     * non-null.
     */
    public ActionBalanceToDepositStart(String symbol, Networks networks) {
        super();
        this.symbol = symbol;
        this.networks = networks;
        this.actionId = R.id.action_balance_to_depositStart;
    }

    public final int getActionId() {
        return actionId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActionBalanceToDepositStart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.symbol, ((ActionBalanceToDepositStart) other).symbol)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.networks, ((ActionBalanceToDepositStart) other).networks)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the symbol hash plus the networks hash; for example, symbol hash 2
        // and networks hash 5 give 67.
        return this.networks.hashCode() + (this.symbol.hashCode() * 31);
    }
}
