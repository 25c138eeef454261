/*
 * Navigation arguments for the withdraw details screen, carrying one required Withdraw; equality
 * and hashing follow that withdraw alone.
 */
package app.withdraw.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;

import com.app.syrolia.withdraw.Withdraw;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDetailsArgs implements NavArgs {

    public final Withdraw withdraw;

    public WithdrawDetailsArgs(Withdraw withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * Fails in a fixed order: a missing "withdraw" key raises IllegalArgumentException, a Withdraw
     * type that is neither Parcelable nor Serializable raises UnsupportedOperationException, and a
     * present but null value raises IllegalArgumentException.
     */
    public static final WithdrawDetailsArgs fromBundle(Bundle bundle) {

        boolean hasKey = BundleUtils.hasKey(bundle,"bundle", WithdrawDetailsArgs.class,"withdraw");
        if (!hasKey) {
           throw new IllegalArgumentException("Required argument \"withdraw\" is missing and does not have an android:defaultValue");
        }
        Withdraw withdraw;
        // This checks the Withdraw class, not the stored value, so its outcome is the same on
        // every call.
        if (!Parcelable.class.isAssignableFrom(Withdraw.class) && !Serializable.class.isAssignableFrom(Withdraw.class)) {
            throw new UnsupportedOperationException(ClassNameUtils.buildMessage(Withdraw.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns Object; a value of another type under this key throws
        // ClassCastException here.
        withdraw = (Withdraw) bundle.get("withdraw");
        if (withdraw == null) {
            throw new IllegalArgumentException("Argument \"withdraw\" is marked as non-null but was passed a null value.");
        } else {
            return new WithdrawDetailsArgs(withdraw);
        }
    }

    @Override
    public String toString() {
        return "WithdrawDetailsFragmentArgs(withdraw=" + this.withdraw + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawDetailsArgs)) {
            return false;
        }
        WithdrawDetailsArgs otherArgs = (WithdrawDetailsArgs)other;
        if (!Intrinsics.areEqual(this.withdraw, otherArgs.withdraw)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor does not reject null, so an instance built directly with a null withdraw
        // throws NullPointerException here; fromBundle never builds one.
        return this.withdraw.hashCode();
    }
}
