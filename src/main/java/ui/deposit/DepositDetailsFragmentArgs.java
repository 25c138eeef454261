/*
 * Navigation arguments for the deposit details screen, holding one required, non-null Deposit.
 * fromBundle validates the bundle and extracts the deposit. equals, hashCode and toString are all
 * based on that deposit.
 */
package ui.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import app.syrolia.ui.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.deposite.Deposit;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import util.ClassNameUtils;

public final class DepositDetailsFragmentArgs implements NavArgs {
    public final Deposit deposit;

    public static final DepositDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails with IllegalArgumentException before any type check or read.
        if (!BundleUtils.hasKey(bundle, "bundle", DepositDetailsFragmentArgs.class, "deposit")) {
            throw new IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue");
        }
        // A value can only be stored in a Bundle if it is Parcelable or Serializable, so any other
        // Deposit type is rejected with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(Deposit.class) && !Serializable.class.isAssignableFrom(Deposit.class)) {
            throw new UnsupportedOperationException(ClassNameUtils.buildClassMessage(Deposit.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            Deposit deposit = (Deposit) bundle.get("deposit");
            // Even when the key is present, a null value is rejected, which keeps the field
            // non-null for instances built here.
            if (deposit == null) {
                throw new IllegalArgumentException("Argument \"deposit\" is marked as non-null but was passed a null value.");
            }
            return new DepositDetailsFragmentArgs(deposit);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("DepositDetailsFragmentArgs(deposit=").append(this.deposit).append(')').toString();
    }

    public DepositDetailsFragmentArgs(Deposit deposit2) {
        this.deposit = deposit2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositDetailsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deposit, ((DepositDetailsFragmentArgs) obj).deposit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on deposit being non-null. fromBundle ensures this, but the public constructor
        // does not check it.
        return this.deposit.hashCode();
    }
}
