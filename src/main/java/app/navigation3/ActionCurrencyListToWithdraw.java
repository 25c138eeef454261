/*
 * Describes the navigation step from the currency list to the withdraw screen, carrying only a
 * coin symbol under the Bundle key "symbol". Equality and hashing depend on that symbol alone.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCurrencyListToWithdraw implements NavDirections {

    public final String symbol;
    public final int actionId;
    public ActionCurrencyListToWithdraw(String symbol) {
        this.symbol = symbol;
        actionId = R.id.action_currencyList_to_withdraw;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("symbol", symbol);
        return result;
    }


    @Override
    public final String toString() {
        return "ActionCurrencyListToWithdraw(symbol=" + symbol + ")";
    }
    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionCurrencyListToWithdraw)) return false;
        ActionCurrencyListToWithdraw other = (ActionCurrencyListToWithdraw) o;
        if (!Intrinsics.areEqual(symbol, other.symbol)) return false;
        return true;
    }



    @Override
    public final  int hashCode() {
        // The hash is the symbol's own hash, so a null symbol throws here even though equals
        // accepts null.
        return symbol.hashCode();
    }

}
