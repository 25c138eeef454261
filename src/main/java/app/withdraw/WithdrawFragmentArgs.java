/*
 * Holds the one required navigation argument of the withdraw screen, a non-null coin symbol, and
 * builds it from a bundle. Equality, hashing and the string form depend only on that symbol.
 */
package app.withdraw;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.syrolia.ui.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawFragmentArgs implements NavArgs {
    public final String symbol;

    public static final WithdrawFragmentArgs fromBundle(Bundle bundle) {
        // Two different failures are reported: the key check failing, and a key that is present
        // but holds a null string.
        if (!BundleUtils.hasKey(bundle, "bundle", WithdrawFragmentArgs.class, "symbol")) {
            throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("symbol") != null) {
            return new WithdrawFragmentArgs(bundle.getString("symbol"));
        } else {
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.symbol, ((WithdrawFragmentArgs) obj).symbol);
    }

    @Override
    public int hashCode() {
        // Because fromBundle rejects a null symbol, arguments built through fromBundle always give
        // a non-null string here.
        return this.symbol.hashCode();
    }

    @Override
    public String toString() {
        return "WithdrawFragmentArgs(symbol=" + this.symbol + ')';
    }

    public WithdrawFragmentArgs(String str) {
        this.symbol = str;
    }
}
