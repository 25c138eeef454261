/*
 * Navigation directions to the history screen, carrying a fixed tab index of 2 and an optional id
 * string.
 */
package app.exchange.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeToHistoryAction implements NavDirections {
    public final String id;
    public final int tabIndex;

    public ExchangeToHistoryAction(String str) {
        // tabIndex is always 2, so equality and hashing differ only by id.
        this.tabIndex = 2;
        this.id = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeToHistoryAction)) {
            return false;
        }
        ExchangeToHistoryAction exchangeToHistoryAction = (ExchangeToHistoryAction) obj;
        if (this.tabIndex != exchangeToHistoryAction.tabIndex || !Intrinsics.areEqual(this.id, exchangeToHistoryAction.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        // Unlike the sibling actions, this reads the id from the resource on each call instead of
        // keeping it in a field.
        return R.id.action_exchange_to_history;
    }

    public int hashCode() {
        int i = this.tabIndex * 31;
        String str = this.id;
        // A null id contributes 0, so the hash is then 2*31 = 62.
        return i + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder b = new StringBuilder("ActionExchangeToHistory(tabIndex=");
        b.append(this.tabIndex);
        b.append(", id=");
        return b.append(this.id).append(')').toString();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", this.tabIndex);
        // A null id is stored as a null String under the key id rather than left out.
        bundle.putString("id", this.id);
        return bundle;
    }
}
