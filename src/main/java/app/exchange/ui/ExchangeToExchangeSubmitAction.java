/*
 * Navigation directions from the exchange screen to the submit screen, carrying the exchange
 * preview, the source and target coins and the amount text. getArguments writes these under
 * preview, from, to and amount, which ExchangeSubmitFragmentArgs.fromBundle reads back, so the
 * keys and value kinds must stay matched on both sides. The action id is fixed in the constructor
 * and is not part of equality.
 */
package app.exchange.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.wallet.Coin;

import kotlin.jvm.internal.Intrinsics;

import util.ClassNameUtils;

import java.io.Serializable;

public final class ExchangeToExchangeSubmitAction implements NavDirections {
    public final String amount;
    public final int actionId;
    public final Coin from;
    public final ExchangePreview preview;
    public final Coin to;

    /**
     * Values are stored unchecked; a null one would later make hashCode throw and would fail the
     * non-null checks in fromBundle.
     */
    public ExchangeToExchangeSubmitAction(ExchangePreview exchangePreview, Coin coin, Coin coin2, String str) {
        this.preview = exchangePreview;
        this.from = coin;
        this.to = coin2;
        this.amount = str;
        int i = R.id.action_exchange_to_exchangeSubmit;
        this.actionId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeToExchangeSubmitAction)) {
            return false;
        }
        ExchangeToExchangeSubmitAction exchangeToExchangeSubmitAction = (ExchangeToExchangeSubmitAction) obj;
        if (!Intrinsics.areEqual(this.preview, exchangeToExchangeSubmitAction.preview) || !Intrinsics.areEqual(this.from, exchangeToExchangeSubmitAction.from) || !Intrinsics.areEqual(this.to, exchangeToExchangeSubmitAction.to) || !Intrinsics.areEqual(this.amount, exchangeToExchangeSubmitAction.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Uses the same fold as ExchangeSubmitFragmentArgs, ((preview*31 + from)*31 + to)*31 +
        // amount, so equal argument sets hash alike in both classes.
        return this.amount.hashCode() + ((this.to.hashCode() + ((this.from.hashCode() + (this.preview.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder b = new StringBuilder("ActionExchangeToExchangeSubmit(preview=");
        b.append(this.preview);
        b.append(", from=");
        b.append(this.from);
        b.append(", to=");
        b.append(this.to);
        b.append(", amount=");
        return b.append(this.amount).append(')').toString();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each object argument tries Parcelable first and Serializable second; fromBundle reads
        // either kind back with bundle.get, so both work on the receiving side.
        if (Parcelable.class.isAssignableFrom(ExchangePreview.class)) {
            bundle.putParcelable("preview", this.preview);
        } else if (Serializable.class.isAssignableFrom(ExchangePreview.class)) {
            bundle.putSerializable("preview", (Serializable) (Object) this.preview);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.withClassName(ExchangePreview.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // from and to are both Coin, so they always take the same storage branch; a throw leaves a
        // partly filled bundle that is never returned.
        if (Parcelable.class.isAssignableFrom(Coin.class)) {
            bundle.putParcelable("from", this.from);
        } else if (Serializable.class.isAssignableFrom(Coin.class)) {
            bundle.putSerializable("from", (Serializable) (Object) this.from);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.withClassName(Coin.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(Coin.class)) {
            bundle.putParcelable("to", this.to);
        } else if (Serializable.class.isAssignableFrom(Coin.class)) {
            bundle.putSerializable("to", (Serializable) (Object) this.to);
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.withClassName(Coin.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // amount goes in as a plain String, which fromBundle reads back with getString.
        bundle.putString("amount", this.amount);
        return bundle;
    }
}
