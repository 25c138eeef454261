/*
 * Reads and holds the one required navigation argument "balance", a BalanceItem, for the balance
 * screen. fromBundle first checks that the key is present, then reads the value with the untyped
 * Bundle.get and casts it. An absent key or a null value is rejected with
 * IllegalArgumentException. equals, hashCode and toString all delegate to the held BalanceItem.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syrolia.ui.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import util.ClassNameUtils;

import com.app.syrolia.wallet.BalanceItem;

import java.io.Serializable;

public final class BalanceFragmentArgs implements NavArgs {
    public final BalanceItem balance;

    public static final BalanceFragmentArgs fromBundle(Bundle bundle) {
        // A false result leads to the missing-argument exception, since the message says there is
        // no default value to fall back on.
        if (!BundleUtils.hasKey(bundle, "bundle", BalanceFragmentArgs.class, "balance")) {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        } else {
            BalanceItem balance;
            // The check is on the BalanceItem class, so either every call reads the value or every
            // call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BalanceItem.class) || Serializable.class.isAssignableFrom(BalanceItem.class)) {
                // Bundle.get returns whatever was stored under the key, and the cast throws
                // ClassCastException if that object is not a BalanceItem.
                balance = (BalanceItem) bundle.get("balance");
                if (balance == null) {
                    throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ClassNameUtils.withClassName(BalanceItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            return new BalanceFragmentArgs(balance);
        }
    }

    /**
     * The constructor does no null check; fromBundle is the path that rejects a null balance.
     */
    public BalanceFragmentArgs(BalanceItem balance) {
        this.balance = balance;
    }


    public String toString() {
        return "BalanceFragmentArgs(balance=" + this.balance + ')';
    }
    public int hashCode() {
        return this.balance.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BalanceFragmentArgs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.balance, ((BalanceFragmentArgs) other).balance)) {
                return false;
            }
        }
        return true;
    }
}
