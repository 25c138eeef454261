/*
 * Describes the navigation step from the currency list to deposit confirmation, carrying a
 * network, a coin string and an expiry time. The navigation framework reads getActionId for the
 * destination and getArguments for a Bundle holding the three values under the keys "network",
 * "coin" and "expTime". The receiving screen must read those same keys. equals and hashCode cover
 * all three fields, so two instances with equal values count as the same navigation request.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Network;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCurrencyListToDepositConfirm implements NavDirections {

    public final Network network;
    public final String coin;
    public final long expTime;
    public final int actionId;
    public ActionCurrencyListToDepositConfirm(Network network, String coin, long expTime) {
        this.network = network;
        this.coin = coin;
        this.expTime = expTime;
        actionId = R.id.action_currencyList_to_depositConfirm;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The class check gives the same answer on every call. Network is written as a Parcelable
        // if it implements Parcelable, otherwise as a Serializable. If it implements neither,
        // every call to getArguments throws.
        if (Parcelable.class.isAssignableFrom(Network.class)) {
            result.putParcelable("network", (Parcelable) network);
        } else if (Serializable.class.isAssignableFrom(Network.class)) {
            result.putSerializable("network", (Serializable) (Object) network);
        } else {
            throw new UnsupportedOperationException(Network.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        result.putString("coin", coin);
        // expTime goes in as a primitive long, so a missing key on the reading side yields 0
        // rather than null.
        result.putLong("expTime", expTime);
        return result;
    }


    @Override
    public final String toString() {
        return "ActionCurrencyListToDepositConfirm(network=" + network + ", coin=" + coin + ", expTime=" + expTime + ")";
    }
    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionCurrencyListToDepositConfirm)) return false;
        ActionCurrencyListToDepositConfirm other = (ActionCurrencyListToDepositConfirm) o;
        if (!Intrinsics.areEqual(network, other.network)) return false;
        if (!Intrinsics.areEqual(coin, other.coin)) return false;
        if (expTime != other.expTime) return false;
        return true;
    }



    @Override
    public final  int hashCode() {
        // Both network and coin are dereferenced here, so hashCode needs them non-null. expTime is
        // folded in through Long.hashCode, which XORs its upper and lower 32 bits.
        int result = network.hashCode();
        result = 31 * result + coin.hashCode();
        result = 31 * result + Long.hashCode(expTime);
        return result;
    }

}
