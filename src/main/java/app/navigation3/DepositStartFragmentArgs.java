/*
 * Rebuilds the deposit start screen's arguments from a navigation Bundle: a symbol string and a
 * Networks value. fromBundle checks symbol before networks. It throws IllegalArgumentException at
 * the first key that is missing or null, and UnsupportedOperationException when Networks is
 * neither Parcelable nor Serializable. The object it returns compares and hashes by both fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.deposite.Networks;

import app.syrolia.ui.BundleUtils;
import util.ClassNameUtils;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class DepositStartFragmentArgs implements NavArgs {
    public final String symbol;
    public final Networks networks;

    public DepositStartFragmentArgs(String symbol, Networks networks) {
        this.symbol = symbol;
        this.networks = networks;
    }

    public static final DepositStartFragmentArgs fromBundle(Bundle bundle) {
        // symbol is checked through BundleUtils.hasKey, and networks is checked with a plain
        // containsKey further down.
        if (!BundleUtils.hasKey(bundle, "bundle", DepositStartFragmentArgs.class, "symbol")) {
            throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
        } else {
            // getString returns null both for a stored null and for a value that is not a String,
            // and the next test rejects both.
            String symbol = bundle.getString("symbol");
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("networks")) {
                throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(Networks.class) && !Serializable.class.isAssignableFrom(Networks.class)) {
                throw new UnsupportedOperationException(
                        ClassNameUtils.buildMessage(Networks.class, new StringBuilder(),
                                " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // A key that is present with a null value passes containsKey, so the null test
                // after this line is what catches it.
                Networks networks = (Networks) bundle.get("networks");
                if (networks == null) {
                    throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
                } else {
                    return new DepositStartFragmentArgs(symbol, networks);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DepositStartFragmentArgs))
            return false;
        DepositStartFragmentArgs that = (DepositStartFragmentArgs) object;
        if (!Objects.equals(this.symbol, that.symbol)) return false;
        return Objects.equals(this.networks, that.networks);
    }

    @Override
    public final int hashCode() {
        // fromBundle guarantees non-null fields, but the public constructor does not, and a null
        // field makes this method throw NullPointerException.
        int result = this.symbol.hashCode();
        result = result * 31 + this.networks.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DepositStartFragmentArgs(symbol=" + this.symbol + ", networks=" + this.networks + ')';
    }
}
