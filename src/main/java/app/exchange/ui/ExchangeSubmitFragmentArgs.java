/*
 * Holds the four navigation arguments of the exchange submit screen and rebuilds them from a
 * Bundle. fromBundle reads the keys preview, from, to and amount in that order, the same keys
 * ExchangeToExchangeSubmitAction.getArguments writes. It throws on the first key that is missing,
 * null or of an unsupported kind. equals, hashCode and toString cover all four fields, so
 * instances built from equal values compare equal.
 */
package app.exchange.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syrolia.ui.BundleUtils;

import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.wallet.Coin;

import kotlin.jvm.internal.Intrinsics;

import util.ClassNameUtils;

import java.io.Serializable;

public final class ExchangeSubmitFragmentArgs implements NavArgs {
    public final String amount;
    public final Coin from;
    public final ExchangePreview preview;
    public final Coin to;

    /**
     * Stores the values as given with no null checks; only fromBundle rejects nulls.
     */
    public ExchangeSubmitFragmentArgs(ExchangePreview exchangePreview, Coin coin, Coin coin2, String str) {
        this.preview = exchangePreview;
        this.from = coin;
        this.to = coin2;
        this.amount = str;
    }

    public static final ExchangeSubmitFragmentArgs fromBundle(Bundle bundle) {
        // Presence of preview is checked through BundleUtils.hasKey, while the other three keys
        // are checked with Bundle.containsKey directly.
        if (!BundleUtils.hasKey(bundle, "bundle", ExchangeSubmitFragmentArgs.class, "preview")) {
            throw new IllegalArgumentException("Required argument \"preview\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ExchangePreview.class) || Serializable.class.isAssignableFrom(ExchangePreview.class)) {
            ExchangePreview exchangePreview = (ExchangePreview) bundle.get("preview");
            if (exchangePreview == null) {
                throw new IllegalArgumentException("Argument \"preview\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("from")) {
                throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Coin.class) || Serializable.class.isAssignableFrom(Coin.class)) {
                Coin coin = (Coin) bundle.get("from");
                if (coin == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("to")) {
                    throw new IllegalArgumentException("Required argument \"to\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(Coin.class) || Serializable.class.isAssignableFrom(Coin.class)) {
                    Coin coin2 = (Coin) bundle.get("to");
                    if (coin2 == null) {
                        throw new IllegalArgumentException("Argument \"to\" is marked as non-null but was passed a null value.");
                    } else if (!bundle.containsKey("amount")) {
                        throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
                    } else {
                        // amount is a plain String, so it is read with getString and needs no type
                        // test, but a present key holding null still fails.
                        String string = bundle.getString("amount");
                        if (string != null) {
                            return new ExchangeSubmitFragmentArgs(exchangePreview, coin, coin2, string);
                        }
                        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(ClassNameUtils.withClassName(Coin.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new UnsupportedOperationException(ClassNameUtils.withClassName(Coin.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(ClassNameUtils.withClassName(ExchangePreview.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeSubmitFragmentArgs)) {
            return false;
        }
        ExchangeSubmitFragmentArgs exchangeSubmitFragmentArgs = (ExchangeSubmitFragmentArgs) obj;
        // Intrinsics.areEqual compares null-safely, so equals itself never throws on null fields.
        if (!Intrinsics.areEqual(this.preview, exchangeSubmitFragmentArgs.preview) || !Intrinsics.areEqual(this.from, exchangeSubmitFragmentArgs.from) || !Intrinsics.areEqual(this.to, exchangeSubmitFragmentArgs.to) || !Intrinsics.areEqual(this.amount, exchangeSubmitFragmentArgs.amount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields as ((preview*31 + from)*31 + to)*31 + amount. With hashes 1, 2, 3 and 4
        // this gives 33, 1026, 31806 and finally 31810. Every field is dereferenced, so an
        // instance built directly with a null field throws NullPointerException here.
        return this.amount.hashCode() + ((this.to.hashCode() + ((this.from.hashCode() + (this.preview.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder b = new StringBuilder("ExchangeSubmitFragmentArgs(preview=");
        b.append(this.preview);
        b.append(", from=");
        b.append(this.from);
        b.append(", to=");
        b.append(this.to);
        b.append(", amount=");
        return b.append(this.amount).append(')').toString();
    }
}
